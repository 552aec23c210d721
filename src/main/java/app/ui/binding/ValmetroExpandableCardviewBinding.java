/*
 * Maps the valmetro_expandable_cardview layout, rooted at a CardView, to typed fields for a header
 * with a title and an arrow button, a container, an inner view, a link label and a description.
 * inflate creates the tree unattached, optionally adds it to the parent and passes the root to
 * bind, which runs seven id lookups in order and throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the valmetro_expandable_cardview layout; every field is non-null once bind
 * returns, because bind throws before constructing if any lookup fails.
 */
public final class ValmetroExpandableCardviewBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageButton cardArrow;

  public final LinearLayout cardContainer;

  public final RelativeLayout cardHeader;

  /**
   * Refers to the same CardView as rootView; bind fills both from the one root.
   */
  public final CardView cardView;

  public final TextView cardTitle;

  public final LinearLayout tecInnerView;

  public final TextView tecLink;

  public final TextView tvDescription;

  private ValmetroExpandableCardviewBinding(CardView rootView, ImageButton cardArrow,
      LinearLayout cardContainer, RelativeLayout cardHeader,
      CardView cardView, TextView cardTitle,
      LinearLayout tecInnerView, TextView tecLink,
      TextView tvDescription) {
    this.rootView = rootView;
    this.cardArrow = cardArrow;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardView = cardView;
    this.cardTitle = cardTitle;
    this.tecInnerView = tecInnerView;
    this.tecLink = tecLink;
    this.tvDescription = tvDescription;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ValmetroExpandableCardviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView root instead of the parent.
    View root = inflater.inflate(R.layout.valmetro_expandable_cardview, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValmetroExpandableCardviewBinding bind(View rootView) {
    int id;
    // Each null result breaks out of this labelled block, skipping the constructor.
    missingId: {
      id = R.id.card_arrow;
      ImageButton cardArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_header;
      RelativeLayout cardHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-CardView root throws ClassCastException only when
      // card_arrow, card_container and card_header were found.
      CardView cardView = (CardView) rootView;

      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.tec_inner_view;
      LinearLayout tecInnerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tecInnerView == null) {
        break missingId;
      }

      id = R.id.tec_link;
      TextView tecLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tecLink == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object already held in cardView.
      return new ValmetroExpandableCardviewBinding((CardView) rootView, cardArrow, cardContainer,
          cardHeader, cardView, cardTitle, tecInnerView, tecLink, tvDescription);
    }
    // For example, a layout without tec_link fails with id equal to R.id.tec_link, and
    // tv_description is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
