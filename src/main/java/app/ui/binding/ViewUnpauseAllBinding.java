/*
 * Binds the view_unpause_all layout, rooted at a LinearLayout, to typed fields for an unpause
 * button inside a FrameLayout, two images, a loading indicator, and title and body labels. inflate
 * builds the tree unattached, optionally adds it to the parent and calls bind, which looks up
 * seven children in order and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUnpauseAllBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnUnpauseAll;

  /**
   * Same LinearLayout as rootView.
   */
  public final LinearLayout container;

  public final FrameLayout flButton;

  public final ImageView ivCheetahSmall;

  public final ImageView ivIcon;

  public final AVLoadingIndicatorView progressLoading;

  public final TextView tvBody;

  public final TextView tvTitle;

  private ViewUnpauseAllBinding(LinearLayout rootView, Button btnUnpauseAll,
      LinearLayout container, FrameLayout flButton,
      ImageView ivCheetahSmall, ImageView ivIcon,
      AVLoadingIndicatorView progressLoading, TextView tvBody,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnUnpauseAll = btnUnpauseAll;
    this.container = container;
    this.flButton = flButton;
    this.ivCheetahSmall = ivCheetahSmall;
    this.ivIcon = ivIcon;
    this.progressLoading = progressLoading;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewUnpauseAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_unpause_all, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewUnpauseAllBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.btn_unpause_all;
      Button btnUnpauseAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUnpauseAll == null) {
        break missingId;
      }

      // The cast comes after the btn_unpause_all check, so a missing button is reported before a
      // non-LinearLayout root would be.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fl_button;
      FrameLayout flButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.iv_cheetah_small;
      ImageView ivCheetahSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheetahSmall == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      AVLoadingIndicatorView progressLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root fills both rootView and container.
      return new ViewUnpauseAllBinding(container, btnUnpauseAll, container, flButton,
          ivCheetahSmall, ivIcon, progressLoading, tvBody, tvTitle);
    }
    // For example, if progress_loading is absent, tv_body and tv_title are not checked and the
    // message names progress_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
