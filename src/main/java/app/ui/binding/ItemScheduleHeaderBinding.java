/*
 * Binding for a header layout that is a single TextView, so the root itself is the only bound view
 * and no child lookup or missing-ID failure can occur.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetro.mywifi.R;

public final class ItemScheduleHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemScheduleHeaderBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleHeaderBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null from a Java caller fails here with the
    // message "rootView" instead of later in the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and the root are the same object; both casts throw ClassCastException if the root
    // is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemScheduleHeaderBinding((TextView) rootView, textView);
  }
}
