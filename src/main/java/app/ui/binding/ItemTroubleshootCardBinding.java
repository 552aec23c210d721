/*
 * Binds a card whose root CardView holds a shadow image, a content RecyclerView and a title.
 * inflate builds it from R.layout.item_troubleshoot_card_with_icon_list and defers to bind. bind
 * resolves the three children by id and aliases the root as shadowCard. A missing child ends bind
 * with a NullPointerException carrying that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/*
 * Layout class for binding views from item_troubleshoot_card_with_icon_list.xml
 */
public final class ItemTroubleshootCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final ImageView backgroundShadow;

  /**
   * Same object as rootCard, taken from rootView rather than looked up by id.
   */
  @NonNull
  public final CardView shadowCard;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView titleText;

  private ItemTroubleshootCardBinding(@NonNull final CardView rootCard,
      @NonNull final ImageView backgroundShadow, @NonNull final CardView shadowCard,
      @NonNull final RecyclerView contentList, @NonNull final TextView titleText) {
    this.rootCard = rootCard;
    this.backgroundShadow = backgroundShadow;
    this.shadowCard = shadowCard;
    this.contentList = contentList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemTroubleshootCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with parent but unattached gives the root parent's layout params; attaching, when
    // asked, happens next and requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_troubleshoot_card_with_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTroubleshootCardBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, a missing rv_card_content sends id
    // R.id.rv_card_content to the throw.
    missingId: {
      id = R.id.bg_shadow;
      final ImageView backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      // This cast comes before the content list lookup, so a non-CardView root throws
      // ClassCastException here once bg_shadow has been found.
      final CardView shadowCard = (CardView) rootView;

      id = R.id.rv_card_content;
      final RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemTroubleshootCardBinding((CardView) rootView, backgroundShadow, shadowCard,
          contentList, titleText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
