/*
 * Binds item_new_feature, a ConstraintLayout root holding a nested ConstraintLayout, an image and
 * three text views. inflate produces the tree and passes it to bind. bind checks five ids one
 * after another and aborts at the first absent one with a NullPointerException naming it. Because
 * every child is required, a returned binding never contains null fields.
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

/**
 * Binds item_new_feature; all five children must be present.
 */
public final class NewFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView whatsNewTitle;

  private NewFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout descriptionContainer,
      @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView whatsNewTitle) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.descriptionContainer = descriptionContainer;
    this.image = image;
    this.titleText = titleText;
    this.whatsNewTitle = whatsNewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView call rather than by the inflater, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_new_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeatureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is description, description_container, image, title, whats_new_title, so a
    // layout lacking both image and title reports image.
    missingId: {
      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_container;
      // The child with this id must be a ConstraintLayout. A different type makes the assignment
      // throw a ClassCastException, which bypasses the missing-view message.
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      // This is written with the full package name, but it is the same R class as the import, so
      // the id is identical to R.id.image.
      id = com.valmetro.mywifi.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.whats_new_title;
      TextView whatsNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewTitle == null) {
        break missingId;
      }

      // Only reached when all five ids resolved; the root cast expects a ConstraintLayout.
      return new NewFeatureItemBinding((ConstraintLayout) rootView, descriptionText,
          descriptionContainer, image, titleText, whatsNewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
