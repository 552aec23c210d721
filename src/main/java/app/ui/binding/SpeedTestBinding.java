/*
 * Gives typed access to the views of the speed test screen: a bottom sheet, the run button, a
 * nested scroll view, a modem view, a device list with its tab bar and texts, and a
 * recommendations text. inflate builds screen_speed_test and hands the tree to bind. bind resolves
 * ten ids in turn and throws a NullPointerException naming the first missing one. Only a fully
 * resolved tree yields an instance, so callers never see a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroSpeedTestModemView;

public final class SpeedTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout bottomSheet;

  public final Button btnRunSpeedTest;

  /**
   * Bound to id divider2, not to an id named divider; as a plain View, any view type there
   * matches.
   */
  public final View divider;

  /**
   * Found among the root's children by id ns_root, so it is a different view from the
   * ConstraintLayout root.
   */
  public final NestedScrollView nsRoot;

  public final RecyclerView rvYourDevices;

  public final TabLayout tabYourDevices;

  /**
   * The custom modem view class; a view of another class under this id makes the assignment in
   * bind throw ClassCastException.
   */
  public final ValmetroSpeedTestModemView valmetroModemView;

  public final TextView tvYourDevices;

  public final TextView tvYourDevicesMessage;

  public final TextView wifiRecommendations;

  private SpeedTestBinding(ConstraintLayout rootView,
      LinearLayout bottomSheet, Button btnRunSpeedTest, View divider,
      NestedScrollView nsRoot, RecyclerView rvYourDevices,
      TabLayout tabYourDevices, ValmetroSpeedTestModemView valmetroModemView,
      TextView tvYourDevices, TextView tvYourDevicesMessage,
      TextView wifiRecommendations) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnRunSpeedTest = btnRunSpeedTest;
    this.divider = divider;
    this.nsRoot = nsRoot;
    this.rvYourDevices = rvYourDevices;
    this.tabYourDevices = tabYourDevices;
    this.valmetroModemView = valmetroModemView;
    this.tvYourDevices = tvYourDevices;
    this.tvYourDevicesMessage = tvYourDevicesMessage;
    this.wifiRecommendations = wifiRecommendations;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SpeedTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent before bind, so a missing view throws
    // after the screen is already attached.
    View root = inflater.inflate(R.layout.screen_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpeedTestBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_run_speed_test;
      Button btnRunSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnRunSpeedTest == null) {
        break missingId;
      }

      // The id divider2 feeds the field divider, so to find this view in the layout, search for
      // divider2.
      id = R.id.divider2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ns_root;
      NestedScrollView nsRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.rv_your_devices;
      RecyclerView rvYourDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvYourDevices == null) {
        break missingId;
      }

      id = R.id.tab_your_devices;
      TabLayout tabYourDevices = ViewBindings.findChildViewById(rootView, id);
      if (tabYourDevices == null) {
        break missingId;
      }

      id = R.id.valmetro_modem_view;
      // findChildViewById takes its type from this declaration; a view of another class under this
      // id throws ClassCastException here instead of taking the null path.
      ValmetroSpeedTestModemView valmetroModemView = ViewBindings.findChildViewById(rootView, id);
      if (valmetroModemView == null) {
        break missingId;
      }

      id = R.id.tv_your_devices;
      TextView tvYourDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvYourDevices == null) {
        break missingId;
      }

      id = R.id.tv_your_devices_message;
      TextView tvYourDevicesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvYourDevicesMessage == null) {
        break missingId;
      }

      id = R.id.wifi_recommendations;
      TextView wifiRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (wifiRecommendations == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two TextViews such as
      // tvYourDevices and tvYourDevicesMessage would still compile but bind the wrong views.
      return new SpeedTestBinding((ConstraintLayout) rootView, bottomSheet, btnRunSpeedTest,
          divider, nsRoot, rvYourDevices, tabYourDevices, valmetroModemView, tvYourDevices,
          tvYourDevicesMessage, wifiRecommendations);
    }
    // id holds the lookup that failed; if wifi_recommendations is absent, the message ends in
    // id/wifi_recommendations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
