/*
 * Binds the idle devices screen: a loading view, a recycler list and a toolbar background under a
 * ConstraintLayout root. inflate creates screen_idle_devices and passes its root to bind. bind
 * resolves the three children in order and either returns a filled holder or throws a
 * NullPointerException naming the first missing ID. Callers can then switch between the loading
 * view and the list, since both stay reachable through the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IdleDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroProgressView devicesLoading;

  @NonNull
  public final RecyclerView devicesRecycler;

  /**
   * Declared as a plain View, so any view type at this ID is accepted.
   */
  @NonNull
  public final View toolbarBackground;

  private IdleDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroProgressView devicesLoading, @NonNull RecyclerView devicesRecycler,
      @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.devicesLoading = devicesLoading;
    this.devicesRecycler = devicesRecycler;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is returned unattached unless the flag
    // below adds it.
    View root = inflater.inflate(R.layout.screen_idle_devices, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdleDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The order of lookups sets which ID is reported: with the recycler and the toolbar background
    // both absent, the error names devices_recycler.
    missingId: {
      id = R.id.devices_loading;
      ValmetroProgressView devicesLoading = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, id);
      if (devicesLoading == null) {
        break missingId;
      }

      id = R.id.devices_recycler;
      RecyclerView devicesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (devicesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Returns only when all three lookups succeeded. A root of another type fails this cast with
      // a ClassCastException instead.
      return new IdleDevicesBinding((ConstraintLayout) rootView, devicesLoading, devicesRecycler,
          toolbarBackground);
    }
    // Looks up the readable name for the failing ID, so the message shows "<package>:id/…" rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
