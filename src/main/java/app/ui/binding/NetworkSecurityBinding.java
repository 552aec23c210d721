/*
 * Binds the network-security screen: a switch inside a toggle card, enable and disable layouts,
 * three content cards of one type, a promotion card, a tab layout, a threat list with its own
 * progress view, an image and two text views. inflate creates the screen_network_security layout
 * unattached, optionally adds it to the parent, and passes it to bind. bind looks up sixteen ids
 * in a fixed order and stops at the first missing one with a NullPointerException naming it. Once
 * constructed, every public field is final and non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroAdultContentEnableCard;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.ValmetroPromotionCard;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class NetworkSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * blockAdultControl, easyProtection and safeWhileBrowsing share the type
   * ValmetroAdultContentEnableCard and differ only by the id each is bound from.
   */
  @NonNull
  public final ValmetroAdultContentEnableCard blockAdultControl;

  @NonNull
  public final CardView cardToggle;

  @NonNull
  public final ValmetroAdultContentEnableCard easyProtection;

  @NonNull
  public final ImageView cheetahRunning;

  /**
   * layoutDisable must be a LinearLayout and layoutEnable a ConstraintLayout. The assignments in
   * bind cast to these types.
   */
  @NonNull
  public final LinearLayout layoutDisable;

  @NonNull
  public final ConstraintLayout layoutEnable;

  /**
   * One of two progress views on this screen. This one is an AVLoadingIndicatorView, while
   * threatProgress is a ValmetroProgressView.
   */
  @NonNull
  public final AVLoadingIndicatorView progressLoading;

  @NonNull
  public final ConstraintLayout pushSettingLayout;

  @NonNull
  public final RecyclerView threatList;

  @NonNull
  public final ValmetroAdultContentEnableCard safeWhileBrowsing;

  @NonNull
  public final ValmetroPromotionCard securityPromotion;

  /**
   * The platform android.widget.Switch. The view at switch_network_security must be a Switch or a
   * subclass of it.
   */
  @NonNull
  public final Switch networkSecuritySwitch;

  @NonNull
  public final TabLayout tabContent;

  @NonNull
  public final ValmetroProgressView threatProgress;

  @NonNull
  public final TextView networkSecurityTitle;

  @NonNull
  public final TextView yourDevicesMessage;

  /**
   * Private, so instances exist only after bind has found all sixteen views.
   */
  private NetworkSecurityBinding(@NonNull final ConstraintLayout root,
      @NonNull final ValmetroAdultContentEnableCard blockAdultControl,
      @NonNull final CardView cardToggle,
      @NonNull final ValmetroAdultContentEnableCard easyProtection,
      @NonNull final ImageView cheetahRunning, @NonNull final LinearLayout layoutDisable,
      @NonNull final ConstraintLayout layoutEnable,
      @NonNull final AVLoadingIndicatorView progressLoading,
      @NonNull final ConstraintLayout pushSettingLayout, @NonNull final RecyclerView threatList,
      @NonNull final ValmetroAdultContentEnableCard safeWhileBrowsing,
      @NonNull final ValmetroPromotionCard securityPromotion,
      @NonNull final Switch networkSecuritySwitch, @NonNull final TabLayout tabContent,
      @NonNull final ValmetroProgressView threatProgress,
      @NonNull final TextView networkSecurityTitle,
      @NonNull final TextView yourDevicesMessage) {
    this.root = root;
    this.blockAdultControl = blockAdultControl;
    this.cardToggle = cardToggle;
    this.easyProtection = easyProtection;
    this.cheetahRunning = cheetahRunning;
    this.layoutDisable = layoutDisable;
    this.layoutEnable = layoutEnable;
    this.progressLoading = progressLoading;
    this.pushSettingLayout = pushSettingLayout;
    this.threatList = threatList;
    this.safeWhileBrowsing = safeWhileBrowsing;
    this.securityPromotion = securityPromotion;
    this.networkSecuritySwitch = networkSecuritySwitch;
    this.tabContent = tabContent;
    this.threatProgress = threatProgress;
    this.networkSecurityTitle = networkSecurityTitle;
    this.yourDevicesMessage = yourDevicesMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all sixteen ids among its descendants.
   */
  @NonNull
  public static NetworkSecurityBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labeled block to the throw below. The return is reached
    // only when all sixteen lookups succeed.
    missingId: {
      id = R.id.block_adult_control;
      // Each result is cast to the declared type at assignment. A view of the wrong type under a
      // correct id throws ClassCastException here, not the missing-view exception.
      final ValmetroAdultContentEnableCard blockAdultControl = ViewBindings.findChildViewById(rootView, id);
      if (blockAdultControl == null) {
        break missingId;
      }

      id = R.id.card_toggle;
      final CardView cardToggle = ViewBindings.findChildViewById(rootView, id);
      if (cardToggle == null) {
        break missingId;
      }

      id = R.id.easy_protection;
      final ValmetroAdultContentEnableCard easyProtection = ViewBindings.findChildViewById(rootView, id);
      if (easyProtection == null) {
        break missingId;
      }

      id = R.id.iv_cheetah_running;
      final ImageView cheetahRunning = ViewBindings.findChildViewById(rootView, id);
      if (cheetahRunning == null) {
        break missingId;
      }

      id = R.id.layout_disable;
      final LinearLayout layoutDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisable == null) {
        break missingId;
      }

      id = R.id.layout_enable;
      final ConstraintLayout layoutEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnable == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      final AVLoadingIndicatorView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rl_push_setting;
      final ConstraintLayout pushSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingLayout == null) {
        break missingId;
      }

      id = R.id.rv_threat_list;
      final RecyclerView threatList = ViewBindings.findChildViewById(rootView, id);
      if (threatList == null) {
        break missingId;
      }

      id = R.id.safe_while_browsing;
      final ValmetroAdultContentEnableCard safeWhileBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (safeWhileBrowsing == null) {
        break missingId;
      }

      id = R.id.security_promotion;
      final ValmetroPromotionCard securityPromotion = ViewBindings.findChildViewById(rootView, id);
      if (securityPromotion == null) {
        break missingId;
      }

      id = R.id.switch_network_security;
      final Switch networkSecuritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (networkSecuritySwitch == null) {
        break missingId;
      }

      id = R.id.tab_content;
      final TabLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.threat_progress;
      final ValmetroProgressView threatProgress = ViewBindings.findChildViewById(rootView, id);
      if (threatProgress == null) {
        break missingId;
      }

      id = R.id.tv_network_security;
      final TextView networkSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_devices_message;
      final TextView yourDevicesMessage = ViewBindings.findChildViewById(rootView, id);
      if (yourDevicesMessage == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded.
      return new NetworkSecurityBinding((ConstraintLayout) rootView, blockAdultControl, cardToggle,
          easyProtection, cheetahRunning, layoutDisable, layoutEnable, progressLoading,
          pushSettingLayout, threatList, safeWhileBrowsing, securityPromotion, networkSecuritySwitch,
          tabContent, threatProgress, networkSecurityTitle, yourDevicesMessage);
    }
    // Example: if the lookups through rv_threat_list succeed but safe_while_browsing is missing,
    // id is R.id.safe_while_browsing. The message names it, and the six later ids go unchecked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NetworkSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.screen_network_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
