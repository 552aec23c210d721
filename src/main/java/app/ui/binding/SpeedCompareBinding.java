/*
 * Binds the speed comparison view: an image, a download speed text, a unit text and a title under
 * a ConstraintLayout root. inflate creates view_speed_compare and passes its root to bind. bind
 * finds the four children in order and either returns the holder or throws a NullPointerException
 * naming the first missing ID. The speed value and its unit are separate text views, so callers
 * set them independently.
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

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpeedCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An image view at iv_plan_download_speed. The cast fails if that ID holds another view type.
   */
  @NonNull
  public final ImageView ivPlanDownloadSpeed;

  @NonNull
  public final TextView tvSpeedTestDownload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitDownload;

  private SpeedCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlanDownloadSpeed, @NonNull TextView tvSpeedTestDownload,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitDownload) {
    this.rootView = rootView;
    this.ivPlanDownloadSpeed = ivPlanDownloadSpeed;
    this.tvSpeedTestDownload = tvSpeedTestDownload;
    this.tvTitle = tvTitle;
    this.tvUnitDownload = tvUnitDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout root regardless of the flag.
    View root = inflater.inflate(R.layout.view_speed_compare, parent, false);
    // Requires a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedCompareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving this block means a lookup failed. Returning from inside it means all four succeeded.
    missingId: {
      id = R.id.iv_plan_download_speed;
      ImageView ivPlanDownloadSpeed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_test_download;
      TextView tvSpeedTestDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTestDownload == null) {
        break missingId;
      }

      // tv_title is also used by other layouts. The search runs only beneath this root, so it
      // finds this view's title.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_download;
      TextView tvUnitDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDownload == null) {
        break missingId;
      }

      // The cast on the root requires the layout's top element to be a ConstraintLayout.
      return new SpeedCompareBinding((ConstraintLayout) rootView, ivPlanDownloadSpeed,
          tvSpeedTestDownload, tvTitle, tvUnitDownload);
    }
    // Gives the readable name of the first missing child, for example
    // "<package>:id/tv_unit_download", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
