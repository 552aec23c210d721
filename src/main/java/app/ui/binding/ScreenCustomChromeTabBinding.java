/*
 * Binds screen_custom_chrome_tab, a FrameLayout holding one progress view, so callers get that
 * progress view as a field. inflate builds the layout and calls bind. bind throws a
 * NullPointerException naming progress_bar if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenCustomChromeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ValmetroProgressView progressBar;

  private ScreenCustomChromeTabBinding(@NonNull FrameLayout rootView,
      @NonNull ValmetroProgressView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCustomChromeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the binding whether or not it attached the root. When attachToParent is
    // false, the caller adds getRoot() itself.
    View root = inflater.inflate(R.layout.screen_custom_chrome_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCustomChromeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ValmetroProgressView progressBar = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The progress view must sit beneath it, not be the root,
      // for the lookup to find it.
      return new ScreenCustomChromeTabBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
