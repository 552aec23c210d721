/*
 * Wraps a view tree that was inflated elsewhere, since this type offers bind but no inflate. bind
 * finds a button-like TextView and a title TextView under a LinearLayout root. It exposes that
 * root twice, as getRoot and as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createProfileButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  private CreateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createProfileButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.createProfileButton = createProfileButton;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateProfileBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.create_profile_button;
      TextView createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child. This cast runs before the title lookup, so
      // a root of the wrong type throws ClassCastException even when the title is also missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The fully qualified R is the same class as the imported one, so this id resolves like the
      // others.
      id = com.valmetro.mywifi.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CreateProfileBinding((LinearLayout) rootView, createProfileButton, contentLayout,
          title);
    }
    // At this point id is either create_profile_button or title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
