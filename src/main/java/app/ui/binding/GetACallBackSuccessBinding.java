/*
 * Binds the callback-success dialog layout, rooted in a ConstraintLayout, to an ImageView and
 * three TextViews. Both inflate overloads end in bind. bind resolves the children in a fixed order
 * and constructs the binding only when all four are present; otherwise it throws with the missing
 * id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A dialog showing that a callback has been requested.
 */
@SuppressWarnings("all")
public final class GetACallBackSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView although it is named like a button. A Button with this id would still
   * satisfy the lookup, since Button extends TextView.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView successDescription;

  private GetACallBackSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView header, @NonNull ImageView ivSuccess,
      @NonNull TextView successDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.header = header;
    this.ivSuccess = ivSuccess;
    this.successDescription = successDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetACallBackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent. The caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetACallBackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while attachment stays under the
    // explicit addView below. A null parent with attachToParent set would fail there.
    View root = inflater.inflate(R.layout.dialog_get_a_call_back_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetACallBackSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_ok, header, iv_success, success_description. If several are absent, the
    // first in this order is the one reported.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.success_description;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new GetACallBackSuccessBinding((ConstraintLayout) rootView, btnOk, header, ivSuccess,
          successDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
