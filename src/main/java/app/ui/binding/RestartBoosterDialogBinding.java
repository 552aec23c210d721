/*
 * Binds the restart dialog layout: an animation, a timer text, a modem image, a progress bar and
 * two texts under a ConstraintLayout root. It offers a parent-less inflate for dialog use
 * alongside the usual three-argument form, and both end in bind. bind resolves six children in
 * order, then returns the holder or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RestartBoosterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie animation view. Playback control is left to callers through this field.
   */
  @NonNull
  public final LottieAnimationView boosterAnimation;

  /**
   * Declared as a TextView even though its ID is chronometer, so any TextView at that ID binds.
   */
  @NonNull
  public final TextView chronometer;

  @NonNull
  public final ImageView ivModem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBoosterCount;

  @NonNull
  public final TextView tvTitle;

  private RestartBoosterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView boosterAnimation, @NonNull TextView chronometer,
      @NonNull ImageView ivModem, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBoosterCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boosterAnimation = boosterAnimation;
    this.chronometer = chronometer;
    this.ivModem = ivModem;
    this.progressBar = progressBar;
    this.tvBoosterCount = tvBoosterCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestartBoosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null with attachToParent false, so the addView branch is never taken and no parent is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartBoosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here means the inflater has no parent to build layout params from, so those
    // set on the root element may not be applied.
    View root = inflater.inflate(R.layout.dialog_restart_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestartBoosterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.booster_animation;
      LottieAnimationView boosterAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (boosterAnimation == null) {
        break missingId;
      }

      // Written with the fully qualified R class. It is the same class as the imported R, so this
      // is the same constant.
      id = com.valmetro.mywifi.R.id.chronometer;
      TextView chronometer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_modem;
      ImageView ivModem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_booster_count;
      TextView tvBoosterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout for the
      // cast to work.
      return new RestartBoosterDialogBinding((ConstraintLayout) rootView, boosterAnimation,
          chronometer, ivModem, progressBar, tvBoosterCount, tvTitle);
    }
    // id holds the ID whose lookup returned null. Its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
