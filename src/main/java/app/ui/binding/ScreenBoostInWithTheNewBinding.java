/*
 * Binds the screen_boost_in_with_the_new layout, a ScrollView root with a single required TextView
 * stored as instructions. Inflating and binding an existing view both lead to bind, which returns
 * the holder or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ScreenBoostInWithTheNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView instructions;

  private ScreenBoostInWithTheNewBinding(@NonNull ScrollView rootView,
      @NonNull TextView instructions) {
    this.rootView = rootView;
    this.instructions = instructions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBoostInWithTheNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays under the attachToParent flag; with the flag set,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.screen_boost_in_with_the_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBoostInWithTheNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, reports the id that was not found.
    int id;
    missingId: {
      // The TextView is looked up by the boost_in_with_the_new_SSID id but exposed under the field
      // name instructions.
      id = R.id.boost_in_with_the_new_SSID;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ScrollView.
      return new ScreenBoostInWithTheNewBinding((ScrollView) rootView, instructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
