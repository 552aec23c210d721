/*
 * Binds an existing view tree whose root is a LinearLayout holding a TextView, an ImageView and a
 * second TextView. Only bind is offered, with no inflate, so it works on a view already created
 * elsewhere; WifiArticleDetailBinding.bind calls it on its no_network_available child. As with the
 * other bindings, the first missing ID ends binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class NoNetworkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mainNoNetworkText;

  @NonNull
  public final ImageView noBoostImage;

  @NonNull
  public final TextView tvMessage;

  private NoNetworkContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView mainNoNetworkText,
      @NonNull ImageView noBoostImage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.mainNoNetworkText = mainNoNetworkText;
    this.noBoostImage = noBoostImage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // mainLayout is the root itself, taken by a cast because the child lookup never matches the
      // root; a root that is not a LinearLayout throws ClassCastException before any ID is
      // checked, and mainLayout is the same object getRoot() returns.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.main_no_network_text;
      TextView mainNoNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (mainNoNetworkText == null) {
        break missingId;
      }

      id = R.id.no_boost_image;
      ImageView noBoostImage = ViewBindings.findChildViewById(rootView, id);
      if (noBoostImage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new NoNetworkContentBinding((LinearLayout) rootView, mainLayout, mainNoNetworkText,
          noBoostImage, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
