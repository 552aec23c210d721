/*
 * Binds the views of the item_view_all_schedule_adapter layout, a CardView containing a title,
 * time, circle view, chevron, shadow image and a flow layout of day labels, to typed final fields.
 * inflate builds the layout detached, attaches it by hand if asked, and passes its root to bind.
 * bind looks up each child id in a fixed order and builds the binding only after every lookup has
 * succeeded. The first id that is not found ends the search and is reported by its resource name
 * in a NullPointerException, so later ids are never checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroTextInCircleView;

/**
 * Instances are immutable: the private constructor assigns all nineteen final fields once, and
 * bind is the only code that calls it.
 */
public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ValmetroTextInCircleView circleView;

  @NonNull
  public final FlowLayout daysList;

  @NonNull
  public final TextView everyday;

  @NonNull
  public final TextView friday;

  @NonNull
  public final ImageView imageShadow;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final TextView monday;

  /**
   * Not looked up by id: bind fills it by casting rootView itself, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final CardView rootCard;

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
  public final TextView wednesday;

  @NonNull
  public final TextView weekday;

  @NonNull
  public final TextView weekend;

  private ItemScheduleBinding(@NonNull CardView root, @NonNull ConstraintLayout contentLayout,
      @NonNull ValmetroTextInCircleView circleView, @NonNull FlowLayout daysList,
      @NonNull TextView everyday, @NonNull TextView friday, @NonNull ImageView imageShadow,
      @NonNull ImageView chevronIcon, @NonNull TextView monday, @NonNull CardView rootCard,
      @NonNull TextView saturday, @NonNull TextView sunday, @NonNull TextView thursday,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tuesday,
      @NonNull TextView wednesday, @NonNull TextView weekday, @NonNull TextView weekend) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.circleView = circleView;
    this.daysList = daysList;
    this.everyday = everyday;
    this.friday = friday;
    this.imageShadow = imageShadow;
    this.chevronIcon = chevronIcon;
    this.monday = monday;
    this.rootCard = rootCard;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.time = time;
    this.title = title;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.weekday = weekday;
    this.weekend = weekend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, because inflate with attachToRoot true would return
    // parent instead of the card that bind casts.
    View root = inflater.inflate(R.layout.item_view_all_schedule_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block, and the code after it reports whichever
    // id was assigned last.
    missingId: {
      id = R.id.card_content;
      // The lookup searches below rootView, so the card root itself can never be the match for a
      // child id.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.circle_view;
      ValmetroTextInCircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.days_list;
      FlowLayout daysList = ViewBindings.findChildViewById(rootView, id);
      if (daysList == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everyday = ViewBindings.findChildViewById(rootView, id);
      if (everyday == null) {
        break missingId;
      }

      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      ImageView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups, so a root that is not a CardView throws
      // ClassCastException here, before the remaining day labels are checked.
      CardView rootCard = (CardView) rootView;

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      // The lookup order is fixed, so the reported id depends on it: with both time and weekend
      // absent, the block exits here at time, and weekend is never looked up.
      id = com.valmetro.mywifi.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.weekday;
      TextView weekday = ViewBindings.findChildViewById(rootView, id);
      if (weekday == null) {
        break missingId;
      }

      id = R.id.weekend;
      TextView weekend = ViewBindings.findChildViewById(rootView, id);
      if (weekend == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups found a view; the same rootView is passed as
      // both root and rootCard.
      return new ItemScheduleBinding((CardView) rootView, contentLayout, circleView, daysList,
          everyday, friday, imageShadow, chevronIcon, monday, rootCard, saturday, sunday, thursday,
          time, title, tuesday, wednesday, weekday, weekend);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
