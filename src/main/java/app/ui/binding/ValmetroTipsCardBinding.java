/*
 * Binds the tips card layout, whose root is a CardView, and exposes an inner ConstraintLayout, an
 * image, and title and description text views. inflate creates the card detached and passes it to
 * bind. bind assigns the root to the card field without a lookup, then finds the other four
 * children in order and throws an exception naming the first one that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ValmetroTipsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Public counterpart of rootView, so a change made through either field affects the one card.
   */
  @NonNull
  public final CardView cardValmetroTips;

  @NonNull
  public final ConstraintLayout clValmetroTips;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both rootView and cardValmetroTips receive the same CardView object, as bind() shows.
   */
  private ValmetroTipsCardBinding(@NonNull CardView rootView, @NonNull CardView cardValmetroTips,
      @NonNull ConstraintLayout clValmetroTips, @NonNull ImageView ivTips,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardValmetroTips = cardValmetroTips;
    this.clValmetroTips = clValmetroTips;
    this.ivTips = ivTips;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValmetroTipsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_valmetro_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValmetroTipsCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CardView throws a
      // ClassCastException here rather than producing the missing-view message.
      CardView cardValmetroTips = (CardView) rootView;

      id = R.id.cl_valmetro_tips;
      ConstraintLayout clValmetroTips = ViewBindings.findChildViewById(rootView, id);
      if (clValmetroTips == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; both casts yield the same reference.
      return new ValmetroTipsCardBinding((CardView) rootView, cardValmetroTips, clValmetroTips, ivTips,
          tvDescription, tvTitle);
    }
    // id is the last one tried. For example, it is tv_title when the other three children were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
