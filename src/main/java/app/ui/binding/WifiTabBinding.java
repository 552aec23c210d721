/*
 * Binds screen_wifi_tab_mywifi, whose root is a ScrollView rather than a ConstraintLayout, to
 * seven network card views. Five cards are ValmetroWifiNetworkInfoCard and two are
 * ValmetroGuestWifiNetworkInfoCard, each found by its own id. inflate creates the tree and passes
 * the root to bind. bind checks the seven ids in a fixed order and constructs the binding only
 * when all are present; otherwise it throws naming the first missing card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroGuestWifiNetworkInfoCard;
import com.valmetro.mywifi.views.ValmetroWifiNetworkInfoCard;

public final class WifiTabBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind requires the root to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ValmetroWifiNetworkInfoCard boostV2NetworkCard;

  @NonNull
  public final ValmetroWifiNetworkInfoCard network24Card;

  @NonNull
  public final ValmetroWifiNetworkInfoCard network5Card;

  @NonNull
  public final ValmetroWifiNetworkInfoCard networkBoostCard;

  /**
   * Both guest fields use the guest card type, so a plain card under either id would fail the
   * assignment cast in bind.
   */
  @NonNull
  public final ValmetroGuestWifiNetworkInfoCard boostGuestNetworkCard;

  @NonNull
  public final ValmetroGuestWifiNetworkInfoCard guestNetworkCard;

  @NonNull
  public final ValmetroWifiNetworkInfoCard smartNetworkCard;

  private WifiTabBinding(@NonNull ScrollView rootView,
      @NonNull ValmetroWifiNetworkInfoCard boostV2NetworkCard,
      @NonNull ValmetroWifiNetworkInfoCard network24Card,
      @NonNull ValmetroWifiNetworkInfoCard network5Card,
      @NonNull ValmetroWifiNetworkInfoCard networkBoostCard,
      @NonNull ValmetroGuestWifiNetworkInfoCard boostGuestNetworkCard,
      @NonNull ValmetroGuestWifiNetworkInfoCard guestNetworkCard,
      @NonNull ValmetroWifiNetworkInfoCard smartNetworkCard) {
    this.rootView = rootView;
    this.boostV2NetworkCard = boostV2NetworkCard;
    this.network24Card = network24Card;
    this.network5Card = network5Card;
    this.networkBoostCard = networkBoostCard;
    this.boostGuestNetworkCard = boostGuestNetworkCard;
    this.guestNetworkCard = guestNetworkCard;
    this.smartNetworkCard = smartNetworkCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. The addView below
    // attaches the root when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_wifi_tab_mywifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is card_boost_v2_network_2, card_network_2_4, card_network_5, card_network_boost,
    // card_network_boost_guest, card_network_guest, card_network_smart. A layout missing only the
    // smart card passes six lookups, and the message names card_network_smart.
    missingId: {
      id = R.id.card_boost_v2_network_2;
      ValmetroWifiNetworkInfoCard boostV2NetworkCard = ViewBindings.findChildViewById(rootView, id);
      if (boostV2NetworkCard == null) {
        break missingId;
      }

      id = R.id.card_network_2_4;
      ValmetroWifiNetworkInfoCard network24Card = ViewBindings.findChildViewById(rootView, id);
      if (network24Card == null) {
        break missingId;
      }

      id = R.id.card_network_5;
      ValmetroWifiNetworkInfoCard network5Card = ViewBindings.findChildViewById(rootView, id);
      if (network5Card == null) {
        break missingId;
      }

      id = R.id.card_network_boost;
      ValmetroWifiNetworkInfoCard networkBoostCard = ViewBindings.findChildViewById(rootView, id);
      if (networkBoostCard == null) {
        break missingId;
      }

      id = R.id.card_network_boost_guest;
      // Found by id like the others, but assigned to the guest card type. The inferred cast throws
      // ClassCastException if the view under this id is of another class.
      ValmetroGuestWifiNetworkInfoCard boostGuestNetworkCard = ViewBindings.findChildViewById(rootView, id);
      if (boostGuestNetworkCard == null) {
        break missingId;
      }

      id = R.id.card_network_guest;
      ValmetroGuestWifiNetworkInfoCard guestNetworkCard = ViewBindings.findChildViewById(rootView, id);
      if (guestNetworkCard == null) {
        break missingId;
      }

      id = R.id.card_network_smart;
      ValmetroWifiNetworkInfoCard smartNetworkCard = ViewBindings.findChildViewById(rootView, id);
      if (smartNetworkCard == null) {
        break missingId;
      }

      // Reached only after seven non-null lookups. The root cast needs a ScrollView, so a layout
      // with another root type throws here.
      return new WifiTabBinding((ScrollView) rootView, boostV2NetworkCard, network24Card,
          network5Card, networkBoostCard, boostGuestNetworkCard, guestNetworkCard, smartNetworkCard);
    }
    // id holds the card whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
