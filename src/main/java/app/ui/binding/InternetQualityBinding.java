/*
 * Binds the view_internet_quality layout, a ConstraintLayout root holding a constraint Barrier and
 * five text views: text_browsing, text_sd, text_hd, text_4k and tv_description. inflate creates
 * the layout without attaching it, optionally adds it to the given parent, and delegates to bind.
 * bind resolves the six children in a fixed order and either builds the binding or throws naming
 * the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class InternetQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its ID. bind finds it under R.id.barrier2, so searching the layout
   * for barrier will not locate it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView text4k;

  @NonNull
  public final TextView textBrowsing;

  @NonNull
  public final TextView textHd;

  @NonNull
  public final TextView textSd;

  @NonNull
  public final TextView tvDescription;

  private InternetQualityBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView text4k, @NonNull TextView textBrowsing, @NonNull TextView textHd,
      @NonNull TextView textSd, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.text4k = text4k;
    this.textBrowsing = textBrowsing;
    this.textHd = textHd;
    this.textSd = textSd;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false. Otherwise addView below is called
    // on it.
    View root = inflater.inflate(R.layout.view_internet_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetQualityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which ID the exception reports. For example, if barrier2 and
      // text_hd are both absent, only barrier2 is named, because the break happens at the first
      // miss.
      id = R.id.barrier2;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier2);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.text_4k;
      TextView text4k = ViewBindings.findChildViewById(rootView, R.id.text_4k);
      if (text4k == null) {
        break missingId;
      }

      id = R.id.text_browsing;
      TextView textBrowsing = ViewBindings.findChildViewById(rootView, R.id.text_browsing);
      if (textBrowsing == null) {
        break missingId;
      }

      id = R.id.text_hd;
      TextView textHd = ViewBindings.findChildViewById(rootView, R.id.text_hd);
      if (textHd == null) {
        break missingId;
      }

      id = R.id.text_sd;
      TextView textSd = ViewBindings.findChildViewById(rootView, R.id.text_sd);
      if (textSd == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast happens last. A layout whose root is not a ConstraintLayout therefore fails
      // with ClassCastException rather than with the missing-view message.
      return new InternetQualityBinding((ConstraintLayout) rootView, barrier, text4k, textBrowsing,
          textHd, textSd, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
