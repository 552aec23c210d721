/*
 * Binds the screen_device_list layout, whose root is a ConstraintLayout. inflate builds the tree,
 * and bind looks up six required children in a fixed order, throwing for the first one missing.
 * One child is an included layout, which bind wraps in its own ModemUnavailableCardBinding before
 * storing it, so callers reach that card's children through unavailableView.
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
import com.valmetro.mywifi.views.ValmetroErrorUnPauseAllView;
import com.valmetro.mywifi.views.ValmetroLoginCard;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class DeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroLoginCard loginCard;

  @NonNull
  public final ValmetroProgressView devicesLoading;

  @NonNull
  public final RecyclerView devicesRecycler;

  @NonNull
  public final ValmetroErrorUnPauseAllView errorUnpauseAll;

  /**
   * Typed as plain View, so any view class under toolbar_background is accepted.
   */
  @NonNull
  public final View toolbarBackground;

  /**
   * Holds the binding built from the view found under unavailable_view, not that view itself.
   */
  @NonNull
  public final ModemUnavailableCardBinding unavailableView;

  private DeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroLoginCard loginCard, @NonNull ValmetroProgressView devicesLoading,
      @NonNull RecyclerView devicesRecycler, @NonNull ValmetroErrorUnPauseAllView errorUnpauseAll,
      @NonNull View toolbarBackground, @NonNull ModemUnavailableCardBinding unavailableView) {
    this.rootView = rootView;
    this.loginCard = loginCard;
    this.devicesLoading = devicesLoading;
    this.devicesRecycler = devicesRecycler;
    this.errorUnpauseAll = errorUnpauseAll;
    this.toolbarBackground = toolbarBackground;
    this.unavailableView = unavailableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root takes layout params from parent, but it is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_login;
      ValmetroLoginCard loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.devices_loading;
      ValmetroProgressView devicesLoading = ViewBindings.findChildViewById(rootView, id);
      if (devicesLoading == null) {
        break missingId;
      }

      id = R.id.devices_recycler;
      RecyclerView devicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecycler == null) {
        break missingId;
      }

      id = R.id.error_unpause_all;
      // Assignment casts the found view, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ValmetroErrorUnPauseAllView errorUnpauseAll = ViewBindings.findChildViewById(rootView, id);
      if (errorUnpauseAll == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.unavailable_view;
      // Looked up as a plain View because only its presence is checked here; its children are
      // handled by the nested binding below.
      View unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }
      // Runs only after all six ids were found; anything it throws is not caught here and goes to
      // the caller instead of the missing-id message below.
      ModemUnavailableCardBinding binding_unavailableView = ModemUnavailableCardBinding.bind(unavailableView);

      return new DeviceListBinding((ConstraintLayout) rootView, loginCard, devicesLoading,
          devicesRecycler, errorUnpauseAll, toolbarBackground, binding_unavailableView);
    }
    // Reached only via a break; e.g. with card_login and devices_loading present but
    // devices_recycler missing, the message names devices_recycler and the last three ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
