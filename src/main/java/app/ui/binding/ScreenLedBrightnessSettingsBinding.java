/*
 * Binds the LED brightness settings screen under a FrameLayout root: a custom boost brightness
 * view, bright and dim icons, header texts, a second header layout, a custom progress view, a seek
 * bar and its container. inflate builds the tree from screen_led_brightness_settings and passes
 * the root to bind, which resolves the nine ids in a fixed order. bind returns a binding only when
 * each id is found; otherwise it throws with the first missing id's resource name. The lookup
 * order therefore decides which name is reported when several are absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroBoostBrightnessView;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenLedBrightnessSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ValmetroBoostBrightnessView boosterView;

  @NonNull
  public final ImageView ledBright;

  @NonNull
  public final TextView ledBrightnessHeader;

  @NonNull
  public final LinearLayout ledBrightnessSecondHeader;

  @NonNull
  public final TextView ledBrightnessSubHeader;

  @NonNull
  public final ImageView ledDim;

  @NonNull
  public final ValmetroProgressView loadingProgressContent;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final LinearLayout seekbarContainer;

  /**
   * Takes the nine views in the same order bind finds them, and bind calls it only after all are
   * non-null.
   */
  private ScreenLedBrightnessSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ValmetroBoostBrightnessView boosterView, @NonNull ImageView ledBright,
      @NonNull TextView ledBrightnessHeader, @NonNull LinearLayout ledBrightnessSecondHeader,
      @NonNull TextView ledBrightnessSubHeader, @NonNull ImageView ledDim,
      @NonNull ValmetroProgressView loadingProgressContent, @NonNull SeekBar seekbarBrightness,
      @NonNull LinearLayout seekbarContainer) {
    this.rootView = rootView;
    this.boosterView = boosterView;
    this.ledBright = ledBright;
    this.ledBrightnessHeader = ledBrightnessHeader;
    this.ledBrightnessSecondHeader = ledBrightnessSecondHeader;
    this.ledBrightnessSubHeader = ledBrightnessSubHeader;
    this.ledDim = ledDim;
    this.loadingProgressContent = loadingProgressContent;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarContainer = seekbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLedBrightnessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The returned root is never the parent,
    // because attaching is done by addView below.
    View root = inflater.inflate(R.layout.screen_led_brightness_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLedBrightnessSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.boosterView;
      // As with the progress view further down, this custom type makes a mismatched view with this
      // id fail with ClassCastException, not the missing view error.
      ValmetroBoostBrightnessView boosterView = ViewBindings.findChildViewById(rootView, id);
      if (boosterView == null) {
        break missingId;
      }

      id = R.id.led_bright;
      ImageView ledBright = ViewBindings.findChildViewById(rootView, id);
      if (ledBright == null) {
        break missingId;
      }

      id = R.id.led_brightness_header;
      TextView ledBrightnessHeader = ViewBindings.findChildViewById(rootView, id);
      if (ledBrightnessHeader == null) {
        break missingId;
      }

      id = R.id.led_brightness_second_header;
      LinearLayout ledBrightnessSecondHeader = ViewBindings.findChildViewById(rootView, id);
      if (ledBrightnessSecondHeader == null) {
        break missingId;
      }

      id = R.id.led_brightness_sub_header;
      TextView ledBrightnessSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (ledBrightnessSubHeader == null) {
        break missingId;
      }

      id = R.id.led_dim;
      ImageView ledDim = ViewBindings.findChildViewById(rootView, id);
      if (ledDim == null) {
        break missingId;
      }

      id = R.id.loading_progress_content;
      // The cast to ValmetroProgressView throws ClassCastException if this id belongs to a view of
      // another type.
      ValmetroProgressView loadingProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressContent == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      // The SeekBar's range, progress and listener are not set here; the field just gives direct
      // access to them.
      SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_container;
      LinearLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if bind is given a root
      // of another type.
      return new ScreenLedBrightnessSettingsBinding((FrameLayout) rootView, boosterView, ledBright,
          ledBrightnessHeader, ledBrightnessSecondHeader, ledBrightnessSubHeader, ledDim,
          loadingProgressContent, seekbarBrightness, seekbarContainer);
    }
    // If led_dim and seekbar_container are both absent, the break at led_dim leaves its id in
    // place, so only led_dim is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
