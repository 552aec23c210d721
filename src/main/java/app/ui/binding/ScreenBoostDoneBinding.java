/*
 * Binds the boost-done screen: a ConstraintLayout root with a video PlayerView and a header text.
 * inflate builds it from R.layout.screen_boost_done and hands it to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmetro.mywifi.R;

/*
 * Layout class for binding views from screen_boost_done.xml
 */
public final class ScreenBoostDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * An ExoPlayer UI PlayerView; the binding only holds the reference and sets no player on it.
   */
  @NonNull
  public final PlayerView boostCheckVideo;

  @NonNull
  public final TextView boostDoneHeader;

  private ScreenBoostDoneBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final PlayerView boostCheckVideo, @NonNull final TextView boostDoneHeader) {
    this.rootLayout = rootLayout;
    this.boostCheckVideo = boostCheckVideo;
    this.boostDoneHeader = boostDoneHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScreenBoostDoneBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent lends layout params without attaching; attachToParent true needs a non-null parent
    // for addView.
    final View root = inflater.inflate(R.layout.screen_boost_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBoostDoneBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If boost_check_video is missing, boost_done_header is never looked up and the message names
    // boost_check_video.
    missingId: {
      id = R.id.boost_check_video;
      final PlayerView boostCheckVideo = ViewBindings.findChildViewById(rootView, id);
      if (boostCheckVideo == null) {
        break missingId;
      }

      id = R.id.boost_done_header;
      final TextView boostDoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (boostDoneHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ScreenBoostDoneBinding((ConstraintLayout) rootView, boostCheckVideo,
          boostDoneHeader);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
