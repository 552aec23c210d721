/*
 * Wraps a layout whose root is itself a RecyclerView, so bind does no child lookups. It casts the
 * root and stores it twice, as getRoot and as tipsList. inflate builds the layout and delegates to
 * bind as in the other bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;

public final class ValmetroTipsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tipsList;

  private ValmetroTipsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView tipsList) {
    this.rootView = rootView;
    this.tipsList = tipsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValmetroTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the addView below throws a NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.screen_valmetro_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValmetroTipsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report. The only check is this null test, and its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tipsList is the same object as rootView. The cast throws ClassCastException if the root is
    // any other view type.
    RecyclerView tipsList = (RecyclerView) rootView;

    return new ValmetroTipsBinding((RecyclerView) rootView, tipsList);
  }
}
