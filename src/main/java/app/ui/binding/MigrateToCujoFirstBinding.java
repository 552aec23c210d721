/*
 * Exposes the buttons, texts and images of the first migrate page layout as typed fields. inflate
 * builds R.layout.item_migrate_to_cujo_first and hands its root to bind. bind finds seven children
 * in order and constructs the instance only when all are present. The first absent id becomes a
 * NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MigrateToCujoFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageValmetroLogo;

  @NonNull
  public final TextView myWifiLabel;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private MigrateToCujoFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPrimary, @NonNull Button buttonSecondary,
      @NonNull TextView description, @NonNull ImageView image, @NonNull ImageView imageValmetroLogo,
      @NonNull TextView myWifiLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.description = description;
    this.image = image;
    this.imageValmetroLogo = imageValmetroLogo;
    this.myWifiLabel = myWifiLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrateToCujoFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false in the inflate call defers attachment to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_migrate_to_cujo_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrateToCujoFirstBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups follow field order from button_primary to title. With description missing, id stays
    // at R.id.description, and the later image, logo, label and title lookups never run.
    missingId: {
      id = R.id.button_primary;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // image and title use the fully qualified name of the same R class imported above, so they
      // resolve exactly as the short form would.
      id = com.valmetro.mywifi.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_valmetro_logo;
      ImageView imageValmetroLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageValmetroLogo == null) {
        break missingId;
      }

      id = R.id.my_wifi_label;
      TextView myWifiLabel = ViewBindings.findChildViewById(rootView, id);
      if (myWifiLabel == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new MigrateToCujoFirstBinding((ConstraintLayout) rootView, buttonPrimary,
          buttonSecondary, description, image, imageValmetroLogo, myWifiLabel, title);
    }
    // Runs only after a break and names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
