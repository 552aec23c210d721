/*
 * Binds screen_lte to ten typed fields: header and welcome texts, a bottom sheet with its primary
 * text, an arrow image, a network-name header, a progress view and a nested network-password
 * binding. inflate builds the layout from its resource and passes the root to bind. bind looks up
 * nine ids in a fixed order, stops at the first absent one and reports it by resource name in a
 * NullPointerException, so a returned binding has every field set. The view found under view_modem
 * is wrapped by NetworkPasswordBinding.bind and exposed as modemView, which gives access to the
 * views inside it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenLteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomPrimary;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ConstraintLayout networkNameHeader;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final TextView title;

  /**
   * Stores the nested binding built from the view_modem child rather than the child itself.
   */
  @NonNull
  public final NetworkPasswordBinding modemView;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final TextView welcomeHeader;

  private ScreenLteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomPrimary,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView imageArrow,
      @NonNull ConstraintLayout networkNameHeader, @NonNull ValmetroProgressView progressContent,
      @NonNull TextView title, @NonNull NetworkPasswordBinding modemView,
      @NonNull TextView welcomeDescription, @NonNull TextView welcomeHeader) {
    this.rootView = rootView;
    this.bottomPrimary = bottomPrimary;
    this.bottomSheet = bottomSheet;
    this.imageArrow = imageArrow;
    this.networkNameHeader = networkNameHeader;
    this.progressContent = progressContent;
    this.title = title;
    this.modemView = modemView;
    this.welcomeDescription = welcomeDescription;
    this.welcomeHeader = welcomeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_lte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_primary;
      TextView bottomPrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomPrimary == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // layout_network_name_header is a ConstraintLayout nested inside the root ConstraintLayout.
      // The cast needs exactly that class or a subclass.
      id = R.id.layout_network_name_header;
      ConstraintLayout networkNameHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (networkNameHeader == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ValmetroProgressView progressContent = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // tv_title is reused in other layouts. Because the search is limited to this root's
      // children, it finds the title in screen_lte's own tree.
      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_modem;
      // Kept as a View with no cast, so only presence is checked here. Its contents are bound on
      // the next step.
      View viewModem = ViewBindings.findChildViewById(rootView, id);
      if (viewModem == null) {
        break missingId;
      }
      // The nested bind runs before welcome_description and welcome_header are checked. A failure
      // inside it therefore surfaces first, even if those later views are also absent.
      NetworkPasswordBinding binding_modemView = NetworkPasswordBinding.bind(viewModem);

      id = R.id.welcome_description;
      TextView welcomeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcome_header;
      TextView welcomeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. modemView is passed as the wrapped binding
      // rather than as viewModem.
      return new ScreenLteBinding((ConstraintLayout) rootView, bottomPrimary, bottomSheet, imageArrow,
          networkNameHeader, progressContent, title, binding_modemView, welcomeDescription,
          welcomeHeader);
    }
    // For example, if welcome_header is missing, id still holds R.id.welcome_header from its last
    // assignment, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
