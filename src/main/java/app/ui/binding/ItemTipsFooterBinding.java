/*
 * Binds the two text views of the tips footer layout, tv_more and tv_more_title, under a
 * LinearLayout root. inflate builds the footer from its layout and passes the root to bind, which
 * either returns the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTipsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView moreTitle;

  private ItemTipsFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView moreText,
      @NonNull TextView moreTitle) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the footer comes back detached, and the caller must add getRoot to
    // a container itself.
    View root = inflater.inflate(R.layout.item_valmetro_tips_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_more;
      // tv_more is looked up before tv_more_title, so if both are missing the error names tv_more.
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing view error if the root is not a
      // LinearLayout.
      return new ItemTipsFooterBinding((LinearLayout) rootView, moreText, moreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
