/*
 * Binds one schedule row. The row has a title, a time, a status text, a chevron image, a flow
 * layout, and text labels for each weekday plus everyday, weekday and weekend. inflate creates the
 * item_view_top_schedules_adapter layout unattached, adds it to the parent only on request, and
 * passes it to bind. bind resolves fifteen child ids in alphabetical order of their names and
 * throws at the first one missing. The root appears twice: as the private root returned by getRoot
 * and as the public rootLayout field, both the same object.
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

import com.nex3z.flowlayout.FlowLayout;
import com.valmetro.mywifi.R;

public final class ItemTopSchedulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, exposed as a public field, because the row's root is itself one of
   * the named views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FlowLayout daysList;

  @NonNull
  public final TextView everyday;

  @NonNull
  public final TextView friday;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView scheduleStatus;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final TextView weekday;

  @NonNull
  public final TextView weekend;

  /**
   * Receives the root view twice, once as root and once as rootLayout.
   */
  private ItemTopSchedulesBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout rootLayout, @NonNull final FlowLayout daysList,
      @NonNull final TextView everyday, @NonNull final TextView friday,
      @NonNull final ImageView chevron, @NonNull final TextView monday,
      @NonNull final TextView saturday, @NonNull final TextView sunday,
      @NonNull final TextView thursday, @NonNull final TextView time,
      @NonNull final TextView title, @NonNull final TextView tuesday,
      @NonNull final TextView scheduleStatus, @NonNull final TextView wednesday,
      @NonNull final TextView weekday, @NonNull final TextView weekend) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.daysList = daysList;
    this.everyday = everyday;
    this.friday = friday;
    this.chevron = chevron;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.time = time;
    this.title = title;
    this.tuesday = tuesday;
    this.scheduleStatus = scheduleStatus;
    this.wednesday = wednesday;
    this.weekday = weekday;
    this.weekend = weekend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all fifteen ids among its descendants.
   */
  @NonNull
  public static ItemTopSchedulesBinding bind(@NonNull final View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException at once, not the missing-view NullPointerException.
      final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.days_list;
      final FlowLayout daysList = ViewBindings.findChildViewById(rootView, id);
      if (daysList == null) {
        break missingId;
      }

      id = R.id.everyday;
      final TextView everyday = ViewBindings.findChildViewById(rootView, id);
      if (everyday == null) {
        break missingId;
      }

      id = R.id.friday;
      final TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      final ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.monday;
      final TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.saturday;
      final TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      final TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      final TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      // time and title are written fully qualified, but they resolve through the same imported R
      // class as the other ids.
      id = com.valmetro.mywifi.R.id.time;
      final TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tuesday;
      final TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_is_on;
      final TextView scheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStatus == null) {
        break missingId;
      }

      id = R.id.wednesday;
      final TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.weekday;
      final TextView weekday = ViewBindings.findChildViewById(rootView, id);
      if (weekday == null) {
        break missingId;
      }

      id = R.id.weekend;
      final TextView weekend = ViewBindings.findChildViewById(rootView, id);
      if (weekend == null) {
        break missingId;
      }

      // rootView is passed as both root and rootLayout, so both fields hold the same reference.
      return new ItemTopSchedulesBinding((ConstraintLayout) rootView, rootLayout, daysList,
          everyday, friday, chevron, monday, saturday, sunday, thursday, time, title, tuesday,
          scheduleStatus, wednesday, weekday, weekend);
    }
    // Only the first missing id is reported. For example, if everything through title is found but
    // tuesday is not, id is R.id.tuesday, and wednesday, weekday and weekend are never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTopSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_view_top_schedules_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
