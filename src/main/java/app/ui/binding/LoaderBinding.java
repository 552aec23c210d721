/*
 * Gives typed access to the views of the loading screen: images, a label and an animated progress
 * indicator in a ConstraintLayout. inflate builds screen_loader and hands it to bind. bind looks
 * up each child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it returns an instance whose fields stay fixed for its lifetime. The root layout is
 * reachable both through getRoot and as the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class LoaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, filled in bind by a cast and not found by id.
   */
  public final ConstraintLayout container;

  public final ImageView loaderFlower;

  public final TextView loaderLabel;

  public final ImageView loaderLogoMiddle;

  public final ImageView loaderLogoTop;

  public final AVLoadingIndicatorView loaderProgress;

  private LoaderBinding(ConstraintLayout rootView,
      ConstraintLayout container, ImageView loaderFlower,
      TextView loaderLabel, ImageView loaderLogoMiddle,
      ImageView loaderLogoTop, AVLoadingIndicatorView loaderProgress) {
    this.rootView = rootView;
    this.container = container;
    this.loaderFlower = loaderFlower;
    this.loaderLabel = loaderLabel;
    this.loaderLogoMiddle = loaderLogoMiddle;
    this.loaderLogoTop = loaderLogoTop;
    this.loaderProgress = loaderProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the root joins parent before bind runs, so a failing lookup leaves
    // the root already attached.
    View root = inflater.inflate(R.layout.screen_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoaderBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.loader_flower;
      ImageView loaderFlower = ViewBindings.findChildViewById(rootView, id);
      if (loaderFlower == null) {
        break missingId;
      }

      id = R.id.loader_label;
      TextView loaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (loaderLabel == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by a cast and not by a lookup; a root
      // that is not a ConstraintLayout fails here before loader_logo_middle is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loader_logo_middle;
      ImageView loaderLogoMiddle = ViewBindings.findChildViewById(rootView, id);
      if (loaderLogoMiddle == null) {
        break missingId;
      }

      id = R.id.loader_logo_top;
      ImageView loaderLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (loaderLogoTop == null) {
        break missingId;
      }

      id = R.id.loader_progress;
      AVLoadingIndicatorView loaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgress == null) {
        break missingId;
      }

      // The first argument repeats the cast above, so rootView and container hold the same object.
      return new LoaderBinding((ConstraintLayout) rootView, container, loaderFlower, loaderLabel,
          loaderLogoMiddle, loaderLogoTop, loaderProgress);
    }
    // id holds the failed lookup; if loader_label is missing, for example, the message ends in
    // id/loader_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
