/*
 * Binds the screen_boost_step_location_list layout: a FrameLayout root with a RecyclerView of
 * locations, a header text, a next button and a custom progress view. inflate produces the tree
 * and passes it to bind. bind resolves the four children in order and either constructs the
 * binding or throws, naming the first missing ID. No adapter is set on the RecyclerView here, so
 * supplying one is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ScreenBoostStepLocationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextView locationListHeader;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ValmetroProgressView progressView;

  private ScreenBoostStepLocationListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView locationList, @NonNull TextView locationListHeader,
      @NonNull Button nextButton, @NonNull ValmetroProgressView progressView) {
    this.rootView = rootView;
    this.locationList = locationList;
    this.locationListHeader = locationListHeader;
    this.nextButton = nextButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBoostStepLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, supplies layout params during inflation; the view is attached only by
    // the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_boost_step_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBoostStepLocationListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each break leaves id at the failing ID. For example, with boost_location_list present but
    // boost_location_list_header absent, the message names the header ID and nextButton is never
    // looked up.
    missingId: {
      id = R.id.boost_location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.boost_location_list_header;
      TextView locationListHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationListHeader == null) {
        break missingId;
      }

      id = R.id.boost_location_next;
      // nextButton needs a Button or subclass under boost_location_next; any other view type there
      // fails the assignment.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.boost_location_progress;
      // If the view found under this ID is not a ValmetroProgressView, the generic lookup assignment
      // fails with ClassCastException.
      ValmetroProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the root must be a FrameLayout for this
      // cast.
      return new ScreenBoostStepLocationListBinding((FrameLayout) rootView, locationList,
          locationListHeader, nextButton, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
