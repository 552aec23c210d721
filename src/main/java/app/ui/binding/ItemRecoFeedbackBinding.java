/*
 * Binds item_reco_feedback, a block made of a success icon, a title and yes and no text views, to
 * typed final fields. inflate builds the layout and delegates to bind. bind looks up the four
 * children in order and returns a binding only if all of them are found. Otherwise it throws with
 * the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecoFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView feedbackNo;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView feedbackYes;

  private ItemRecoFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView successIcon, @NonNull TextView feedbackNo,
      @NonNull TextView feedbackTitle, @NonNull TextView feedbackYes) {
    this.rootView = rootView;
    this.successIcon = successIcon;
    this.feedbackNo = feedbackNo;
    this.feedbackTitle = feedbackTitle;
    this.feedbackYes = feedbackYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the root gets layout params matching
    // the parent's type before any addView.
    View root = inflater.inflate(R.layout.item_reco_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_success, tv_feedback_no, tv_feedback_title, then tv_feedback_yes. If
      // both the title and the yes view are missing, only tv_feedback_title is reported, because
      // the block exits at the first null.
      id = R.id.iv_success;
      ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.tv_feedback_no;
      TextView feedbackNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackNo == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView feedbackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_yes;
      TextView feedbackYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackYes == null) {
        break missingId;
      }

      // rootView is cast rather than searched for, because the root is the container itself. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemRecoFeedbackBinding((ConstraintLayout) rootView, successIcon, feedbackNo,
          feedbackTitle, feedbackYes);
    }
    // The message names the id of the view that broke out of the block, not every view that might
    // be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
