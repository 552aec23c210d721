/*
 * Binds a support card layout rooted at a CardView, exposing its inner ConstraintLayout, two icons
 * and a title. inflate creates the card and passes it on; bind receives a card, looks up four
 * required children and throws a NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ItemTroubleshootingSupportCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field named container is filled from the view with ID cl_root, not from a view called
   * container, and is found beneath the card rather than being the card itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * wizardIcon comes from iv_wizard and icon from iv_icon; both are required.
   */
  @NonNull
  public final ImageView wizardIcon;

  @NonNull
  public final TextView title;

  private ItemTroubleshootingSupportCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull ImageView wizardIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.wizardIcon = wizardIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTroubleshootingSupportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching, when asked, happens
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_troubleshooting_support_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTroubleshootingSupportCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_wizard;
      ImageView wizardIcon = ViewBindings.findChildViewById(rootView, id);
      if (wizardIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView.
      return new ItemTroubleshootingSupportCardBinding((CardView) rootView, container, icon,
          wizardIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
