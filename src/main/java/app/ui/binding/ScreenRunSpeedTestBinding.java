/*
 * Binds the speed test screen. inflate creates R.layout.screen_run_speed_test, and bind resolves
 * five children under its ConstraintLayout root: a ValmetroEmptyListView held as errorSpeedTest, a
 * ConstraintLayout Group, a LottieAnimationView, and header and message text views. A missing id
 * ends bind with a NullPointerException that names it. bind only finds views and changes none of
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroEmptyListView;

public final class ScreenRunSpeedTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroEmptyListView errorSpeedTest;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, so callers can show or hide that set through this one field.
   */
  @NonNull
  public final Group groupRunSpeedTest;

  /**
   * bind only finds the animation view; it does not start or stop playback.
   */
  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final TextView textHeaderSpeedTest;

  @NonNull
  public final TextView textMsgSpeedTest;

  private ScreenRunSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroEmptyListView errorSpeedTest, @NonNull Group groupRunSpeedTest,
      @NonNull LottieAnimationView lottieProgress, @NonNull TextView textHeaderSpeedTest,
      @NonNull TextView textMsgSpeedTest) {
    this.rootView = rootView;
    this.errorSpeedTest = errorSpeedTest;
    this.groupRunSpeedTest = groupRunSpeedTest;
    this.lottieProgress = lottieProgress;
    this.textHeaderSpeedTest = textHeaderSpeedTest;
    this.textMsgSpeedTest = textMsgSpeedTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRunSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root since attachToRoot is false; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_run_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRunSpeedTestBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The first absent id breaks out with id still set to it. For example, if lottie_progress is
    // missing, the error and group lookups have passed and the message names lottie_progress.
    missingId: {
      id = R.id.error_speed_test;
      ValmetroEmptyListView errorSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (errorSpeedTest == null) {
        break missingId;
      }

      id = R.id.group_run_speed_test;
      // A Group is found by id like any view, so it must carry group_run_speed_test in the layout
      // even though it draws nothing.
      Group groupRunSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (groupRunSpeedTest == null) {
        break missingId;
      }

      id = R.id.lottie_progress;
      LottieAnimationView lottieProgress = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgress == null) {
        break missingId;
      }

      id = R.id.text_header_speed_test;
      TextView textHeaderSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSpeedTest == null) {
        break missingId;
      }

      id = R.id.text_msg_speed_test;
      TextView textMsgSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (textMsgSpeedTest == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child lookup succeeded.
      return new ScreenRunSpeedTestBinding((ConstraintLayout) rootView, errorSpeedTest,
          groupRunSpeedTest, lottieProgress, textHeaderSpeedTest, textMsgSpeedTest);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
