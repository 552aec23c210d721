/*
 * Binds a scrollable tab whose NestedScrollView root holds two cards, one for adult content and
 * one for access scheduling, each found by id. inflate creates the tab detached from parent,
 * optionally adds it, and then calls bind. bind resolves both cards, then either returns the
 * binding or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroAdultContentCard;
import com.valmetro.mywifi.views.ValmetroScheduleCard;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceProfileOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ValmetroAdultContentCard adultContentCard;

  @NonNull
  public final ValmetroScheduleCard scheduleAccessCard;

  private DeviceProfileOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ValmetroAdultContentCard adultContentCard,
      @NonNull ValmetroScheduleCard scheduleAccessCard) {
    this.rootView = rootView;
    this.adultContentCard = adultContentCard;
    this.scheduleAccessCard = scheduleAccessCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceProfileOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout parameters
    // without attaching; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_device_profile_overview_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceProfileOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.adult_content_card;
      // Each card is cast to its own class on assignment, so a view with this id of another type
      // throws ClassCastException instead of the missing-id error.
      ValmetroAdultContentCard adultContentCard = ViewBindings.findChildViewById(rootView, id);
      if (adultContentCard == null) {
        break missingId;
      }

      id = R.id.schedule_access_card;
      ValmetroScheduleCard scheduleAccessCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAccessCard == null) {
        break missingId;
      }

      return new DeviceProfileOverviewBinding((NestedScrollView) rootView, adultContentCard,
          scheduleAccessCard);
    }
    // This point is reached only by break, so id is R.id.adult_content_card or
    // R.id.schedule_access_card, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
