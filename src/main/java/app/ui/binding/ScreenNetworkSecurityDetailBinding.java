/*
 * Collects six required views of the screen_network_security_detail layout under a
 * ConstraintLayout root: three cards of one custom type, two buttons and an image. inflate builds
 * the tree, attaches it if requested and then calls bind. bind resolves each id in order and stops
 * with an exception at the first one missing. Only when all six are found does it wrap them in a
 * binding whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroAdultContentEnableCard;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the screen_network_security_detail layout. Three children share the
 * ValmetroAdultContentEnableCard type, and two are Buttons.
 */
public final class ScreenNetworkSecurityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is found by R.id.block_adult_control. It is the first id checked, so its absence is
   * reported before any other.
   */
  @NonNull
  public final ValmetroAdultContentEnableCard blockAdultControl;

  /**
   * The field names put the word order differently from the ids: sendFeedbackButton comes from
   * R.id.button_send_feedback and supportArticleButton from R.id.button_support_article.
   */
  @NonNull
  public final Button sendFeedbackButton;

  @NonNull
  public final Button supportArticleButton;

  @NonNull
  public final ValmetroAdultContentEnableCard easyProtection;

  /**
   * This field is resolved from R.id.image_view, not from an id named image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ValmetroAdultContentEnableCard safeWhileBrowsing;

  /**
   * Every parameter has already been checked for null by bind, the only caller of this private
   * constructor.
   */
  private ScreenNetworkSecurityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroAdultContentEnableCard blockAdultControl,
      @NonNull Button sendFeedbackButton, @NonNull Button supportArticleButton,
      @NonNull ValmetroAdultContentEnableCard easyProtection, @NonNull ImageView image,
      @NonNull ValmetroAdultContentEnableCard safeWhileBrowsing) {
    this.rootView = rootView;
    this.blockAdultControl = blockAdultControl;
    this.sendFeedbackButton = sendFeedbackButton;
    this.supportArticleButton = supportArticleButton;
    this.easyProtection = easyProtection;
    this.image = image;
    this.safeWhileBrowsing = safeWhileBrowsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNetworkSecurityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the layout root itself
    // rather than the parent. bind depends on that.
    View root = inflater.inflate(R.layout.screen_network_security_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNetworkSecurityDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if block_adult_control is present but button_send_feedback is absent, id still
    // holds button_send_feedback after the break. The message then names that id, even if later
    // ids such as safe_while_browsing are missing too.
    missingId: {
      id = R.id.block_adult_control;
      ValmetroAdultContentEnableCard blockAdultControl = ViewBindings.findChildViewById(rootView, id);
      if (blockAdultControl == null) {
        break missingId;
      }

      id = R.id.button_send_feedback;
      Button sendFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButton == null) {
        break missingId;
      }

      id = R.id.button_support_article;
      Button supportArticleButton = ViewBindings.findChildViewById(rootView, id);
      if (supportArticleButton == null) {
        break missingId;
      }

      id = R.id.easy_protection;
      ValmetroAdultContentEnableCard easyProtection = ViewBindings.findChildViewById(rootView, id);
      if (easyProtection == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.safe_while_browsing;
      ValmetroAdultContentEnableCard safeWhileBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (safeWhileBrowsing == null) {
        break missingId;
      }

      // Three cards of one type and two Buttons sit among the arguments, so reordering them would
      // compile but attach the wrong views to the fields. The order must match the constructor's.
      return new ScreenNetworkSecurityDetailBinding((ConstraintLayout) rootView,
          blockAdultControl, sendFeedbackButton, supportArticleButton, easyProtection, image,
          safeWhileBrowsing);
    }
    // The qualified name in the form package:id/entry is taken for the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
