/*
 * Binds a layout with a LinearLayout root that holds an image, an inner LinearLayout under
 * main_view and two description texts, the second of a custom text view type. Only bind is
 * offered, so the caller inflates the layout and passes its root. bind fills contentLayout from
 * the root itself, resolves the other four views by ID, and throws on the first one absent.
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
import com.valmetro.mywifi.views.ValmetroHTMLTextView;

/**
 * Binds the network password view.
 */
public final class NetworkPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView image;

  /**
   * Distinct from the root. bind looks it up among the root's descendants under main_view.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView networkPwdDescription1;

  @NonNull
  public final ValmetroHTMLTextView networkPwdDescription2;

  private NetworkPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView image,
      @NonNull LinearLayout mainView, @NonNull TextView networkPwdDescription1,
      @NonNull ValmetroHTMLTextView networkPwdDescription2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.mainView = mainView;
    this.networkPwdDescription1 = networkPwdDescription1;
    this.networkPwdDescription2 = networkPwdDescription2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkPasswordBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast comes before every lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any missing-view check runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R. These IDs resolve exactly
      // like the short form used for image.
      id = com.valmetro.mywifi.R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.network_pwd_description1;
      TextView networkPwdDescription1 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.network_pwd_description1);
      if (networkPwdDescription1 == null) {
        break missingId;
      }

      id = com.valmetro.mywifi.R.id.network_pwd_description2;
      ValmetroHTMLTextView networkPwdDescription2 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.network_pwd_description2);
      if (networkPwdDescription2 == null) {
        break missingId;
      }

      return new NetworkPasswordBinding((LinearLayout) rootView, contentLayout, image, mainView,
          networkPwdDescription1, networkPwdDescription2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
