/*
 * Wraps a view tree whose root is a CardView. There is no inflate here, so callers pass an
 * existing root to bind, which finds five required children and throws for the first one missing.
 * The root is stored twice, as the private root and as the public cardView field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class RecoVideoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed under a public name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout recoVideo;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView primaryAction;

  @NonNull
  public final TextView title;

  private RecoVideoCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout recoVideo, @NonNull ImageView playIcon,
      @NonNull ImageView thumbnail, @NonNull TextView primaryAction, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recoVideo = recoVideo;
    this.playIcon = playIcon;
    this.thumbnail = thumbnail;
    this.primaryAction = primaryAction;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoVideoCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // before any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.cl_reco_video;
      ConstraintLayout recoVideo = ViewBindings.findChildViewById(rootView, id);
      if (recoVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      // Assignment casts the found view, so an iv_thumbnail that is not an ImageView throws
      // ClassCastException instead of breaking out.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_primary_action;
      TextView primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecoVideoCardBinding((CardView) rootView, cardView, recoVideo, playIcon, thumbnail,
          primaryAction, title);
    }
    // Reached only via a break; e.g. with cl_reco_video, iv_play and iv_thumbnail present but
    // tv_primary_action missing, the message names tv_primary_action and tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
