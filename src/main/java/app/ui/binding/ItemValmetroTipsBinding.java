/*
 * Wraps the tips card layout. inflate builds R.layout.item_valmetro_tips and hands the root to
 * bind, which finds five child views by id and returns a holder with final fields. The root is
 * exposed twice, through getRoot() and the public cardView field, and both refer to the same
 * CardView object. The first child that cannot be found stops bind with a NullPointerException
 * that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Holds typed references to the views of the item_valmetro_tips layout, whose root is a CardView that
 * also serves as cardView.
 */
public final class ItemValmetroTipsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonLink;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever null; rootView
   * and cardView receive the same object.
   */
  private ItemValmetroTipsBinding(@NonNull CardView rootView, @NonNull TextView buttonLink,
      @NonNull CardView cardView, @NonNull ImageView ivTips, @NonNull TextView tvDescription,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonLink = buttonLink;
    this.cardView = cardView;
    this.ivTips = ivTips;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValmetroTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets parent build the root's layout params.
    // The inflater then returns the layout root rather than parent. Adding the view separately
    // keeps that return value, but parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_valmetro_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemValmetroTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id still naming that view, and no later
    // ids are checked. So only one missing view is reported even when several are absent. For
    // example, if iv_tips is absent, the message ends with the full resource name of R.id.iv_tips.
    missingId: {
      id = R.id.button_link;
      // findChildViewById searches beneath rootView. The result is cast to the declared type on
      // assignment, so a view with the right id but another class raises ClassCastException
      // instead of the missing-view error.
      TextView buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      // This cast runs after button_link is found but before the other lookups, so a root that is
      // not a CardView fails with ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      return new ItemValmetroTipsBinding((CardView) rootView, buttonLink, cardView, ivTips,
          tvDescription, tvSubTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
