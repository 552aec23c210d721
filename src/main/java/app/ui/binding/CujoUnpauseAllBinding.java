/*
 * Binds the card layout R.layout.view_cujo_unpause_all, whose root is a CardView, to typed fields
 * for a Button, two TextViews and an AVLoadingIndicatorView. inflate creates the tree and hands it
 * to bind. bind looks up each child below the root and either constructs the binding or throws a
 * NullPointerException naming the first absent id. The public container field and the private root
 * refer to the same CardView object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view shown for unpausing all while Cujo is unavailable.
 */
@SuppressWarnings("all")
public final class CujoUnpauseAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRequestCallback;

  @NonNull
  public final TextView cujoUnavailableBody;

  @NonNull
  public final TextView cujoUnavailableTitle;

  /**
   * This is the root view itself, not a child, so it is never looked up and can never be reported
   * as missing.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final AVLoadingIndicatorView progressLoading;

  private CujoUnpauseAllBinding(@NonNull CardView rootView, @NonNull Button btnRequestCallback,
      @NonNull TextView cujoUnavailableBody, @NonNull TextView cujoUnavailableTitle,
      @NonNull CardView container, @NonNull AVLoadingIndicatorView progressLoading) {
    this.rootView = rootView;
    this.btnRequestCallback = btnRequestCallback;
    this.cujoUnavailableBody = cujoUnavailableBody;
    this.cujoUnavailableTitle = cujoUnavailableTitle;
    this.container = container;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CujoUnpauseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so a true attachToParent relies on a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.view_cujo_unpause_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CujoUnpauseAllBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.btn_request_callback;
      Button btnRequestCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCallback == null) {
        break missingId;
      }

      id = R.id.cujo_unavailable_body;
      TextView cujoUnavailableBody = ViewBindings.findChildViewById(rootView, id);
      if (cujoUnavailableBody == null) {
        break missingId;
      }

      id = R.id.cujo_unavailable_title;
      TextView cujoUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (cujoUnavailableTitle == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root itself. So the root is taken by cast here rather than found by id.
      CardView container = (CardView) rootView;

      id = R.id.progress_loading;
      // findChildViewById is generic, so its result is cast to AVLoadingIndicatorView on
      // assignment. A view with this id but of another type throws ClassCastException instead of
      // being reported as missing.
      AVLoadingIndicatorView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      return new CujoUnpauseAllBinding((CardView) rootView, btnRequestCallback,
          cujoUnavailableBody, cujoUnavailableTitle, container, progressLoading);
    }
    // This is reached only through a break, so id is the first required child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
