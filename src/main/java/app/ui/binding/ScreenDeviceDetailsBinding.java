/*
 * Binds the device details screen: a ConstraintLayout root with an included no-detail layout, a
 * progress view and a RecyclerView of details. inflate builds the tree from
 * R.layout.screen_device_details and calls bind, which looks up each child by id in order. The
 * included layout is found as a plain View and wrapped by IconMessageBinding.bind before the next
 * lookup. A missing id ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

/*
 * Layout class for binding views from screen_device_details.xml
 */
public final class ScreenDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the IconMessageBinding built from the view with id layout_no_detail, not that view
   * itself.
   */
  @NonNull
  public final IconMessageBinding noDetailLayout;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final RecyclerView deviceDetailList;

  private ScreenDeviceDetailsBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final IconMessageBinding noDetailLayout,
      @NonNull final ValmetroProgressView progressContent,
      @NonNull final RecyclerView deviceDetailList) {
    this.rootLayout = rootLayout;
    this.noDetailLayout = noDetailLayout;
    this.progressContent = progressContent;
    this.deviceDetailList = deviceDetailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScreenDeviceDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attachToParent true needs a
    // non-null parent.
    final View root = inflater.inflate(R.layout.screen_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDeviceDetailsBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_no_detail;
      final View noDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDetailLayout == null) {
        break missingId;
      }
      // Runs right after the null check and before progress_content is looked up, so whatever this
      // call does with the included view happens even if a later id is missing.
      final IconMessageBinding binding_noDetailLayout = IconMessageBinding.bind(noDetailLayout);

      id = R.id.progress_content;
      final ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_device_detail;
      final RecyclerView deviceDetailList = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailList == null) {
        break missingId;
      }

      // The root cast throws if rootView is not a ConstraintLayout.
      return new ScreenDeviceDetailsBinding((ConstraintLayout) rootView, binding_noDetailLayout,
          progressContent, deviceDetailList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
