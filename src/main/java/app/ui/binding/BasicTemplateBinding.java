/*
 * Gives typed access to the six views of the basic template screen, so callers use fields instead
 * of repeated id lookups. inflate builds the view tree from screen_basic_template and hands it to
 * bind. bind finds each child by id and throws a NullPointerException naming the first id it
 * cannot find. Only a fully resolved tree produces an instance, so no field is ever null. getRoot
 * returns the ConstraintLayout at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmetro.mywifi.R;

public final class BasicTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LottieAnimationView avContent;

  public final ImageView ivContent;

  public final TextView tvMiniTitle;

  public final TextView tvMiniTitleValue;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private BasicTemplateBinding(ConstraintLayout rootView,
      LottieAnimationView avContent, ImageView ivContent,
      TextView tvMiniTitle, TextView tvMiniTitleValue,
      TextView tvSubTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.avContent = avContent;
    this.ivContent = ivContent;
    this.tvMiniTitle = tvMiniTitle;
    this.tvMiniTitleValue = tvMiniTitleValue;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BasicTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout parameters
    // from parent without adding it; the addView below does the attaching, so attachToParent true
    // with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.screen_basic_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so if both iv_content and tv_title
   * are absent the message names only iv_content.
   */
  public static BasicTemplateBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.av_content;
      // findChildViewById takes its type from this declaration, so a view with this id but another
      // class throws ClassCastException here instead of taking the null path.
      LottieAnimationView avContent = ViewBindings.findChildViewById(rootView, id);
      if (avContent == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_mini_title;
      TextView tvMiniTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniTitle == null) {
        break missingId;
      }

      id = R.id.tv_mini_title_value;
      TextView tvMiniTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniTitleValue == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a missing child is reported
      // before a root that is not a ConstraintLayout could fail the cast.
      return new BasicTemplateBinding((ConstraintLayout) rootView, avContent, ivContent,
          tvMiniTitle, tvMiniTitleValue, tvSubTitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_title, so the message shows which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
