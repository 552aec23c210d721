/*
 * Builds or wraps a layout whose root is a ConstraintLayout holding a ViewPager and a TabLayout.
 * inflate creates the view tree from its layout resource and hands it to bind. bind finds both
 * children by id and wraps them, with the root, in one holder whose fields never change. Callers
 * use the public fields directly, and getRoot returns the root so it can be attached or set as
 * content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BoostFloorPlanPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager floorPlanPager;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Private, so instances come only from bind, and only after both children have been found.
   */
  private BoostFloorPlanPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager floorPlanPager, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.floorPlanPager = floorPlanPager;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostFloorPlanPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout parameters and is told not to attach.
    // Attaching is done by hand just below, so both paths end in bind. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.screen_boost_floor_plan_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostFloorPlanPagerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so when a break fires it holds the id that failed. For
    // example, if the pager is present and the dots are not, id is still R.id.tabDots at the
    // break.
    missingId: {
      id = R.id.boost_floor_plan_viewpager;
      ViewPager floorPlanPager = ViewBindings.findChildViewById(rootView, id);
      if (floorPlanPager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new BoostFloorPlanPagerBinding((ConstraintLayout) rootView, floorPlanPager, tabDots);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the message
    // ends in id/tabDots in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
