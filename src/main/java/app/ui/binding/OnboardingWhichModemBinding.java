/*
 * Binds a choice screen under a FrameLayout root. The screen holds a header and description inside
 * a content layout, three radio buttons, a bottom sheet with two text views, and a progress view.
 * inflate builds the tree from its layout and delegates to bind. bind makes ten lookups in
 * alphabetical order of their ids and fails on the first one that is absent. The holder only gives
 * access to the views: bind sets no listeners and no checked state on any of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingWhichModemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed TextView, not Button. Any click handling is attached to it as to a plain view, and the
   * same holds for bottomSecondary.
   */
  @NonNull
  public final TextView bottomPrimary;

  @NonNull
  public final TextView bottomSecondary;

  /**
   * Looked up independently of the two bottom text views, so bind does not check whether they sit
   * inside it.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ValmetroProgressView progressContent;

  /**
   * The three radio buttons are bound one by one from their own ids. No group view is bound here,
   * so code that needs one choice at a time cannot get a group from this holder.
   */
  @NonNull
  public final RadioButton radioOlder;

  @NonNull
  public final RadioButton radioRgFibre;

  @NonNull
  public final RadioButton radioT3200;

  @NonNull
  public final LinearLayout welcomeContent;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final TextView welcomeHeader;

  /**
   * Takes the ten children in the same order bind finds them. It is private, so only bind
   * constructs the holder.
   */
  private OnboardingWhichModemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomPrimary, @NonNull TextView bottomSecondary,
      @NonNull LinearLayout bottomSheet, @NonNull ValmetroProgressView progressContent,
      @NonNull RadioButton radioOlder, @NonNull RadioButton radioRgFibre,
      @NonNull RadioButton radioT3200, @NonNull LinearLayout welcomeContent,
      @NonNull TextView welcomeDescription, @NonNull TextView welcomeHeader) {
    this.rootView = rootView;
    this.bottomPrimary = bottomPrimary;
    this.bottomSecondary = bottomSecondary;
    this.bottomSheet = bottomSheet;
    this.progressContent = progressContent;
    this.radioOlder = radioOlder;
    this.radioRgFibre = radioRgFibre;
    this.radioT3200 = radioT3200;
    this.welcomeContent = welcomeContent;
    this.welcomeDescription = welcomeDescription;
    this.welcomeHeader = welcomeHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingWhichModemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. The manual addView below attaches, and it throws
    // a NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.screen_onboarding_which_modem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingWhichModemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The order matters for error messages. If both progress_content and welcome_header are
    // missing, only progress_content is reported, because it comes fourth and welcome_header comes
    // tenth.
    missingId: {
      id = R.id.bottom_primary;
      TextView bottomPrimary = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrimary == null) {
        break missingId;
      }

      id = R.id.bottom_secondary;
      TextView bottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondary == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.radio_older;
      RadioButton radioOlder = ViewBindings.findChildViewById(rootView, id);
      if (radioOlder == null) {
        break missingId;
      }

      id = R.id.radio_rg_fibre;
      RadioButton radioRgFibre = ViewBindings.findChildViewById(rootView, id);
      if (radioRgFibre == null) {
        break missingId;
      }

      id = R.id.radio_t3200;
      RadioButton radioT3200 = ViewBindings.findChildViewById(rootView, id);
      if (radioT3200 == null) {
        break missingId;
      }

      id = R.id.welcome_content;
      LinearLayout welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      id = R.id.welcome_description;
      TextView welcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcome_header;
      TextView welcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all ten lookups. A root of another type raises
      // ClassCastException instead of the missing-view message.
      return new OnboardingWhichModemBinding((FrameLayout) rootView, bottomPrimary, bottomSecondary,
          bottomSheet, progressContent, radioOlder, radioRgFibre, radioT3200, welcomeContent,
          welcomeDescription, welcomeHeader);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
