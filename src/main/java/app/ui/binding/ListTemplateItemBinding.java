/*
 * Gives typed access to a list row with a divider, an option image and a title text under a
 * ConstraintLayout root. inflate builds the row from its layout, attaches it only on request, and
 * passes it to bind. bind finds the three children in order and either returns the binding or
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ListTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is kept as a plain View because the lookup asks for no narrower type, so any view class
   * under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvContentTitle;

  private ListTemplateItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivOption, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivOption = ivOption;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets a RecyclerView-style caller pass its
    // parent for layout params while leaving attaching to it. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_list_template_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTemplateItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The lookup order is divider, iv_option, tv_content_title. The first null result breaks out
    // with id still set to that lookup.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException otherwise, after
      // all children were found.
      return new ListTemplateItemBinding((ConstraintLayout) rootView, divider, ivOption,
          tvContentTitle);
    }
    // For example, if only iv_option is missing, the message names iv_option and tv_content_title
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
