/*
 * Binds the views of the screen_network layout, which has a FrameLayout root, to typed final
 * fields: four custom cards, the modem image and text, a chevron, a progress view, a scroll view,
 * a troubleshoot button and a nested binding for a location-denied overlay. inflate creates the
 * layout and passes its root to bind. bind resolves the ids one at a time and hands the overlay
 * view on to BoostLocationDeniedBinding.bind, so that overlay's own children are bound as part of
 * this call. The first id that cannot be found ends the search and is reported by name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroDiagnosticsCard;
import com.valmetro.mywifi.views.ValmetroNetworkSecurityCard;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.customCards.ValmetroBoostV1Card;
import com.valmetro.mywifi.views.customCards.ValmetroBoostV2Card;

/**
 * Every field is final and set once by the private constructor; instances are obtained only
 * through bind.
 */
public final class NetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ValmetroBoostV1Card boostV1Card;

  @NonNull
  public final ValmetroBoostV2Card boostV2Card;

  @NonNull
  public final ValmetroDiagnosticsCard diagnosticsCard;

  @NonNull
  public final ValmetroNetworkSecurityCard networkSecurityCard;

  @NonNull
  public final ImageView modemImage;

  /**
   * Holds a nested binding instead of a plain view, so callers reach the overlay's children
   * through this field's own fields.
   */
  @NonNull
  public final BoostLocationDeniedBinding locationDeniedOverlay;

  @NonNull
  public final LinearLayout modemContent;

  @NonNull
  public final TextView modemType;

  @NonNull
  public final ImageView networkChevron;

  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button troubleshootButton;

  private NetworkBinding(@NonNull FrameLayout root, @NonNull ValmetroBoostV1Card boostV1Card,
      @NonNull ValmetroBoostV2Card boostV2Card, @NonNull ValmetroDiagnosticsCard diagnosticsCard,
      @NonNull ValmetroNetworkSecurityCard networkSecurityCard, @NonNull ImageView modemImage,
      @NonNull BoostLocationDeniedBinding locationDeniedOverlay,
      @NonNull LinearLayout modemContent, @NonNull TextView modemType,
      @NonNull ImageView networkChevron, @NonNull ValmetroProgressView progress,
      @NonNull ScrollView scrollView, @NonNull Button troubleshootButton) {
    this.root = root;
    this.boostV1Card = boostV1Card;
    this.boostV2Card = boostV2Card;
    this.diagnosticsCard = diagnosticsCard;
    this.networkSecurityCard = networkSecurityCard;
    this.modemImage = modemImage;
    this.locationDeniedOverlay = locationDeniedOverlay;
    this.modemContent = modemContent;
    this.modemType = modemType;
    this.networkChevron = networkChevron;
    this.progress = progress;
    this.scrollView = scrollView;
    this.troubleshootButton = troubleshootButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the call returns the FrameLayout root instead of parent;
    // attaching, if requested, happens afterwards with addView.
    View root = inflater.inflate(R.layout.screen_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup that fails breaks to the error path after this block, where id holds the id that
    // was being resolved.
    missingId: {
      id = R.id.card_boosters_v1;
      ValmetroBoostV1Card boostV1Card = ViewBindings.findChildViewById(rootView, id);
      if (boostV1Card == null) {
        break missingId;
      }

      id = R.id.card_boosters_v2;
      ValmetroBoostV2Card boostV2Card = ViewBindings.findChildViewById(rootView, id);
      if (boostV2Card == null) {
        break missingId;
      }

      id = R.id.card_diagnostics;
      ValmetroDiagnosticsCard diagnosticsCard = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsCard == null) {
        break missingId;
      }

      id = R.id.card_network_security;
      ValmetroNetworkSecurityCard networkSecurityCard = ViewBindings.findChildViewById(rootView, id);
      if (networkSecurityCard == null) {
        break missingId;
      }

      id = R.id.image_modem;
      ImageView modemImage = ViewBindings.findChildViewById(rootView, id);
      if (modemImage == null) {
        break missingId;
      }

      id = R.id.location_denied_overlay;
      // Looked up as a plain View because only its nested binding is stored; the check still
      // ensures the include exists before it is bound.
      View locationDeniedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (locationDeniedOverlay == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, and an exception thrown inside this nested bind
      // propagates from here unchanged, without reaching the missing-id message below.
      BoostLocationDeniedBinding binding_locationDeniedOverlay = BoostLocationDeniedBinding.bind(locationDeniedOverlay);

      id = R.id.modem_content;
      LinearLayout modemContent = ViewBindings.findChildViewById(rootView, id);
      if (modemContent == null) {
        break missingId;
      }

      id = R.id.modem_type;
      TextView modemType = ViewBindings.findChildViewById(rootView, id);
      if (modemType == null) {
        break missingId;
      }

      id = R.id.network_chevron;
      ImageView networkChevron = ViewBindings.findChildViewById(rootView, id);
      if (networkChevron == null) {
        break missingId;
      }

      id = R.id.progress_content;
      // The progress view sits under the progress_content id even though the field is named
      // progress, so renaming either side means changing the lookup here.
      ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.troubleshoot_button;
      Button troubleshootButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootButton == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new NetworkBinding((FrameLayout) rootView, boostV1Card, boostV2Card, diagnosticsCard,
          networkSecurityCard, modemImage, binding_locationDeniedOverlay, modemContent, modemType,
          networkChevron, progress, scrollView, troubleshootButton);
    }
    // The message names the failed id; for example, if modem_type is absent, the block exits after
    // the overlay has already been bound, and only modem_type is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
