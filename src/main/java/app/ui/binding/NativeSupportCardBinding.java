/*
 * Binds one support card from item_native_support_card, whose top element is a CardView. inflate
 * creates the card and passes its root to bind. bind finds five children by ID and also exposes
 * the root card itself as a second field. Missing children cause a NullPointerException naming the
 * first absent ID, in lookup order.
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

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeSupportCardBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as inscItem, since both come from casting the
   * view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout inscCardContent;

  /**
   * Not a child lookup: bind fills it with the root card itself, so inscItem and getRoot() refer
   * to the same instance.
   */
  @NonNull
  public final CardView inscItem;

  @NonNull
  public final TextView inscDescription;

  @NonNull
  public final ImageView inscIcon;

  @NonNull
  public final TextView inscTitle;

  private NativeSupportCardBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ConstraintLayout inscCardContent, @NonNull CardView inscItem,
      @NonNull TextView inscDescription, @NonNull ImageView inscIcon,
      @NonNull TextView inscTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.inscCardContent = inscCardContent;
    this.inscItem = inscItem;
    this.inscDescription = inscDescription;
    this.inscIcon = inscIcon;
    this.inscTitle = inscTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSupportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the CardView root. Attaching, if asked for, happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_native_support_card, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSupportCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Control leaves this block only through a break on a null lookup. Success returns from inside
    // it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.insc_card_content;
      ConstraintLayout inscCardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inscCardContent == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. A card of the wrong type fails this cast
      // with a ClassCastException before the remaining lookups run.
      CardView inscItem = (CardView) rootView;

      id = R.id.insc_description;
      TextView inscDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inscDescription == null) {
        break missingId;
      }

      id = R.id.insc_icon;
      ImageView inscIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inscIcon == null) {
        break missingId;
      }

      id = R.id.insc_title;
      TextView inscTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inscTitle == null) {
        break missingId;
      }

      // The root is cast to CardView again for the private field. Both casts act on the same
      // object.
      return new NativeSupportCardBinding((CardView) rootView, divider, inscCardContent, inscItem,
          inscDescription, inscIcon, inscTitle);
    }
    // id still holds the last ID assigned before the failed lookup. Because the inscItem step sets
    // no ID, id always names a looked-up child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
