/*
 * Binds a FrameLayout screen holding a RecyclerView list, a progress view and a success message.
 * inflate builds it from screen_boost_join_new_network. bind collects the three children and
 * throws with the resource name of the first missing one, so a returned binding never has a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ScreenBoostJoinNewNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from boost_join_new_network_recycler_view; the field name is shorter than the ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final TextView successText;

  private ScreenBoostJoinNewNetworkBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ValmetroProgressView progressContent,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressContent = progressContent;
    this.successText = successText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBoostJoinNewNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching, so the returned root is the FrameLayout
    // itself; attaching is done below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.screen_boost_join_new_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBoostJoinNewNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boost_join_new_network_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // progress_content is looked up after the list, so if both are missing the error names the
      // list's ID.
      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ScreenBoostJoinNewNetworkBinding((FrameLayout) rootView, recyclerView,
          progressContent, successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
