/*
 * Gives typed access to a scroll-view screen holding a text view, a button and a frame layout.
 * inflate builds the view tree from its layout and passes it to bind. bind looks up the three
 * children by id in a fixed order. It either builds the binding or throws with the resource name
 * of the first id it could not find. All fields are final, so one binding stays tied to one view
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class BoostStepColorHelperBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView boostLightHelpContactUs;

  @NonNull
  public final Button boostLightHelpSyncWifi;

  @NonNull
  public final FrameLayout container;

  private BoostStepColorHelperBinding(@NonNull ScrollView rootView,
      @NonNull TextView boostLightHelpContactUs, @NonNull Button boostLightHelpSyncWifi,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.boostLightHelpContactUs = boostLightHelpContactUs;
    this.boostLightHelpSyncWifi = boostLightHelpSyncWifi;
    this.container = container;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostStepColorHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the root is not added yet. When parent is non-null,
    // the root still gets layout params generated by that parent, and the manual addView below
    // then covers the attach case.
    View root = inflater.inflate(R.layout.screen_boost_step_color_helper, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order contact-us text, sync button, container, and the first missing one
   * ends the search.
   */
  @NonNull
  public static BoostStepColorHelperBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.boost_light_help_contact_us;
      TextView boostLightHelpContactUs = ViewBindings.findChildViewById(rootView, id);
      if (boostLightHelpContactUs == null) {
        break missingId;
      }

      id = R.id.boost_light_help_sync_wifi;
      Button boostLightHelpSyncWifi = ViewBindings.findChildViewById(rootView, id);
      if (boostLightHelpSyncWifi == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new BoostStepColorHelperBinding((ScrollView) rootView, boostLightHelpContactUs,
          boostLightHelpSyncWifi, container);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null.
    // For example, if the sync button is absent, the message names its id even though the contact
    // view was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
