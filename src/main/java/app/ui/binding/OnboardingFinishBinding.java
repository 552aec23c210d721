/*
 * Binds the screen_onboarding_finish layout. Its FrameLayout root contains a text view under
 * bottom_primary, a LinearLayout under bottom_sheet and a text view under network_new_SSID.
 * inflate builds the layout without attaching it, adds it to the parent only on request, and then
 * delegates to bind. bind finds the three children in order and returns the binding, or throws
 * with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class OnboardingFinishBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class. A layout with any other root
   * class fails that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomPrimary;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView networkNewSsid;

  private OnboardingFinishBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomPrimary,
      @NonNull LinearLayout bottomSheet, @NonNull TextView networkNewSsid) {
    this.rootView = rootView;
    this.bottomPrimary = bottomPrimary;
    this.bottomSheet = bottomSheet;
    this.networkNewSsid = networkNewSsid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. When attachToParent is true, parent must
    // not be null, or addView fails.
    View root = inflater.inflate(R.layout.screen_onboarding_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFinishBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_primary;
      TextView bottomPrimary = ViewBindings.findChildViewById(rootView, R.id.bottom_primary);
      if (bottomPrimary == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      // The ID keeps its mixed-case name network_new_SSID while the field is networkNewSsid, so
      // searching for the field name will not find the ID.
      id = R.id.network_new_SSID;
      TextView networkNewSsid = ViewBindings.findChildViewById(rootView, R.id.network_new_SSID);
      if (networkNewSsid == null) {
        break missingId;
      }

      return new OnboardingFinishBinding((FrameLayout) rootView, bottomPrimary, bottomSheet,
          networkNewSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
