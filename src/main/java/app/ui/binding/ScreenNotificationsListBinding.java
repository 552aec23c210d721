/*
 * Binds the notifications list screen. inflate creates R.layout.screen_notifications_list, and
 * bind resolves five children beneath its ConstraintLayout root: a ValmetroEmptyListView held as
 * noDevices, a RecyclerView, two ValmetroProgressView instances under separate ids, and a plain
 * View for the toolbar background. Lookups stop at the first absent id, which is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroEmptyListView;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ScreenNotificationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroEmptyListView noDevices;

  @NonNull
  public final RecyclerView notificationsRecycler;

  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final ValmetroProgressView progressDismiss;

  /**
   * Typed as plain View, so whatever class the layout uses under toolbar_background binds without
   * a cast check.
   */
  @NonNull
  public final View toolbarBackground;

  /**
   * progress and progressDismiss have the same type, so swapping them here would compile; bind
   * passes them in field order.
   */
  private ScreenNotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroEmptyListView noDevices, @NonNull RecyclerView notificationsRecycler,
      @NonNull ValmetroProgressView progress, @NonNull ValmetroProgressView progressDismiss,
      @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.noDevices = noDevices;
    this.notificationsRecycler = notificationsRecycler;
    this.progress = progress;
    this.progressDismiss = progressDismiss;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNotificationsListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first; the first null result breaks out with that id, so the throw names
    // one view and later ones are never searched.
    missingId: {
      id = R.id.no_devices;
      ValmetroEmptyListView noDevices = ViewBindings.findChildViewById(rootView, id);
      if (noDevices == null) {
        break missingId;
      }

      id = R.id.notifications_recycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      // progress and progressDismiss are both ValmetroProgressView, so only their ids keep them
      // apart.
      id = R.id.progress;
      ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_dismiss;
      ValmetroProgressView progressDismiss = ViewBindings.findChildViewById(rootView, id);
      if (progressDismiss == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // The root cast runs last, after all five children were found.
      return new ScreenNotificationsListBinding((ConstraintLayout) rootView, noDevices,
          notificationsRecycler, progress, progressDismiss, toolbarBackground);
    }
    // Reached only by a break; the resource name makes the missing id readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
