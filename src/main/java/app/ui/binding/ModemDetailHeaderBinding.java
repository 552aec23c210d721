/*
 * Holds the modem header: a ConstraintLayout root with a detail layout, the modem image and name,
 * restart, speed test and WPS pair texts, and a divider. inflate creates the views from the layout
 * and delegates to bind, which resolves the seven children in order and stops at the first missing
 * one. Callers read the public fields after bind returns and reach the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds the modem header of the modem details with its actions (layout item_modem_detail_header).
 */
public final class ModemDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final ImageView modemImage;

  @NonNull
  public final TextView modemName;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSpeedTest;

  @NonNull
  public final TextView tvWpsPair;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so the fields are never
   * null.
   */
  private ModemDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDetail, @NonNull ImageView modemImage,
      @NonNull TextView modemName, @NonNull TextView tvRestart, @NonNull TextView tvSpeedTest,
      @NonNull TextView tvWpsPair, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.modemImage = modemImage;
    this.modemName = modemName;
    this.tvRestart = tvRestart;
    this.tvSpeedTest = tvSpeedTest;
    this.tvWpsPair = tvWpsPair;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split off: the inflater never attaches, and addView runs only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_modem_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModemDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all seven checks one exit. id always holds the ID being looked up,
    // so the thrown message names exactly the view that failed.
    missingId: {
      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.modem_image;
      ImageView modemImage = ViewBindings.findChildViewById(rootView, id);
      if (modemImage == null) {
        break missingId;
      }

      id = R.id.modem_name;
      TextView modemName = ViewBindings.findChildViewById(rootView, id);
      if (modemName == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_speed_test;
      TextView tvSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTest == null) {
        break missingId;
      }

      id = R.id.tv_wps_pair;
      TextView tvWpsPair = ViewBindings.findChildViewById(rootView, id);
      if (tvWpsPair == null) {
        break missingId;
      }

      // view_divider is checked last, so it is reported only when all six views before it were
      // found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ModemDetailHeaderBinding((ConstraintLayout) rootView, layoutDetail, modemImage,
          modemName, tvRestart, tvSpeedTest, tvWpsPair, viewDivider);
    }
    // Reached only through a break. getResourceName converts the failing ID to its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
