/*
 * Binds the adult-content screen. inflate builds R.layout.screen_adult_detail without attaching
 * through the inflater, then bind resolves eighteen child views by id and stores them with the
 * ConstraintLayout root. The children include a Switch with an AVLoadingIndicatorView, three
 * ValmetroAdultContentEnableCard panels, separate enable and disable ConstraintLayouts, a card,
 * three ValmetroDrawableTextView descriptions, two dividers, a ScrollView, a button and text
 * labels. Lookups stop at the first absent id, which is reported in a NullPointerException. Views
 * are only found here, never configured, so state such as the switch position is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroAdultContentEnableCard;
import com.valmetro.mywifi.views.ValmetroDrawableTextView;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class ScreenAdultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroAdultContentEnableCard adultFamilyFriendly;

  @NonNull
  public final Switch adultToggle;

  @NonNull
  public final ValmetroAdultContentEnableCard blockAdultControl;

  /**
   * The field name differs from its id: this view is looked up as button_learn_more.
   */
  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final CardView cardAdultControl;

  /**
   * divider1 and divider2 are typed as plain View, so any view class under those ids binds without
   * a cast failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ValmetroAdultContentEnableCard easyProtection;

  /**
   * layoutDisable and layoutEnable are two distinct ConstraintLayouts. bind does not touch their
   * visibility, so whatever the layout XML sets stays in effect.
   */
  @NonNull
  public final ConstraintLayout layoutDisable;

  @NonNull
  public final ConstraintLayout layoutEnable;

  @NonNull
  public final AVLoadingIndicatorView progressEnableDisable;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdultControl;

  @NonNull
  public final ValmetroDrawableTextView tvDescription1;

  @NonNull
  public final ValmetroDrawableTextView tvDescription2;

  @NonNull
  public final ValmetroDrawableTextView tvDescription3;

  @NonNull
  public final TextView tvEnableDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order. Many share a type (three cards, three description views,
   * two dividers, two ConstraintLayouts), so swapped arguments would still compile; the call in
   * bind must keep this exact order.
   */
  private ScreenAdultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroAdultContentEnableCard adultFamilyFriendly, @NonNull Switch adultToggle,
      @NonNull ValmetroAdultContentEnableCard blockAdultControl, @NonNull Button learnMoreButton,
      @NonNull CardView cardAdultControl, @NonNull View divider1, @NonNull View divider2,
      @NonNull ValmetroAdultContentEnableCard easyProtection,
      @NonNull ConstraintLayout layoutDisable, @NonNull ConstraintLayout layoutEnable,
      @NonNull AVLoadingIndicatorView progressEnableDisable, @NonNull ScrollView scrollView,
      @NonNull TextView tvAdultControl, @NonNull ValmetroDrawableTextView tvDescription1,
      @NonNull ValmetroDrawableTextView tvDescription2, @NonNull ValmetroDrawableTextView tvDescription3,
      @NonNull TextView tvEnableDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adultFamilyFriendly = adultFamilyFriendly;
    this.adultToggle = adultToggle;
    this.blockAdultControl = blockAdultControl;
    this.learnMoreButton = learnMoreButton;
    this.cardAdultControl = cardAdultControl;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.easyProtection = easyProtection;
    this.layoutDisable = layoutDisable;
    this.layoutEnable = layoutEnable;
    this.progressEnableDisable = progressEnableDisable;
    this.scrollView = scrollView;
    this.tvAdultControl = tvAdultControl;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvEnableDescription = tvEnableDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAdultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root instead of
    // parent, while parent still supplies layout params. parent must be non-null if attachToParent
    // is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.screen_adult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAdultDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null jumps past the return to the throw below, with id holding
    // that view's id. Later views are never searched, so if both adult_toggle and tv_title were
    // absent, only adult_toggle is named.
    missingId: {
      id = R.id.adult_family_friendly;
      // Three fields share the ValmetroAdultContentEnableCard type, so swapping their ids in the
      // layout would still bind without error.
      ValmetroAdultContentEnableCard adultFamilyFriendly = ViewBindings.findChildViewById(rootView, id);
      if (adultFamilyFriendly == null) {
        break missingId;
      }

      id = R.id.adult_toggle;
      // Only android.widget.Switch or a subclass binds here; any other class under adult_toggle
      // fails with ClassCastException on assignment rather than the missing-view error.
      Switch adultToggle = ViewBindings.findChildViewById(rootView, id);
      if (adultToggle == null) {
        break missingId;
      }

      id = R.id.block_adult_control;
      ValmetroAdultContentEnableCard blockAdultControl = ViewBindings.findChildViewById(rootView, id);
      if (blockAdultControl == null) {
        break missingId;
      }

      id = R.id.button_learn_more;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.card_adult_control;
      CardView cardAdultControl = ViewBindings.findChildViewById(rootView, id);
      if (cardAdultControl == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.easy_protection;
      ValmetroAdultContentEnableCard easyProtection = ViewBindings.findChildViewById(rootView, id);
      if (easyProtection == null) {
        break missingId;
      }

      id = R.id.layout_disable;
      ConstraintLayout layoutDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisable == null) {
        break missingId;
      }

      id = R.id.layout_enable;
      ConstraintLayout layoutEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnable == null) {
        break missingId;
      }

      id = R.id.progress_enable_disable;
      AVLoadingIndicatorView progressEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (progressEnableDisable == null) {
        break missingId;
      }

      // Written with its full package, but this is the same R class imported above. The id name is
      // camel-case, so the layout's id must be exactly scrollView.
      id = com.valmetro.mywifi.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_adult_control;
      TextView tvAdultControl = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultControl == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      ValmetroDrawableTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      ValmetroDrawableTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_description3;
      ValmetroDrawableTextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tv_enable_description;
      TextView tvEnableDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check. A root of another type throws
      // ClassCastException only after all eighteen children were found.
      return new ScreenAdultDetailBinding((ConstraintLayout) rootView, adultFamilyFriendly,
          adultToggle, blockAdultControl, learnMoreButton, cardAdultControl, divider1, divider2,
          easyProtection, layoutDisable, layoutEnable, progressEnableDisable, scrollView,
          tvAdultControl, tvDescription1, tvDescription2, tvDescription3, tvEnableDescription,
          tvTitle);
    }
    // Reached only through a break; the message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
