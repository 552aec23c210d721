/*
 * Builds a typed holder for the view_adult_card layout, a ConstraintLayout root with seven
 * required children: text views, a shadow image and two nested ConstraintLayouts. inflate creates
 * the tree and delegates to bind, which looks up the children in a fixed order and constructs the
 * holder only once all seven are found. A missing child ends the lookup and is reported by its
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ViewAdultCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockedText;

  @NonNull
  public final ImageView cardShadow;

  @NonNull
  public final ConstraintLayout adultStatusContainer;

  @NonNull
  public final ConstraintLayout deviceGroupsContainer;

  @NonNull
  public final TextView addRestrictionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Private and reached only from bind, so every field is non-null once a holder exists.
   */
  private ViewAdultCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blockedText,
      @NonNull ImageView cardShadow, @NonNull ConstraintLayout adultStatusContainer,
      @NonNull ConstraintLayout deviceGroupsContainer, @NonNull TextView addRestrictionText,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.blockedText = blockedText;
    this.cardShadow = cardShadow;
    this.adultStatusContainer = adultStatusContainer;
    this.deviceGroupsContainer = deviceGroupsContainer;
    this.addRestrictionText = addRestrictionText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; addView attaches on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_adult_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdultCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.blocked;
      TextView blockedText = ViewBindings.findChildViewById(rootView, id);
      if (blockedText == null) {
        break missingId;
      }

      id = R.id.card_shadow;
      ImageView cardShadow = ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
        break missingId;
      }

      // Nested containers are returned typed as ConstraintLayout; a different container type under
      // container_adult_status or device_groups_content fails the implicit cast.
      id = R.id.container_adult_status;
      ConstraintLayout adultStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (adultStatusContainer == null) {
        break missingId;
      }

      id = R.id.device_groups_content;
      ConstraintLayout deviceGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceGroupsContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_restriction;
      TextView addRestrictionText = ViewBindings.findChildViewById(rootView, id);
      if (addRestrictionText == null) {
        break missingId;
      }

      // tv_description and tv_title are ids that other bindings here also use; findChildViewById
      // searches only within this root, so each binding gets its own views.
      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type throws only after every child is found.
      return new ViewAdultCardBinding((ConstraintLayout) rootView, blockedText, cardShadow,
          adultStatusContainer, deviceGroupsContainer, addRestrictionText, descriptionText,
          titleText);
    }
    // For example, if only tv_title is missing, all six earlier lookups succeed, id equals
    // tv_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
