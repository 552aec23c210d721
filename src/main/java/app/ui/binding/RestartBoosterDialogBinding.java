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

import h2.a_2;
import h2.b_2;

/**
 * Holds direct references to the views of the restart booster dialog, resolved once in bind.
 */
public final class RestartBoosterDialogBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView boosterAnimation;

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
  public ConstraintLayout a() {
    return rootView;
  }

  @NonNull
  public static RestartBoosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartBoosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_restart_booster, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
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
      id = R.ViewIds.booster_animation;
      LottieAnimationView boosterAnimation = (LottieAnimationView) b_2.a(rootView, id);
      if (boosterAnimation == null) {
        break missingId;
      }

      // This ID comes from the com.talradex resource class rather than the app's own, so the view
      // must carry that ID in the layout.
      id = com.talradex.R.id_2.chronometer;
      // The view is used only as a TextView here; its name does not imply a Chronometer cast.
      TextView chronometer = (TextView) b_2.a(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_modem;
      ImageView ivModem = (ImageView) b_2.a(rootView, id);
      if (ivModem == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) b_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_booster_count;
      TextView tvBoosterCount = (TextView) b_2.a(rootView, id);
      if (tvBoosterCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) b_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new RestartBoosterDialogBinding((ConstraintLayout) rootView, boosterAnimation,
          chronometer, ivModem, progressBar, tvBoosterCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
