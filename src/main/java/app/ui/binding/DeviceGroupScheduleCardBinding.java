/*
 * Gives typed access to the views of the device-group schedule card, including a schedules
 * RecyclerView and a progress loader. inflate builds R.layout.view_device_group_schedule_card and
 * passes the root to bind. bind resolves the eight children in field order and builds the instance
 * only if all are present. The first absent id ends the search and is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceGroupScheduleCardBinding implements ViewBinding {
  /**
   * The root of the layout, separate from the CardView field; getRoot returns this
   * ConstraintLayout, and the card is found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSchedule;

  @NonNull
  public final ImageView cardShadow;

  /**
   * A ConstraintLayout found below the root by id, not the root itself, even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout deviceGroupsContent;

  @NonNull
  public final RecyclerView rvSchedules;

  @NonNull
  public final ValmetroProgressView tpbLoader;

  @NonNull
  public final TextView tvAddOrManage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DeviceGroupScheduleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSchedule, @NonNull ImageView cardShadow,
      @NonNull ConstraintLayout deviceGroupsContent, @NonNull RecyclerView rvSchedules,
      @NonNull ValmetroProgressView tpbLoader, @NonNull TextView tvAddOrManage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardSchedule = cardSchedule;
    this.cardShadow = cardShadow;
    this.deviceGroupsContent = deviceGroupsContent;
    this.rvSchedules = rvSchedules;
    this.tpbLoader = tpbLoader;
    this.tvAddOrManage = tvAddOrManage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGroupScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the view is added below only when asked, and only to a non-null parent.
    View root = inflater.inflate(R.layout.view_device_group_schedule_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGroupScheduleCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Eight lookups run in order from card_schedule to tv_title. If both rv_schedules and tv_title
    // are missing, the break at rv_schedules leaves id there, and the message names rv_schedules.
    missingId: {
      id = R.id.card_schedule;
      CardView cardSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cardSchedule == null) {
        break missingId;
      }

      id = R.id.card_shadow;
      ImageView cardShadow = ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
        break missingId;
      }

      id = R.id.device_groups_content;
      ConstraintLayout deviceGroupsContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceGroupsContent == null) {
        break missingId;
      }

      id = R.id.rv_schedules;
      RecyclerView rvSchedules = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedules == null) {
        break missingId;
      }

      id = R.id.tpb_loader;
      ValmetroProgressView tpbLoader = ViewBindings.findChildViewById(rootView, id);
      if (tpbLoader == null) {
        break missingId;
      }

      id = R.id.tv_add_or_manage;
      TextView tvAddOrManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrManage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null by now; the cast of the root to ConstraintLayout is the one check
      // left and throws ClassCastException for another root type.
      return new DeviceGroupScheduleCardBinding((ConstraintLayout) rootView, cardSchedule,
          cardShadow, deviceGroupsContent, rvSchedules, tpbLoader, tvAddOrManage, tvDescription,
          tvTitle);
    }
    // Only the break path reaches here, so id is the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
