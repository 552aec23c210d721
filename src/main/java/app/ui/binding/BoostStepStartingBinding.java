/*
 * Connects the screen_boost_step_starting layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the two TextViews and the PlayerView by ID and calls the
 * private constructor only after all three are found. A binding therefore exists only with all
 * children present, so its public fields need no null checks, and a missing child stops bind with
 * a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmetro.mywifi.R;

public final class BoostStepStartingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boostStartingHeader;

  @NonNull
  public final TextView boostStartingSubheader;

  @NonNull
  public final PlayerView boostStartingVideo;

  private BoostStepStartingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boostStartingHeader, @NonNull TextView boostStartingSubheader,
      @NonNull PlayerView boostStartingVideo) {
    this.rootView = rootView;
    this.boostStartingHeader = boostStartingHeader;
    this.boostStartingSubheader = boostStartingSubheader;
    this.boostStartingVideo = boostStartingVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostStepStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for the root from
    // that parent without attaching it; the attach, if asked for, happens in the branch below.
    View root = inflater.inflate(R.layout.screen_boost_step_starting, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostStepStartingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.boost_starting_header;
      TextView boostStartingHeader = ViewBindings.findChildViewById(rootView, id);
      if (boostStartingHeader == null) {
        break missingId;
      }

      id = R.id.boost_starting_subheader;
      TextView boostStartingSubheader = ViewBindings.findChildViewById(rootView, id);
      if (boostStartingSubheader == null) {
        break missingId;
      }

      id = R.id.boost_starting_video;
      // findChildViewById returns the view cast to the type it is assigned to, so an ID placed on
      // a view that is not a PlayerView throws ClassCastException here rather than the
      // missing-view error.
      PlayerView boostStartingVideo = ViewBindings.findChildViewById(rootView, id);
      if (boostStartingVideo == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException, after all three children were found.
      return new BoostStepStartingBinding((ConstraintLayout) rootView, boostStartingHeader,
          boostStartingSubheader, boostStartingVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
