/*
 * Binds a footer under a LinearLayout root: a background image, a link text and a title text.
 * inflate builds the layout and passes it to bind. bind finds the image, the link and the title by
 * id, in that order, and wraps them with the root in a holder whose fields never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TroubleshootFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgFooter;

  /**
   * Bound from id btn_link but typed TextView, so the layout view can be a TextView or any
   * subclass of it, Button included.
   */
  @NonNull
  public final TextView link;

  /**
   * Bound from tv_footer_title, which does not match the field name.
   */
  @NonNull
  public final TextView footerTitle;

  private TroubleshootFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgFooter,
      @NonNull TextView link, @NonNull TextView footerTitle) {
    this.rootView = rootView;
    this.bgFooter = bgFooter;
    this.link = link;
    this.footerTitle = footerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleshootFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so its layout parameters apply. Attaching happens only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_troubleshoot_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshootFooterBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // The image is checked first. A footer lacking both bg_footer and btn_link reports only
    // bg_footer.
    missingId: {
      id = R.id.bg_footer;
      ImageView bgFooter = ViewBindings.findChildViewById(rootView, id);
      if (bgFooter == null) {
        break missingId;
      }

      id = R.id.btn_link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.tv_footer_title;
      TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new TroubleshootFooterBinding((LinearLayout) rootView, bgFooter, link, footerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
