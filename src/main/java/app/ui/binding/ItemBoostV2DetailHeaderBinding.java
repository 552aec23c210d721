/*
 * Exposes five required children of the item_boost_v2_detail_header layout as final fields that
 * callers fill in. inflate creates the tree detached, adds it to the parent only on request and
 * delegates to bind. bind checks the children one id at a time and builds the binding only once
 * all five have been found.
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
import com.valmetro.mywifi.views.ValmetroImageTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the item_boost_v2_detail_header layout, which has a ConstraintLayout root. The restart
 * field is a ValmetroImageTextView, so the layout must declare that exact view class for the id.
 */
public final class ItemBoostV2DetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as plain View, so a view of any class under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageModem;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView modemName;

  @NonNull
  public final ValmetroImageTextView restart;

  private ItemBoostV2DetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageModem, @NonNull LinearLayout layoutDetail,
      @NonNull TextView modemName, @NonNull ValmetroImageTextView restart) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageModem = imageModem;
    this.layoutDetail = layoutDetail;
    this.modemName = modemName;
    this.restart = restart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoostV2DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView attaches the root only when asked, so a
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_boost_v2_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoostV2DetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is written before each lookup, so after a break it still holds the id that was not found.
    // For example, if modem_name is absent, divider, image_modem and layout_detail succeed and the
    // message names modem_name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_modem;
      ImageView imageModem = ViewBindings.findChildViewById(rootView, id);
      if (imageModem == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.modem_name;
      TextView modemName = ViewBindings.findChildViewById(rootView, id);
      if (modemName == null) {
        break missingId;
      }

      id = R.id.restart;
      // The lookup result is cast to the declared custom type. A view of another class under
      // R.id.restart therefore throws ClassCastException here instead of the missing-view
      // exception.
      ValmetroImageTextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      return new ItemBoostV2DetailHeaderBinding((ConstraintLayout) rootView, divider, imageModem,
          layoutDetail, modemName, restart);
    }
    // getResourceName returns the qualified form package:id/entry, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
