/*
 * Binds the screen_remove_boost layout: a FrameLayout root holding cancel and remove buttons, a
 * button container, several texts, a signal-strength image and a custom progress view. inflate
 * produces the tree and passes it to bind, which resolves nine children by ID in a fixed order.
 * The constructor is reached only after every lookup returns non-null, so each public field is
 * set. Otherwise the first missing ID is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ScreenRemoveBoostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button removeButton;

  /**
   * buttonContent is the LinearLayout found under boost_button_content. The two buttons are
   * separate fields, looked up by their own IDs rather than obtained from it.
   */
  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final TextView deviceConnectedText;

  @NonNull
  public final TextView placeNameText;

  @NonNull
  public final ImageView signalStrengthImage;

  @NonNull
  public final TextView testLocationHeadingText;

  @NonNull
  public final ValmetroProgressView progressView;

  private ScreenRemoveBoostBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView descriptionText, @NonNull Button removeButton,
      @NonNull LinearLayout buttonContent, @NonNull TextView deviceConnectedText,
      @NonNull TextView placeNameText, @NonNull ImageView signalStrengthImage,
      @NonNull TextView testLocationHeadingText, @NonNull ValmetroProgressView progressView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.removeButton = removeButton;
    this.buttonContent = buttonContent;
    this.deviceConnectedText = deviceConnectedText;
    this.placeNameText = placeNameText;
    this.signalStrengthImage = signalStrengthImage;
    this.testLocationHeadingText = testLocationHeadingText;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRemoveBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, is used only for layout params here; attaching is the separate
    // addView step below.
    View root = inflater.inflate(R.layout.screen_remove_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRemoveBoostBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Order matters for the error: boost_bottom_cancel is checked first and progress_content last,
    // so a layout missing both reports boost_bottom_cancel.
    missingId: {
      id = R.id.boost_bottom_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.boost_bottom_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.boost_bottom_remove;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The container must be a LinearLayout or subclass; otherwise the typed assignment throws
      // ClassCastException instead of the missing-view error.
      id = R.id.boost_button_content;
      LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.boost_device_connected;
      TextView deviceConnectedText = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectedText == null) {
        break missingId;
      }

      id = R.id.boost_place_name;
      TextView placeNameText = ViewBindings.findChildViewById(rootView, id);
      if (placeNameText == null) {
        break missingId;
      }

      // boost_signal_strength_phone needs an ImageView under it; the binding only holds the
      // reference and sets no image.
      id = R.id.boost_signal_strength_phone;
      ImageView signalStrengthImage = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthImage == null) {
        break missingId;
      }

      id = R.id.boost_test_location_heading;
      TextView testLocationHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (testLocationHeadingText == null) {
        break missingId;
      }

      id = R.id.progress_content;
      // progress_content must be a ValmetroProgressView. Other bindings here also look up this ID, so
      // its type must match in every layout that uses it.
      ValmetroProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point; the one remaining requirement is a
      // FrameLayout root for the cast.
      return new ScreenRemoveBoostBinding((FrameLayout) rootView, cancelButton, descriptionText,
          removeButton, buttonContent, deviceConnectedText, placeNameText, signalStrengthImage,
          testLocationHeadingText, progressView);
    }
    // Turns the integer ID back into its full resource name for the message, using the resources
    // of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
