/*
 * Binds the item_divider_troubleshoot_adapter layout to typed fields for two divider views and a
 * title, with the LinearLayout root also serving as the container field. inflate creates the view
 * tree and hands it to bind. bind looks up the three children in order and builds the holder only
 * when all are found; otherwise it throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ItemDividerTroubleshootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView title;

  private ItemDividerTroubleshootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // addView then attaches it only on request, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_divider_troubleshoot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerTroubleshootBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, reports the id that was not found.
    int id;
    missingId: {
      // container is the root itself, not a looked-up child, so rootView and container refer to
      // the same view.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDividerTroubleshootBinding((LinearLayout) rootView, container, divider1,
          divider2, title);
    }
    // id still holds the last id tried, the one whose lookup returned null; for example, if
    // divider_2 is missing, the message names divider_2 and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
