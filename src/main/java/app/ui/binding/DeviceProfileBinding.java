/*
 * Binds the views of the screen_device_profile_details layout to typed final fields, so callers
 * can reach the progress view, tabs, pager, pause indicators, deleted-profile view and group name
 * without repeated lookups. A caller either uses inflate, which builds the layout and passes its
 * root on to bind, or calls bind directly on a view it already holds. bind resolves the nine child
 * ids one after another and constructs the binding only when every lookup succeeds. The first id
 * that is not found is converted to its resource name and reported in a NullPointerException.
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

import com.google.android.material.tabs.TabLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroEmptyListView;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.ValmetroViewPager;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind and its views never change afterwards.
 */
public final class DeviceProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ValmetroProgressView progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ValmetroViewPager viewPager;

  @NonNull
  public final ConstraintLayout element;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final AVLoadingIndicatorView pauseProgress;

  @NonNull
  public final ValmetroEmptyListView profileDeleted;

  @NonNull
  public final TextView deviceGroupName;

  private DeviceProfileBinding(@NonNull ConstraintLayout root,
      @NonNull ValmetroProgressView progress, @NonNull TabLayout tabLayout,
      @NonNull ValmetroViewPager viewPager, @NonNull ConstraintLayout element,
      @NonNull ConstraintLayout layoutProgress, @NonNull ImageView pauseImage,
      @NonNull AVLoadingIndicatorView pauseProgress, @NonNull ValmetroEmptyListView profileDeleted,
      @NonNull TextView deviceGroupName) {
    this.root = root;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.element = element;
    this.layoutProgress = layoutProgress;
    this.pauseImage = pauseImage;
    this.pauseProgress = pauseProgress;
    this.profileDeleted = profileDeleted;
    this.deviceGroupName = deviceGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.screen_device_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path after it, so
    // only a run with no missing view reaches the return inside.
    missingId: {
      id = R.id.device_group_progress;
      // The lookup searches beneath rootView, and its generic result is assigned straight to the
      // declared view type.
      ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.device_group_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.device_group_view_pager;
      ValmetroViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.element;
      ConstraintLayout element = ViewBindings.findChildViewById(rootView, id);
      if (element == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.pause_image;
      ImageView pauseImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      id = R.id.pause_progress;
      AVLoadingIndicatorView pauseProgress = ViewBindings.findChildViewById(rootView, id);
      if (pauseProgress == null) {
        break missingId;
      }

      id = R.id.profile_deleted;
      ValmetroEmptyListView profileDeleted = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleted == null) {
        break missingId;
      }

      id = R.id.text_device_group_name;
      TextView deviceGroupName = ViewBindings.findChildViewById(rootView, id);
      if (deviceGroupName == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new DeviceProfileBinding((ConstraintLayout) rootView, progress, tabLayout, viewPager,
          element, layoutProgress, pauseImage, pauseProgress, profileDeleted, deviceGroupName);
    }
    // id still holds the id that just failed; for example, with both the tab layout and the pause
    // image absent, the block exits at device_group_tab_layout and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
