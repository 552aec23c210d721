/*
 * Binds the speed test modem card under a CardView root. Its views are a constraint barrier, a
 * plan detail layout, a divider, a modem image, four speed icons, five labels, a modem content
 * layout, the modem type, and seven detail or speed text views. inflate builds the card from
 * view_speedtest_modem_card and passes its root to bind, which looks up the 22 ids one at a time
 * in a fixed order. Only when all are found does bind call the private constructor; otherwise it
 * throws with the resource name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSpeedtestModemCardBinding implements ViewBinding {
  /**
   * The CardView that bind received, returned by getRoot; every other field is a view somewhere
   * below it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the id barrier4, so the field name and the id differ, and renaming one does not
   * rename the other.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clPlanDetail;

  /**
   * Typed as plain View, so any kind of view with the divider id satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageModem;

  @NonNull
  public final ImageView ivPlanDownloadSpeed;

  @NonNull
  public final ImageView ivPlanUploadSpeed;

  @NonNull
  public final ImageView ivSpeedTestDownload;

  @NonNull
  public final ImageView ivSpeedTestUpload;

  @NonNull
  public final TextView labelDownloadMbps;

  @NonNull
  public final TextView labelPlan;

  @NonNull
  public final TextView labelPlanDownloadMbps;

  @NonNull
  public final TextView labelPlanUploadMbps;

  @NonNull
  public final TextView labelUploadMbps;

  @NonNull
  public final LinearLayout modemContent;

  @NonNull
  public final TextView modemType;

  @NonNull
  public final TextView tvModemSpeedDetails;

  @NonNull
  public final TextView tvPlanDetailUnavailable;

  @NonNull
  public final TextView tvPlanDownloadSpeed;

  @NonNull
  public final TextView tvPlanSpeedDetails;

  @NonNull
  public final TextView tvPlanUploadSpeed;

  @NonNull
  public final TextView tvSpeedTestDownload;

  @NonNull
  public final TextView tvSpeedTestUpload;

  /**
   * Takes the 22 views in the same order bind finds them. Because many share the TextView type,
   * swapping two such arguments still compiles and silently swaps the fields.
   */
  private ViewSpeedtestModemCardBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clPlanDetail, @NonNull View divider,
      @NonNull ImageView imageModem, @NonNull ImageView ivPlanDownloadSpeed,
      @NonNull ImageView ivPlanUploadSpeed, @NonNull ImageView ivSpeedTestDownload,
      @NonNull ImageView ivSpeedTestUpload, @NonNull TextView labelDownloadMbps,
      @NonNull TextView labelPlan, @NonNull TextView labelPlanDownloadMbps,
      @NonNull TextView labelPlanUploadMbps, @NonNull TextView labelUploadMbps,
      @NonNull LinearLayout modemContent, @NonNull TextView modemType,
      @NonNull TextView tvModemSpeedDetails, @NonNull TextView tvPlanDetailUnavailable,
      @NonNull TextView tvPlanDownloadSpeed, @NonNull TextView tvPlanSpeedDetails,
      @NonNull TextView tvPlanUploadSpeed, @NonNull TextView tvSpeedTestDownload,
      @NonNull TextView tvSpeedTestUpload) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clPlanDetail = clPlanDetail;
    this.divider = divider;
    this.imageModem = imageModem;
    this.ivPlanDownloadSpeed = ivPlanDownloadSpeed;
    this.ivPlanUploadSpeed = ivPlanUploadSpeed;
    this.ivSpeedTestDownload = ivSpeedTestDownload;
    this.ivSpeedTestUpload = ivSpeedTestUpload;
    this.labelDownloadMbps = labelDownloadMbps;
    this.labelPlan = labelPlan;
    this.labelPlanDownloadMbps = labelPlanDownloadMbps;
    this.labelPlanUploadMbps = labelPlanUploadMbps;
    this.labelUploadMbps = labelUploadMbps;
    this.modemContent = modemContent;
    this.modemType = modemType;
    this.tvModemSpeedDetails = tvModemSpeedDetails;
    this.tvPlanDetailUnavailable = tvPlanDetailUnavailable;
    this.tvPlanDownloadSpeed = tvPlanDownloadSpeed;
    this.tvPlanSpeedDetails = tvPlanSpeedDetails;
    this.tvPlanUploadSpeed = tvPlanUploadSpeed;
    this.tvSpeedTestDownload = tvSpeedTestDownload;
    this.tvSpeedTestUpload = tvSpeedTestUpload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpeedtestModemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView itself rather than the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_speedtest_modem_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpeedtestModemCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier4;
      // Barrier is a ConstraintLayout helper that is itself a View, so findChildViewById can
      // return it like any other child.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_plan_detail;
      ConstraintLayout clPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPlanDetail == null) {
        break missingId;
      }

      // R.id.divider is also bound by the device detail item, but the search is limited to this
      // card's tree, so only its own divider is found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_modem;
      // The search covers the root's children and their subtrees, not the root itself. It takes
      // the first match in child order if an id repeats.
      ImageView imageModem = ViewBindings.findChildViewById(rootView, id);
      if (imageModem == null) {
        break missingId;
      }

      id = R.id.iv_plan_download_speed;
      ImageView ivPlanDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.iv_plan_upload_speed;
      ImageView ivPlanUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanUploadSpeed == null) {
        break missingId;
      }

      id = R.id.iv_speed_test_download;
      ImageView ivSpeedTestDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedTestDownload == null) {
        break missingId;
      }

      id = R.id.iv_speed_test_upload;
      ImageView ivSpeedTestUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedTestUpload == null) {
        break missingId;
      }

      id = R.id.label_download_mbps;
      TextView labelDownloadMbps = ViewBindings.findChildViewById(rootView, id);
      if (labelDownloadMbps == null) {
        break missingId;
      }

      id = R.id.label_plan;
      TextView labelPlan = ViewBindings.findChildViewById(rootView, id);
      if (labelPlan == null) {
        break missingId;
      }

      id = R.id.label_plan_download_mbps;
      TextView labelPlanDownloadMbps = ViewBindings.findChildViewById(rootView, id);
      if (labelPlanDownloadMbps == null) {
        break missingId;
      }

      id = R.id.label_plan_upload_mbps;
      TextView labelPlanUploadMbps = ViewBindings.findChildViewById(rootView, id);
      if (labelPlanUploadMbps == null) {
        break missingId;
      }

      id = R.id.label_upload_mbps;
      TextView labelUploadMbps = ViewBindings.findChildViewById(rootView, id);
      if (labelUploadMbps == null) {
        break missingId;
      }

      id = R.id.modem_content;
      LinearLayout modemContent = ViewBindings.findChildViewById(rootView, id);
      if (modemContent == null) {
        break missingId;
      }

      id = R.id.modem_type;
      TextView modemType = ViewBindings.findChildViewById(rootView, id);
      if (modemType == null) {
        break missingId;
      }

      id = R.id.tv_modem_speed_details;
      TextView tvModemSpeedDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvModemSpeedDetails == null) {
        break missingId;
      }

      id = R.id.tv_plan_detail_unavailable;
      // Required like every other lookup here; no view in this card is optional, so a layout
      // without this id fails to bind.
      TextView tvPlanDetailUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetailUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_plan_download_speed;
      // Plan speeds and speed test results use separate text views, so each pair such as
      // tv_plan_download_speed and tv_speed_test_download is set independently.
      TextView tvPlanDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_plan_speed_details;
      TextView tvPlanSpeedDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSpeedDetails == null) {
        break missingId;
      }

      id = R.id.tv_plan_upload_speed;
      TextView tvPlanUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanUploadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_test_download;
      TextView tvSpeedTestDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTestDownload == null) {
        break missingId;
      }

      id = R.id.tv_speed_test_upload;
      // The last lookup; reaching the return below means all 22 fields are non-null.
      TextView tvSpeedTestUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTestUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, and that is checked only
      // after all 22 lookups succeed.
      return new ViewSpeedtestModemCardBinding((CardView) rootView, barrier, clPlanDetail, divider,
          imageModem, ivPlanDownloadSpeed, ivPlanUploadSpeed, ivSpeedTestDownload,
          ivSpeedTestUpload, labelDownloadMbps, labelPlan, labelPlanDownloadMbps,
          labelPlanUploadMbps, labelUploadMbps, modemContent, modemType, tvModemSpeedDetails,
          tvPlanDetailUnavailable, tvPlanDownloadSpeed, tvPlanSpeedDetails, tvPlanUploadSpeed,
          tvSpeedTestDownload, tvSpeedTestUpload);
    }
    // Lookups follow the order above, so with tv_modem_speed_details and tv_speed_test_upload both
    // absent, the message names tv_modem_speed_details, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
