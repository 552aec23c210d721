/*
 * Gathers the eighteen required children of the screen_boost_secondary_step_starting layout into
 * final fields under a ConstraintLayout root. They are seven text views, four image views, two
 * LinearLayouts, two constraint Groups, a ViewPager, a PlayerView and a plain view. inflate
 * creates the tree detached, adds it to the parent on request and hands it to bind. bind resolves
 * the ids in a fixed order and stops at the first one absent, so a binding exists only when all
 * eighteen views are present.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenBoostSecondaryStepStartingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDescription;

  @NonNull
  public final TextView bottomPrimary;

  @NonNull
  public final TextView bottomSecondary;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * A constraint Group is a helper that sets the visibility of the views it references. Because it
   * is itself a View, it is found by id like any other child.
   */
  @NonNull
  public final Group secondaryBottom1;

  /**
   * secondaryBottom1 is a Group while secondaryBottom2 is a LinearLayout, so the two cannot be
   * handled through one type.
   */
  @NonNull
  public final LinearLayout secondaryBottom2;

  @NonNull
  public final TextView startingHeader;

  @NonNull
  public final TextView startingSubheader;

  @NonNull
  public final TextView startingSubheaderFirst;

  @NonNull
  public final TextView startingSubheaderSecond;

  /**
   * This is a PlayerView from the ExoPlayer UI library; the binding only holds the view and sets
   * up no player.
   */
  @NonNull
  public final PlayerView startingVideo;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final ViewPager tipsPager;

  /**
   * The field is typed as plain View, so any view class under R.id.sub_header_divider is accepted.
   */
  @NonNull
  public final View subHeaderDivider;

  /**
   * The constructor is private and takes every view already resolved. A binding can therefore only
   * come from bind, which has checked each argument for null.
   */
  private ScreenBoostSecondaryStepStartingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDescription, @NonNull TextView bottomPrimary,
      @NonNull TextView bottomSecondary, @NonNull LinearLayout bottomSheet,
      @NonNull Group secondaryBottom1, @NonNull LinearLayout secondaryBottom2,
      @NonNull TextView startingHeader, @NonNull TextView startingSubheader,
      @NonNull TextView startingSubheaderFirst, @NonNull TextView startingSubheaderSecond,
      @NonNull PlayerView startingVideo, @NonNull Group groupSuccess, @NonNull ImageView crossIcon,
      @NonNull ImageView leftArrow, @NonNull ImageView rightArrow, @NonNull ImageView tickIcon,
      @NonNull ViewPager tipsPager, @NonNull View subHeaderDivider) {
    this.rootView = rootView;
    this.bottomDescription = bottomDescription;
    this.bottomPrimary = bottomPrimary;
    this.bottomSecondary = bottomSecondary;
    this.bottomSheet = bottomSheet;
    this.secondaryBottom1 = secondaryBottom1;
    this.secondaryBottom2 = secondaryBottom2;
    this.startingHeader = startingHeader;
    this.startingSubheader = startingSubheader;
    this.startingSubheaderFirst = startingSubheaderFirst;
    this.startingSubheaderSecond = startingSubheaderSecond;
    this.startingVideo = startingVideo;
    this.groupSuccess = groupSuccess;
    this.crossIcon = crossIcon;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.tickIcon = tickIcon;
    this.tipsPager = tipsPager;
    this.subHeaderDivider = subHeaderDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBoostSecondaryStepStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams for that container. A
    // null parent is allowed only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.screen_boost_secondary_step_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBoostSecondaryStepStartingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The ids are checked in the alphabetical order of their names, from boost_bottom_description
    // to sub_header_divider. If iv_cross and pager_tips are both missing, the twelve earlier
    // lookups pass, id stops at iv_cross, and only iv_cross is reported.
    missingId: {
      id = R.id.boost_bottom_description;
      TextView bottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescription == null) {
        break missingId;
      }

      id = R.id.boost_bottom_primary;
      TextView bottomPrimary = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrimary == null) {
        break missingId;
      }

      id = R.id.boost_bottom_secondary;
      TextView bottomSecondary = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondary == null) {
        break missingId;
      }

      id = R.id.boost_bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.boost_secondary_bottom_1;
      Group secondaryBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBottom1 == null) {
        break missingId;
      }

      id = R.id.boost_secondary_bottom_2;
      LinearLayout secondaryBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBottom2 == null) {
        break missingId;
      }

      id = R.id.boost_starting_header;
      TextView startingHeader = ViewBindings.findChildViewById(rootView, id);
      if (startingHeader == null) {
        break missingId;
      }

      id = R.id.boost_starting_subheader;
      TextView startingSubheader = ViewBindings.findChildViewById(rootView, id);
      if (startingSubheader == null) {
        break missingId;
      }

      id = R.id.boost_starting_subheader_first;
      TextView startingSubheaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (startingSubheaderFirst == null) {
        break missingId;
      }

      id = R.id.boost_starting_subheader_second;
      TextView startingSubheaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (startingSubheaderSecond == null) {
        break missingId;
      }

      id = R.id.boost_starting_video;
      // A view of another class under R.id.boost_starting_video fails the cast to PlayerView with
      // ClassCastException, not the missing-view exception.
      PlayerView startingVideo = ViewBindings.findChildViewById(rootView, id);
      if (startingVideo == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.pager_tips;
      // The ViewPager is only located here; it is given no adapter or listener in this code.
      ViewPager tipsPager = ViewBindings.findChildViewById(rootView, id);
      if (tipsPager == null) {
        break missingId;
      }

      id = R.id.sub_header_divider;
      View subHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Runs of neighbouring
      // parameters share a type, such as the four subheader TextViews and the four ImageViews, so
      // a swap would still compile but bind views to the wrong fields.
      return new ScreenBoostSecondaryStepStartingBinding((ConstraintLayout) rootView,
          bottomDescription, bottomPrimary, bottomSecondary, bottomSheet, secondaryBottom1,
          secondaryBottom2, startingHeader, startingSubheader, startingSubheaderFirst,
          startingSubheaderSecond, startingVideo, groupSuccess, crossIcon, leftArrow, rightArrow,
          tickIcon, tipsPager, subHeaderDivider);
    }
    // The message carries the qualified name, in the form package:id/entry, of the one id that
    // stopped the walk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
