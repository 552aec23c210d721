/*
 * Binds the item_device_detail_footer layout, a ConstraintLayout root with one image and two text
 * children. inflate creates the view tree and forwards its root to bind. bind resolves the three
 * children by id in order and stops at the first one it cannot find. The result either holds all
 * three views or is never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class DeviceDetailFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView needSupportButton;

  @NonNull
  public final TextView needSupportTitle;

  private DeviceDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView needSupportButton,
      @NonNull TextView needSupportTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.needSupportButton = needSupportButton;
    this.needSupportTitle = needSupportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_device_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and leaves id at the missing child. If image_view is
    // present but need_support_button is not, the exception names need_support_button.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.need_support_button;
      TextView needSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (needSupportButton == null) {
        break missingId;
      }

      id = R.id.need_support_title;
      TextView needSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (needSupportTitle == null) {
        break missingId;
      }

      // bind requires the root itself to be a ConstraintLayout, otherwise this cast throws.
      return new DeviceDetailFooterBinding((ConstraintLayout) rootView, imageView,
          needSupportButton, needSupportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
