/*
 * Wraps a screen layout whose root is itself a progress view, so the binding holds that one view
 * twice: once as the private root and once as the public progressView field. inflate builds the
 * layout and hands it to bind, and bind only casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;

public final class BoostMigrationProgressBinding implements ViewBinding {
  @NonNull
  private final ValmetroProgressView rootView;

  @NonNull
  public final ValmetroProgressView progressView;

  private BoostMigrationProgressBinding(@NonNull ValmetroProgressView rootView,
      @NonNull ValmetroProgressView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ValmetroProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostMigrationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters; attaching, if
    // asked, happens through addView below, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_boost_migration_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has no child lookups, so it can fail only on a null root, which throws NullPointerException,
   * or on a root that is not a ValmetroProgressView, which throws ClassCastException.
   */
  @NonNull
  public static BoostMigrationProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ValmetroProgressView rootView_ = (ValmetroProgressView) rootView;

    // Both arguments are the same cast object, so getRoot() and progressView return one and the
    // same view.
    return new BoostMigrationProgressBinding((ValmetroProgressView) rootView, rootView_);
  }
}
