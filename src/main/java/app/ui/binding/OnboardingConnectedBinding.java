/*
 * Gives typed access to the screen_onboarding_connected layout, a FrameLayout root with five
 * required children. inflate creates the tree, and bind resolves those children by id in a fixed
 * order before building the holder through the private constructor. A missing child aborts with a
 * NullPointerException naming its id.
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

public final class OnboardingConnectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView boostBottomDescription;

  @NonNull
  public final TextView bottomPrimary;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView modemConnectedHeader;

  @NonNull
  public final LinearLayout welcomeContent;

  private OnboardingConnectedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView boostBottomDescription, @NonNull TextView bottomPrimary,
      @NonNull LinearLayout bottomSheet, @NonNull TextView modemConnectedHeader,
      @NonNull LinearLayout welcomeContent) {
    this.rootView = rootView;
    this.boostBottomDescription = boostBottomDescription;
    this.bottomPrimary = bottomPrimary;
    this.bottomSheet = bottomSheet;
    this.modemConnectedHeader = modemConnectedHeader;
    this.welcomeContent = welcomeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent lends layout params only; the root is added below when
    // requested.
    View root = inflater.inflate(R.layout.screen_onboarding_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, primary, sheet, header, then welcome content, and each sets id
    // first so a null result breaks out naming that view. With an empty FrameLayout root, the
    // first lookup fails and boost_bottom_description is reported.
    missingId: {
      // BoostBaseBinding also reads R.id.boost_bottom_description, so both layouts use this
      // resource name.
      id = R.id.boost_bottom_description;
      TextView boostBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (boostBottomDescription == null) {
        break missingId;
      }

      id = R.id.bottom_primary;
      TextView bottomPrimary = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrimary == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.modem_connected_header;
      TextView modemConnectedHeader = ViewBindings.findChildViewById(rootView, id);
      if (modemConnectedHeader == null) {
        break missingId;
      }

      id = R.id.welcome_content;
      LinearLayout welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; other types throw ClassCastException.
      return new OnboardingConnectedBinding((FrameLayout) rootView, boostBottomDescription,
          bottomPrimary, bottomSheet, modemConnectedHeader, welcomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
