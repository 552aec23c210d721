/*
 * Holds typed references to the seven TextViews of the call-support section layout, whose root is
 * a ConstraintLayout. inflate builds the view tree from R.layout.item_call_support_section,
 * attaches it to the parent only if asked, and passes it to bind. bind resolves each child by id
 * and either returns a fully populated instance or throws. The constructor is private and only
 * bind calls it, after every lookup has succeeded, so no view field of a returned instance is
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View of the Call Support Section.
 */
@SuppressWarnings("all")
public final class CallSupportSectionBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shortDetail;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textDay1;

  @NonNull
  public final TextView textDay2;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  private CallSupportSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shortDetail, @NonNull TextView textContact, @NonNull TextView textDay1,
      @NonNull TextView textDay2, @NonNull TextView textLocation, @NonNull TextView textTime1,
      @NonNull TextView textTime2) {
    this.rootView = rootView;
    this.shortDetail = shortDetail;
    this.textContact = textContact;
    this.textDay1 = textDay1;
    this.textDay2 = textDay2;
    this.textLocation = textLocation;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSupportSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // addView below does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_support_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSupportSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id holding
    // the first missing view. Lookups run in alphabetical order of id name: with text_day1 and
    // text_time2 both absent, the error names text_day1.
    missingId: {
      id = R.id.shortDetail;
      TextView shortDetail = ViewBindings.findChildViewById(rootView, id);
      if (shortDetail == null) {
        break missingId;
      }

      id = R.id.text_contact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_day1;
      TextView textDay1 = ViewBindings.findChildViewById(rootView, id);
      if (textDay1 == null) {
        break missingId;
      }

      id = R.id.text_day2;
      TextView textDay2 = ViewBindings.findChildViewById(rootView, id);
      if (textDay2 == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_time1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.text_time2;
      TextView textTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textTime2 == null) {
        break missingId;
      }

      // This cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CallSupportSectionBinding((ConstraintLayout) rootView, shortDetail, textContact,
          textDay1, textDay2, textLocation, textTime1, textTime2);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/text_contact".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
