/*
 * Binds the item_boost_migration_adapter layout. inflate creates the view tree, and bind turns its
 * root and four required children into final fields, throwing at the first missing child so a
 * returned binding is always complete.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class BoostMigrationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RadioButton radioStep;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BoostMigrationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout messageLayout,
      @NonNull RadioButton radioStep, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.messageLayout = messageLayout;
    this.radioStep = radioStep;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostMigrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent only supplying layout params; the root is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_boost_migration_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostMigrationItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_message;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.rb_step;
      // The result is cast to RadioButton on assignment, so another view type under rb_step throws
      // ClassCastException rather than breaking out.
      RadioButton radioStep = ViewBindings.findChildViewById(rootView, id);
      if (radioStep == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BoostMigrationItemBinding((LinearLayout) rootView, rootLayout, messageLayout,
          radioStep, subtitle, title);
    }
    // Only reached via a break; e.g. if ll_message is found but rb_step is not, id still holds
    // rb_step and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
