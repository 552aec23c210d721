/*
 * Gives typed access to a card item holding a content layout, a shadow image, a nested
 * RecyclerView and a title. inflate builds the card without attaching it, adds it to the parent
 * only on request, and hands it to bind. bind resolves the four child ids in order and stops at
 * the first missing one, throwing with that id's resource name. The card itself is exposed twice:
 * as the private root returned by getRoot, and as the public itemCard field, which is the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class CallSupportItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ImageView imageShadow;

  /**
   * This is the same instance as rootView. bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final RecyclerView recyclerItemsContactSupport;

  @NonNull
  public final TextView tvTitle;

  private CallSupportItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardContent, @NonNull ImageView imageShadow,
      @NonNull CardView itemCard, @NonNull RecyclerView recyclerItemsContactSupport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.imageShadow = imageShadow;
    this.itemCard = itemCard;
    this.recyclerItemsContactSupport = recyclerItemsContactSupport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.item_call_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The missing-view message names the first absent child in the order card_content, image_shadow,
   * recycler_items_contact_support, tv_title.
   */
  @NonNull
  public static CallSupportItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      ImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      // This is taken by cast because ViewBindings.findChildViewById searches only below the root,
      // so it would never return the root card itself. This step cannot break out of the block.
      CardView itemCard = (CardView) rootView;

      id = R.id.recycler_items_contact_support;
      RecyclerView recyclerItemsContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemsContactSupport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root argument and itemCard refer to the one card, so a wrong root type fails at
      // the earlier cast with a ClassCastException.
      return new CallSupportItemBinding((CardView) rootView, cardContent, imageShadow, itemCard,
          recyclerItemsContactSupport, tvTitle);
    }
    // id is left at the lookup that failed. For example, if tv_title is missing, the three earlier
    // views were found and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
