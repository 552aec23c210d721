/*
 * Binds dialog_setup_device, a ConstraintLayout root whose thirteen named children are two
 * buttons, six SetupDeviceView rows, a button layout, a scroll view and its inner layout, and the
 * title and description text. The one-argument inflate forwards to the three-argument form with no
 * parent, and that form hands the new root to bind. bind fetches each child by id in a fixed
 * sequence and throws at the first one missing. Callers therefore get either a binding with every
 * field set or an exception naming the absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.SetupDeviceView;

public final class SetupDeviceDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; all thirteen public fields are found below it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  /**
   * The six SetupDeviceView fields share one custom type and are told apart only by the id each
   * was found under.
   */
  @NonNull
  public final SetupDeviceView boosterOptionView;

  @NonNull
  public final SetupDeviceView boosterV2View;

  @NonNull
  public final SetupDeviceView nahOptionView;

  @NonNull
  public final SetupDeviceView optikOptionView;

  @NonNull
  public final SetupDeviceView optikTvPvr4kView;

  @NonNull
  public final SetupDeviceView twhView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LinearLayoutCompat scrollLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private SetupDeviceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button continueButton, @NonNull SetupDeviceView boosterOptionView,
      @NonNull SetupDeviceView boosterV2View, @NonNull SetupDeviceView nahOptionView,
      @NonNull SetupDeviceView optikOptionView, @NonNull SetupDeviceView optikTvPvr4kView,
      @NonNull SetupDeviceView twhView, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout buttonLayout, @NonNull LinearLayoutCompat scrollLayout,
      @NonNull ScrollView scrollView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.boosterOptionView = boosterOptionView;
    this.boosterV2View = boosterV2View;
    this.nahOptionView = nahOptionView;
    this.optikOptionView = optikOptionView;
    this.optikTvPvr4kView = optikTvPvr4kView;
    this.twhView = twhView;
    this.descriptionText = descriptionText;
    this.buttonLayout = buttonLayout;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers without a parent. With a null parent the inflater has no
   * container to derive layout params from, and nothing is attached.
   */
  @NonNull
  public static SetupDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching happens only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setup_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupDeviceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in declaration order. Suppose container_nah and container_twh are
    // both missing: the buttons and the first two option rows resolve, and the exception names
    // container_nah.
    missingId: {
      id = R.id.button_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.container_booster_option;
      SetupDeviceView boosterOptionView = ViewBindings.findChildViewById(rootView, id);
      if (boosterOptionView == null) {
        break missingId;
      }

      id = R.id.container_booster_v2;
      SetupDeviceView boosterV2View = ViewBindings.findChildViewById(rootView, id);
      if (boosterV2View == null) {
        break missingId;
      }

      id = R.id.container_nah;
      SetupDeviceView nahOptionView = ViewBindings.findChildViewById(rootView, id);
      if (nahOptionView == null) {
        break missingId;
      }

      id = R.id.container_optik_option;
      SetupDeviceView optikOptionView = ViewBindings.findChildViewById(rootView, id);
      if (optikOptionView == null) {
        break missingId;
      }

      id = R.id.container_optik_tv_pvr_4k;
      SetupDeviceView optikTvPvr4kView = ViewBindings.findChildViewById(rootView, id);
      if (optikTvPvr4kView == null) {
        break missingId;
      }

      id = R.id.container_twh;
      SetupDeviceView twhView = ViewBindings.findChildViewById(rootView, id);
      if (twhView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      // This child must be a LinearLayoutCompat. A view of another class under layout_scroll would
      // fail the cast rather than take the missing-view path.
      LinearLayoutCompat scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Fully qualified, yet it is the same R class as the import, so this is R.id.scrollView.
      id = com.valmetro.mywifi.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every local is non-null at this point because each null check above breaks out first. The
      // root cast requires a ConstraintLayout.
      return new SetupDeviceDialogBinding((ConstraintLayout) rootView, cancelButton,
          continueButton, boosterOptionView, boosterV2View, nahOptionView, optikOptionView,
          optikTvPvr4kView, twhView, descriptionText, buttonLayout, scrollLayout, scrollView,
          titleText);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
