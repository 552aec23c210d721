/*
 * Binds a layout whose root is a single TextView with no children, so the binding's only view
 * field is that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;

public final class CircleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private CircleTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circle_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTextBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; there are no child lookups, so no id-named missing-view
    // error can occur here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and rootView are the same object, and the cast throws ClassCastException if the
    // layout root is not a TextView.
    TextView textView = (TextView) rootView;

    return new CircleTextBinding((TextView) rootView, textView);
  }
}
