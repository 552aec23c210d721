/*
 * Binds the detail layout of one how-do-I section: an image, an introduction text and a
 * MarkdownView for the instructions, under a ConstraintLayout root. inflate builds the tree and
 * hands off to bind, which resolves the three children in order and raises NullPointerException
 * naming the first absent id. Callers get the instructions view as a MarkdownView rather than a
 * plain View, so its own methods are reachable without a cast.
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

import br.tiagohm.markdownview.MarkdownView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a how-do-I section detail.
 */
public final class HowDoISectionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MarkdownView instructionView;

  @NonNull
  public final TextView introText;

  private HowDoISectionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MarkdownView instructionView, @NonNull TextView introText) {
    this.rootView = rootView;
    this.image = image;
    this.instructionView = instructionView;
    this.introText = introText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowDoISectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects;
    // addView below needs a non-null parent.
    View root = inflater.inflate(com.valmetro.mywifi.R.layout.item_how_do_i_section_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowDoISectionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.tv_instruction;
      // The result is assigned to a MarkdownView, so if the layout puts any other view class at
      // this id, this assignment throws ClassCastException instead of reporting a missing view.
      MarkdownView instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.tv_introduction;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      return new HowDoISectionDetailBinding((ConstraintLayout) rootView, image, instructionView,
          introText);
    }
    // For example, if the image and the instructions view exist but tv_introduction does not, id
    // holds R.id.tv_introduction and the message ends in id/tv_introduction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
