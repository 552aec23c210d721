/*
 * Gives typed access to the three views of a setup device row: an image, a radio button and a
 * text. bind finds each by id under the root, in the order image, radio button, text, and throws a
 * NullPointerException naming the first that is missing. inflate creates setup_device_view and
 * routes it through bind, so both paths check the same ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SetupDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSetup;

  /**
   * The view under rb_setup must be an AppCompatRadioButton or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  public final AppCompatRadioButton rbSetup;

  public final TextView tvSetup;

  private SetupDeviceBinding(ConstraintLayout rootView, ImageView ivSetup,
      AppCompatRadioButton rbSetup, TextView tvSetup) {
    this.rootView = rootView;
    this.ivSetup = ivSetup;
    this.rbSetup = rbSetup;
    this.tvSetup = tvSetup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SetupDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added to parent before bind checks its children.
    View root = inflater.inflate(R.layout.setup_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetupDeviceBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_setup;
      ImageView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.rb_setup;
      AppCompatRadioButton rbSetup = ViewBindings.findChildViewById(rootView, id);
      if (rbSetup == null) {
        break missingId;
      }

      id = R.id.tv_setup;
      TextView tvSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvSetup == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the ConstraintLayout cast is the
      // last check.
      return new SetupDeviceBinding((ConstraintLayout) rootView, ivSetup, rbSetup, tvSetup);
    }
    // For example, a row without tv_setup gets here with id set to that id, and the message ends
    // in id/tv_setup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
