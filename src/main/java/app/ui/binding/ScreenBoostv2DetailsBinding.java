/*
 * Binds the boostv2 details screen: two custom progress views and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree from screen_boostv2_details and passes it to
 * bind. bind resolves progress_content, reboot_progress and rv_boostv2_detail in that order. It
 * either returns a binding holding all three or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenBoostv2DetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final ValmetroProgressView rebootProgress;

  @NonNull
  public final RecyclerView rvBoostv2Detail;

  /**
   * Private; bind is the sole caller and invokes it only after all three lookups have returned
   * views.
   */
  private ScreenBoostv2DetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroProgressView progressContent, @NonNull ValmetroProgressView rebootProgress,
      @NonNull RecyclerView rvBoostv2Detail) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.rebootProgress = rebootProgress;
    this.rvBoostv2Detail = rvBoostv2Detail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBoostv2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.screen_boostv2_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBoostv2DetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Both progress views share the ValmetroProgressView type and are told apart only by id, so
    // swapping the ids swaps the fields.
    missingId: {
      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.reboot_progress;
      ValmetroProgressView rebootProgress = ViewBindings.findChildViewById(rootView, id);
      if (rebootProgress == null) {
        break missingId;
      }

      id = R.id.rv_boostv2_detail;
      // Only the lookup happens here; no adapter or layout manager is set on the RecyclerView by
      // this binding.
      RecyclerView rvBoostv2Detail = ViewBindings.findChildViewById(rootView, id);
      if (rvBoostv2Detail == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ScreenBoostv2DetailsBinding((ConstraintLayout) rootView, progressContent,
          rebootProgress, rvBoostv2Detail);
    }
    // If reboot_progress alone is absent, id still holds its value from the break, so the message
    // names reboot_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
