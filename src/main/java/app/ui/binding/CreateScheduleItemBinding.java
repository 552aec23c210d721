/*
 * Wraps the create-schedule item layout and exposes its circle image, footer text and schedule
 * card as fields. inflate builds R.layout.item_create_schedule, optionally adds it to the parent,
 * and hands it to bind. bind resolves the three views in order and stops at the first missing one
 * by throwing a NullPointerException with that view's resource name. Instances come only from
 * bind, through the private constructor.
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

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateScheduleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CardView scheduleCard;

  private CreateScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleView, @NonNull TextView footerText,
      @NonNull CardView scheduleCard) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.footerText = footerText;
    this.scheduleCard = scheduleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters; addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateScheduleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.circle_view;
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.schedule_card;
      CardView scheduleCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view with another root type throws
      // ClassCastException after all three lookups succeed.
      return new CreateScheduleItemBinding((ConstraintLayout) rootView, circleView, footerText,
          scheduleCard);
    }
    // getResourceName renders the stored id as a package:id/name string, for example one ending in
    // id/footer_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
