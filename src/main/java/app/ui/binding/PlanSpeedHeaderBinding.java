/*
 * Maps the plan_speed_header layout onto typed fields. inflate builds the tree and passes its root
 * to bind, which checks each required child in a fixed order and, once all are found, hands them
 * with the root to the private constructor. The fields are final and assigned once, so a binding
 * always refers to the views of the single tree it was built from. Nothing in this class sets text
 * or images; callers fill the public fields after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroInternetQualityView;

/**
 * Binds plan_speed_header, whose root is a LinearLayout; eighteen child views, including a
 * ValmetroInternetQualityView, are all required.
 */
public final class PlanSpeedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout boxDownload;

  @NonNull
  public final ConstraintLayout boxUpload;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPlanDetail;

  @NonNull
  public final ImageView ivPlanDownloadSpeed;

  @NonNull
  public final ImageView ivPlanUploadSpeed;

  @NonNull
  public final ConstraintLayout layoutPlanDetail;

  @NonNull
  public final ValmetroInternetQualityView valmetroInternetQuality;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textUpload;

  @NonNull
  public final TextView tvPlanData;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSpeedTestDownload;

  @NonNull
  public final TextView tvSpeedTestUpload;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final TextView tvUnitDownload;

  @NonNull
  public final TextView tvUnitUpload;

  /**
   * The constructor is private, so instances come only from bind or inflate, after every lookup
   * has succeeded.
   */
  private PlanSpeedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout boxDownload, @NonNull ConstraintLayout boxUpload,
      @NonNull View divider, @NonNull ImageView imageView, @NonNull ImageView ivPlanDetail,
      @NonNull ImageView ivPlanDownloadSpeed, @NonNull ImageView ivPlanUploadSpeed,
      @NonNull ConstraintLayout layoutPlanDetail,
      @NonNull ValmetroInternetQualityView valmetroInternetQuality, @NonNull TextView textDownload,
      @NonNull TextView textUpload, @NonNull TextView tvPlanData, @NonNull TextView tvPlanName,
      @NonNull TextView tvSpeedTestDownload, @NonNull TextView tvSpeedTestUpload,
      @NonNull TextView tvSuitable, @NonNull TextView tvUnitDownload,
      @NonNull TextView tvUnitUpload) {
    this.rootView = rootView;
    this.boxDownload = boxDownload;
    this.boxUpload = boxUpload;
    this.divider = divider;
    this.imageView = imageView;
    this.ivPlanDetail = ivPlanDetail;
    this.ivPlanDownloadSpeed = ivPlanDownloadSpeed;
    this.ivPlanUploadSpeed = ivPlanUploadSpeed;
    this.layoutPlanDetail = layoutPlanDetail;
    this.valmetroInternetQuality = valmetroInternetQuality;
    this.textDownload = textDownload;
    this.textUpload = textUpload;
    this.tvPlanData = tvPlanData;
    this.tvPlanName = tvPlanName;
    this.tvSpeedTestDownload = tvSpeedTestDownload;
    this.tvSpeedTestUpload = tvSpeedTestUpload;
    this.tvSuitable = tvSuitable;
    this.tvUnitDownload = tvUnitDownload;
    this.tvUnitUpload = tvUnitUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSpeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater derive layout parameters for the LinearLayout
    // root without attaching; attaching happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.plan_speed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSpeedHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Field and ID names differ here: boxDownload comes from cl_box_download and boxUpload from
      // cl_box_upload, so searching the layout for the field name will not find the view.
      id = R.id.cl_box_download;
      ConstraintLayout boxDownload = ViewBindings.findChildViewById(rootView, id);
      if (boxDownload == null) {
        break missingId;
      }

      id = R.id.cl_box_upload;
      ConstraintLayout boxUpload = ViewBindings.findChildViewById(rootView, id);
      if (boxUpload == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is declared as View, so this lookup accepts any view class under that ID; only the
      // presence check can fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // imageView is bound from the ID image_view; HubConnectToNetworkBinding also has a field
      // named imageView but reads the different ID imageView2.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_plan_detail;
      ImageView ivPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDetail == null) {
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

      id = R.id.layout_plan_detail;
      ConstraintLayout layoutPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetail == null) {
        break missingId;
      }

      // The layout must declare this ID on a ValmetroInternetQualityView; another type gives a
      // ClassCastException at the assignment rather than the missing-view error.
      id = R.id.valmetro_internet_quality;
      ValmetroInternetQualityView valmetroInternetQuality = ViewBindings.findChildViewById(rootView, id);
      if (valmetroInternetQuality == null) {
        break missingId;
      }

      // From here on every lookup is a TextView; an ID declared on a view that is not a TextView
      // fails with ClassCastException at the assignment instead of reaching the null check.
      id = R.id.text_download;
      TextView textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.text_upload;
      TextView textUpload = ViewBindings.findChildViewById(rootView, id);
      if (textUpload == null) {
        break missingId;
      }

      id = R.id.tv_plan_data;
      TextView tvPlanData = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanData == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_speed_test_download;
      TextView tvSpeedTestDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTestDownload == null) {
        break missingId;
      }

      id = R.id.tv_speed_test_upload;
      TextView tvSpeedTestUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTestUpload == null) {
        break missingId;
      }

      id = R.id.tv_suitable;
      TextView tvSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitable == null) {
        break missingId;
      }

      id = R.id.tv_unit_download;
      TextView tvUnitDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDownload == null) {
        break missingId;
      }

      id = R.id.tv_unit_upload;
      TextView tvUnitUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitUpload == null) {
        break missingId;
      }

      // The root has no lookup of its own and is only cast; a root other than LinearLayout fails
      // here, and only after all eighteen children were found.
      return new PlanSpeedHeaderBinding((LinearLayout) rootView, boxDownload, boxUpload, divider,
          imageView, ivPlanDetail, ivPlanDownloadSpeed, ivPlanUploadSpeed, layoutPlanDetail,
          valmetroInternetQuality, textDownload, textUpload, tvPlanData, tvPlanName,
          tvSpeedTestDownload, tvSpeedTestUpload, tvSuitable, tvUnitDownload, tvUnitUpload);
    }
    // The search order decides which ID is reported: if both cl_box_upload and tv_unit_upload are
    // missing, the break after cl_box_upload leaves id on that ID, and tv_unit_upload is never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
