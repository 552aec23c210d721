/*
 * Gives typed access to the screen_splash layout: a flower image, a label and two logo images
 * under a ConstraintLayout root. bind resolves the four children by id in a fixed order. It passes
 * them, plus the root again as logoContainer, to the private constructor. A missing child raises a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flower;

  @NonNull
  public final TextView label;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final ImageView logoMiddle;

  @NonNull
  public final ImageView logoTop;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flower,
      @NonNull TextView label, @NonNull ConstraintLayout logoContainer,
      @NonNull ImageView logoMiddle, @NonNull ImageView logoTop) {
    this.rootView = rootView;
    this.flower = flower;
    this.label = label;
    this.logoContainer = logoContainer;
    this.logoMiddle = logoMiddle;
    this.logoTop = logoTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the splash_ prefix of their ids; the lookup still uses the full resource
      // name.
      id = R.id.splash_flower;
      ImageView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.splash_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Taken by cast because the root is this container. The cast sits between lookups but cannot
      // break out, so a wrong root type throws ClassCastException after flower and label are
      // found.
      ConstraintLayout logoContainer = (ConstraintLayout) rootView;

      id = R.id.splash_logo_middle;
      ImageView logoMiddle = ViewBindings.findChildViewById(rootView, id);
      if (logoMiddle == null) {
        break missingId;
      }

      id = R.id.splash_logo_top;
      ImageView logoTop = ViewBindings.findChildViewById(rootView, id);
      if (logoTop == null) {
        break missingId;
      }

      // rootView and logoContainer both receive the same instance.
      return new SplashBinding((ConstraintLayout) rootView, flower, label, logoContainer,
          logoMiddle, logoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
