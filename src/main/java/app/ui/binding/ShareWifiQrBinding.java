/*
 * Binds screen_share_wifi_qr_code, whose ConstraintLayout root contains a LinearLayout, an image,
 * a button, a ValmetroProgressView and a text view. inflate creates the tree and passes the root
 * to bind. bind resolves the five children in order and builds the binding only if none is
 * missing. When one is missing, it throws a NullPointerException carrying that child's resource
 * name instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ShareWifiQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id anywhere below rootView, not only among its direct children.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final Button otherMethodButton;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final TextView wifiQrCode;

  private ShareWifiQrBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull ImageView qrCodeImage, @NonNull Button otherMethodButton,
      @NonNull ValmetroProgressView progressContent, @NonNull TextView wifiQrCode) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.qrCodeImage = qrCodeImage;
    this.otherMethodButton = otherMethodButton;
    this.progressContent = progressContent;
    this.wifiQrCode = wifiQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWifiQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent supplies layout params only. The addView below attaches the
    // root when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_share_wifi_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWifiQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is bottom_sheet, image_qr_code, other_method_button, progress_content,
    // wifi_qr_code. For instance, a layout without progress_content fails after three successful
    // lookups, and the message names progress_content.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.other_method_button;
      Button otherMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (otherMethodButton == null) {
        break missingId;
      }

      id = R.id.progress_content;
      // findChildViewById returns the type of the variable it is assigned to. A view of another
      // class under this id therefore throws ClassCastException rather than reaching the
      // missing-view message.
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.wifi_qr_code;
      TextView wifiQrCode = ViewBindings.findChildViewById(rootView, id);
      if (wifiQrCode == null) {
        break missingId;
      }

      // Runs only once all five children are found; the root must be a ConstraintLayout for the
      // cast.
      return new ShareWifiQrBinding((ConstraintLayout) rootView, bottomSheet, qrCodeImage,
          otherMethodButton, progressContent, wifiQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
