/*
 * Binds the pause-Wi-Fi screen. It combines direct views (a device recycler, an empty-list view, a
 * loading view, an unpause-all text and card, and an unavailable card) with two nested bindings.
 * For the pause_wifi_warning and unavailable_view ids, bind first finds the child view and then
 * passes it to PauseWifiWarningBinding.bind or CujoUnavailableBinding.bind. A view missing inside
 * either nested layout therefore fails in that nested bind, with its own message. inflate creates
 * the screen_pause_wifi layout unattached, optionally adds it to the parent, and passes it to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroCujoUnPauseAllCard;
import com.valmetro.mywifi.views.ValmetroCujoUnavailableCard;
import com.valmetro.mywifi.views.ValmetroEmptyListView;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class PauseWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Not the same as unavailableView. This is a ValmetroCujoUnavailableCard found directly by the
   * cujo_unavailable_view id, while unavailableView is a nested binding over the separate
   * unavailable_view id.
   */
  @NonNull
  public final ValmetroCujoUnavailableCard cujoUnavailableView;

  @NonNull
  public final RecyclerView devicesPauseRecycler;

  @NonNull
  public final ValmetroEmptyListView noDevicesPause;

  @NonNull
  public final ValmetroProgressView pauseLoading;

  @NonNull
  public final PauseWifiWarningBinding pauseWifiWarning;

  /**
   * A nested binding rather than a view. Its children are reached through its own fields, and its
   * card through its getRoot.
   */
  @NonNull
  public final CujoUnavailableBinding unavailableView;

  /**
   * A TextView on this screen, distinct from the Button of the same name inside unavailableView.
   */
  @NonNull
  public final TextView unpauseAllButton;

  @NonNull
  public final ValmetroCujoUnPauseAllCard unPauseAllView;

  private PauseWifiBinding(@NonNull final ConstraintLayout root,
      @NonNull final ValmetroCujoUnavailableCard cujoUnavailableView,
      @NonNull final RecyclerView devicesPauseRecycler,
      @NonNull final ValmetroEmptyListView noDevicesPause,
      @NonNull final ValmetroProgressView pauseLoading,
      @NonNull final PauseWifiWarningBinding pauseWifiWarning,
      @NonNull final CujoUnavailableBinding unavailableView,
      @NonNull final TextView unpauseAllButton,
      @NonNull final ValmetroCujoUnPauseAllCard unPauseAllView) {
    this.root = root;
    this.cujoUnavailableView = cujoUnavailableView;
    this.devicesPauseRecycler = devicesPauseRecycler;
    this.noDevicesPause = noDevicesPause;
    this.pauseLoading = pauseLoading;
    this.pauseWifiWarning = pauseWifiWarning;
    this.unavailableView = unavailableView;
    this.unpauseAllButton = unpauseAllButton;
    this.unPauseAllView = unPauseAllView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a ConstraintLayout. Lookups run in a fixed order, and any failure
   * stops the ones after it.
   */
  @NonNull
  public static PauseWifiBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cujo_unavailable_view;
      final ValmetroCujoUnavailableCard cujoUnavailableView = ViewBindings.findChildViewById(rootView, id);
      if (cujoUnavailableView == null) {
        break missingId;
      }

      id = R.id.devices_pause_recycler;
      final RecyclerView devicesPauseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (devicesPauseRecycler == null) {
        break missingId;
      }

      id = R.id.no_devices_pause;
      final ValmetroEmptyListView noDevicesPause = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesPause == null) {
        break missingId;
      }

      id = R.id.pause_loading;
      final ValmetroProgressView pauseLoading = ViewBindings.findChildViewById(rootView, id);
      if (pauseLoading == null) {
        break missingId;
      }

      id = R.id.pause_wifi_warning;
      // Typed only as View here, because this bind only checks that the view exists. Its children
      // are resolved by PauseWifiWarningBinding.bind.
      View pauseWifiWarning = ViewBindings.findChildViewById(rootView, id);
      if (pauseWifiWarning == null) {
        break missingId;
      }
      final PauseWifiWarningBinding pauseWifiWarningBinding;
      // An exception from the nested bind propagates unchanged out of this bind, before
      // unavailable_view and the later ids are checked.
      pauseWifiWarningBinding = PauseWifiWarningBinding.bind(pauseWifiWarning);

      id = R.id.unavailable_view;
      View unavailableView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableView == null) {
        break missingId;
      }
      final CujoUnavailableBinding unavailableBinding;
      // CujoUnavailableBinding.bind casts the found view to CardView, so the view at
      // unavailable_view must be a CardView with its three required children.
      unavailableBinding = CujoUnavailableBinding.bind(unavailableView);

      id = R.id.unpause_all_button;
      final TextView unpauseAllButton = ViewBindings.findChildViewById(rootView, id);
      if (unpauseAllButton == null) {
        break missingId;
      }

      id = R.id.view_cujo_unpause_all;
      final ValmetroCujoUnPauseAllCard unPauseAllView = ViewBindings.findChildViewById(rootView, id);
      if (unPauseAllView == null) {
        break missingId;
      }

      // Stores the nested binding objects, not the raw include views found above.
      return new PauseWifiBinding((ConstraintLayout) rootView, cujoUnavailableView,
          devicesPauseRecycler, noDevicesPause, pauseLoading, pauseWifiWarningBinding,
          unavailableBinding, unpauseAllButton, unPauseAllView);
    }
    // Example: if unpause_all_button is found but view_cujo_unpause_all is not, id is
    // R.id.view_cujo_unpause_all and the message names it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PauseWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.screen_pause_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
