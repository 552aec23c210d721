/*
 * Binds the screen_create_or_edit_schedule layout, whose root is a ToggleTouchConstraintLayout,
 * and exposes twenty-nine looked-up children plus the root again as contentLayout. The children
 * are a scroll view, name and time inputs, seven weekday views of one circle text view type, a
 * flow layout, labels, three message texts, a switch, two progress views and delete and save
 * buttons. inflate creates the layout detached, optionally adds it to a parent, and calls bind.
 * bind resolves every child in the alphabetical order of the field names. It throws naming the
 * first ID it cannot find, so a binding exists only when every view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroEditText;
import com.valmetro.mywifi.views.ValmetroInputLayout;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.ValmetroSimpleCard;
import com.valmetro.mywifi.views.ValmetroTextInCircleView;
import com.valmetro.mywifi.views.ToggleTouchConstraintLayout;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class ScheduleEditBinding implements ViewBinding {
  /**
   * Set from the root cast in bind. The same object is also exposed as contentLayout, so either
   * reference reaches the whole screen.
   */
  @NonNull
  private final ToggleTouchConstraintLayout rootView;

  /**
   * Looked up first in bind. If this view is absent, the exception names it even when later views
   * are absent too.
   */
  @NonNull
  public final Button buttonDeleteSchedule;

  @NonNull
  public final ValmetroSimpleCard cardInfo;

  /**
   * Not found by ID. bind assigns the cast root, so contentLayout and getRoot() return the same
   * object.
   */
  @NonNull
  public final ToggleTouchConstraintLayout contentLayout;

  /**
   * Typed as the FlowLayout class from the imported com.nex3z library, found under days_list. No
   * child views inside it are bound here.
   */
  @NonNull
  public final FlowLayout daysList;

  /**
   * End and start time fields share one edit text type. bind checks edit_end_time before
   * edit_start_time, following the alphabetical field order rather than layout order.
   */
  @NonNull
  public final ValmetroEditText editEndTime;

  @NonNull
  public final ValmetroEditText editStartTime;

  /**
   * One of seven weekday fields of the same circle text view type. Because the order is
   * alphabetical, bind checks friday, then monday, saturday, sunday, thursday, tuesday and
   * wednesday, spread among the other lookups.
   */
  @NonNull
  public final ValmetroTextInCircleView friday;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView labelDurationPerDay;

  /**
   * A separate view from labelDurationPerDay, with its own ID label_duration_per_day_value. bind
   * requires both to be present.
   */
  @NonNull
  public final TextView labelDurationPerDayValue;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelRepeat;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView labelTimeRange;

  @NonNull
  public final ValmetroTextInCircleView monday;

  /**
   * Two distinct progress views are bound: pb_loading with a custom progress view type, and
   * progress_enable_disable as an AVLoadingIndicatorView. bind needs both.
   */
  @NonNull
  public final ValmetroProgressView pbLoading;

  @NonNull
  public final AVLoadingIndicatorView progressEnableDisable;

  @NonNull
  public final ValmetroTextInCircleView saturday;

  @NonNull
  public final Button saveScheduler;

  @NonNull
  public final ValmetroEditText scheduleName;

  /**
   * Found under its own ID. The edit text scheduleName is looked up separately, so bind does not
   * depend on the edit text sitting inside this layout.
   */
  @NonNull
  public final ValmetroInputLayout scheduleNameInputLayout;

  /**
   * The ID keeps the camel-case name scrollView, unlike the snake_case IDs around it. It is
   * referenced through the fully qualified R, which is the same class as the imported one.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ValmetroTextInCircleView sunday;

  /**
   * Typed as the platform android.widget.Switch, so only that class or a subclass satisfies the
   * generic lookup in bind.
   */
  @NonNull
  public final Switch switchSchedule;

  @NonNull
  public final ValmetroTextInCircleView thursday;

  @NonNull
  public final ValmetroTextInCircleView tuesday;

  @NonNull
  public final TextView tvActiveMsg;

  @NonNull
  public final TextView tvBlockedMsg;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final ValmetroTextInCircleView wednesday;

  /**
   * Takes all thirty public views in field order plus the root. Only bind calls it, and only after
   * every lookup has succeeded, so no field is ever null.
   */
  private ScheduleEditBinding(@NonNull ToggleTouchConstraintLayout rootView,
      @NonNull Button buttonDeleteSchedule, @NonNull ValmetroSimpleCard cardInfo,
      @NonNull ToggleTouchConstraintLayout contentLayout, @NonNull FlowLayout daysList,
      @NonNull ValmetroEditText editEndTime, @NonNull ValmetroEditText editStartTime,
      @NonNull ValmetroTextInCircleView friday, @NonNull ImageView icInfo,
      @NonNull TextView labelDurationPerDay, @NonNull TextView labelDurationPerDayValue,
      @NonNull TextView labelEndTime, @NonNull TextView labelRepeat,
      @NonNull TextView labelStartTime, @NonNull TextView labelTimeRange,
      @NonNull ValmetroTextInCircleView monday, @NonNull ValmetroProgressView pbLoading,
      @NonNull AVLoadingIndicatorView progressEnableDisable,
      @NonNull ValmetroTextInCircleView saturday, @NonNull Button saveScheduler,
      @NonNull ValmetroEditText scheduleName,
      @NonNull ValmetroInputLayout scheduleNameInputLayout, @NonNull NestedScrollView scrollView,
      @NonNull ValmetroTextInCircleView sunday, @NonNull Switch switchSchedule,
      @NonNull ValmetroTextInCircleView thursday, @NonNull ValmetroTextInCircleView tuesday,
      @NonNull TextView tvActiveMsg, @NonNull TextView tvBlockedMsg, @NonNull TextView tvSchedule,
      @NonNull ValmetroTextInCircleView wednesday) {
    this.rootView = rootView;
    this.buttonDeleteSchedule = buttonDeleteSchedule;
    this.cardInfo = cardInfo;
    this.contentLayout = contentLayout;
    this.daysList = daysList;
    this.editEndTime = editEndTime;
    this.editStartTime = editStartTime;
    this.friday = friday;
    this.icInfo = icInfo;
    this.labelDurationPerDay = labelDurationPerDay;
    this.labelDurationPerDayValue = labelDurationPerDayValue;
    this.labelEndTime = labelEndTime;
    this.labelRepeat = labelRepeat;
    this.labelStartTime = labelStartTime;
    this.labelTimeRange = labelTimeRange;
    this.monday = monday;
    this.pbLoading = pbLoading;
    this.progressEnableDisable = progressEnableDisable;
    this.saturday = saturday;
    this.saveScheduler = saveScheduler;
    this.scheduleName = scheduleName;
    this.scheduleNameInputLayout = scheduleNameInputLayout;
    this.scrollView = scrollView;
    this.sunday = sunday;
    this.switchSchedule = switchSchedule;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tvActiveMsg = tvActiveMsg;
    this.tvBlockedMsg = tvBlockedMsg;
    this.tvSchedule = tvSchedule;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public ToggleTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.screen_create_or_edit_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleEditBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first null breaks out of the block. For example, with days_list and wednesday both
      // absent, the exception names days_list, because it is checked earlier alphabetically.
      id = R.id.button_delete_schedule;
      Button buttonDeleteSchedule = ViewBindings.findChildViewById(rootView, R.id.button_delete_schedule);
      if (buttonDeleteSchedule == null) {
        break missingId;
      }

      id = R.id.card_info;
      ValmetroSimpleCard cardInfo = ViewBindings.findChildViewById(rootView, R.id.card_info);
      if (cardInfo == null) {
        break missingId;
      }

      // The root is cast here, after two lookups. A wrong root class throws ClassCastException
      // only if button_delete_schedule and card_info were both found; if either is missing, the
      // missing-view exception is raised first.
      ToggleTouchConstraintLayout contentLayout = (ToggleTouchConstraintLayout) rootView;

      id = R.id.days_list;
      FlowLayout daysList = ViewBindings.findChildViewById(rootView, R.id.days_list);
      if (daysList == null) {
        break missingId;
      }

      id = R.id.edit_end_time;
      ValmetroEditText editEndTime = ViewBindings.findChildViewById(rootView, R.id.edit_end_time);
      if (editEndTime == null) {
        break missingId;
      }

      id = R.id.edit_start_time;
      ValmetroEditText editStartTime = ViewBindings.findChildViewById(rootView, R.id.edit_start_time);
      if (editStartTime == null) {
        break missingId;
      }

      id = R.id.friday;
      ValmetroTextInCircleView friday = ViewBindings.findChildViewById(rootView, R.id.friday);
      if (friday == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, R.id.ic_info);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.label_duration_per_day;
      TextView labelDurationPerDay = ViewBindings.findChildViewById(rootView, R.id.label_duration_per_day);
      if (labelDurationPerDay == null) {
        break missingId;
      }

      id = R.id.label_duration_per_day_value;
      TextView labelDurationPerDayValue = ViewBindings.findChildViewById(rootView, R.id.label_duration_per_day_value);
      if (labelDurationPerDayValue == null) {
        break missingId;
      }

      id = R.id.label_end_time;
      TextView labelEndTime = ViewBindings.findChildViewById(rootView, R.id.label_end_time);
      if (labelEndTime == null) {
        break missingId;
      }

      id = R.id.label_repeat;
      TextView labelRepeat = ViewBindings.findChildViewById(rootView, R.id.label_repeat);
      if (labelRepeat == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = ViewBindings.findChildViewById(rootView, R.id.label_start_time);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.label_time_range;
      TextView labelTimeRange = ViewBindings.findChildViewById(rootView, R.id.label_time_range);
      if (labelTimeRange == null) {
        break missingId;
      }

      id = R.id.monday;
      ValmetroTextInCircleView monday = ViewBindings.findChildViewById(rootView, R.id.monday);
      if (monday == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ValmetroProgressView pbLoading = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progress_enable_disable;
      AVLoadingIndicatorView progressEnableDisable = ViewBindings.findChildViewById(rootView, R.id.progress_enable_disable);
      if (progressEnableDisable == null) {
        break missingId;
      }

      id = R.id.saturday;
      ValmetroTextInCircleView saturday = ViewBindings.findChildViewById(rootView, R.id.saturday);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.save_scheduler;
      Button saveScheduler = ViewBindings.findChildViewById(rootView, R.id.save_scheduler);
      if (saveScheduler == null) {
        break missingId;
      }

      id = R.id.schedule_name;
      ValmetroEditText scheduleName = ViewBindings.findChildViewById(rootView, R.id.schedule_name);
      if (scheduleName == null) {
        break missingId;
      }

      id = R.id.schedule_name_input_layout;
      ValmetroInputLayout scheduleNameInputLayout = ViewBindings.findChildViewById(rootView, R.id.schedule_name_input_layout);
      if (scheduleNameInputLayout == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sunday;
      ValmetroTextInCircleView sunday = ViewBindings.findChildViewById(rootView, R.id.sunday);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.switch_schedule;
      Switch switchSchedule = ViewBindings.findChildViewById(rootView, R.id.switch_schedule);
      if (switchSchedule == null) {
        break missingId;
      }

      id = R.id.thursday;
      ValmetroTextInCircleView thursday = ViewBindings.findChildViewById(rootView, R.id.thursday);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      ValmetroTextInCircleView tuesday = ViewBindings.findChildViewById(rootView, R.id.tuesday);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tv_active_msg;
      TextView tvActiveMsg = ViewBindings.findChildViewById(rootView, R.id.tv_active_msg);
      if (tvActiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_blocked_msg;
      TextView tvBlockedMsg = ViewBindings.findChildViewById(rootView, R.id.tv_blocked_msg);
      if (tvBlockedMsg == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, R.id.tv_schedule);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.wednesday;
      ValmetroTextInCircleView wednesday = ViewBindings.findChildViewById(rootView, R.id.wednesday);
      if (wednesday == null) {
        break missingId;
      }

      // The cast root and contentLayout are passed as the same object, so both fields point at the
      // root.
      return new ScheduleEditBinding((ToggleTouchConstraintLayout) rootView, buttonDeleteSchedule,
          cardInfo, contentLayout, daysList, editEndTime, editStartTime, friday, icInfo,
          labelDurationPerDay, labelDurationPerDayValue, labelEndTime, labelRepeat, labelStartTime,
          labelTimeRange, monday, pbLoading, progressEnableDisable, saturday, saveScheduler,
          scheduleName, scheduleNameInputLayout, scrollView, sunday, switchSchedule, thursday,
          tuesday, tvActiveMsg, tvBlockedMsg, tvSchedule, wednesday);
    }
    // Reached only through a break. The message carries the package:type/name form of the last ID
    // recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
