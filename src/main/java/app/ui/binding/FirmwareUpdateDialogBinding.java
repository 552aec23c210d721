/*
 * Binds the firmware update dialog layout and exposes a TextView named chronometer, a progress bar
 * and a title. Besides the usual three-argument inflate there is a one-argument form that inflates
 * with no parent, which suits content that has no container yet. Both inflate paths end in bind,
 * which checks three child ids in order and throws NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the firmware update dialog.
 */
public final class FirmwareUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  private FirmwareUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chronometer, @NonNull ProgressBar progressBar,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the flag must stay false, because the three-argument form calls addView
    // on the parent when it is true; with no parent, LayoutInflater also leaves the root's XML
    // layout attributes unconverted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written fully qualified, but it names the same R class as the import.
    View root = inflater.inflate(com.valmetro.mywifi.R.layout.dialog_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The chronometer view comes first in the order, so when several views are missing it is the
      // one reported.
      id = R.id.chronometer;
      TextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast is unchecked, so a dialog layout whose root is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-view error.
      return new FirmwareUpdateDialogBinding((ConstraintLayout) rootView, chronometer, progressBar,
          titleView);
    }
    // For example, with only tv_title absent, the first two lookups pass, id stays at
    // R.id.tv_title and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
