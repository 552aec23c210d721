/*
 * Binds the screen_symptom_detail layout, a ConstraintLayout root holding a RecyclerView under
 * rv_symptom_detail and a custom feedback view under trf_feedback. Callers use inflate, which
 * never lets the inflater attach and adds the root to the parent only when asked, or call bind on
 * a root that already exists. Both paths finish in bind, which finds the two children in order and
 * throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroRecoFeedback;

public final class SymptomDetailBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set on it here, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView rvSymptomDetail;

  @NonNull
  public final ValmetroRecoFeedback trfFeedback;

  private SymptomDetailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSymptomDetail, @NonNull ValmetroRecoFeedback trfFeedback) {
    this.rootView = rootView;
    this.rvSymptomDetail = rvSymptomDetail;
    this.trfFeedback = trfFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView. With false, the root is
    // returned without a parent.
    View root = inflater.inflate(R.layout.screen_symptom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomDetailBinding2 bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_symptom_detail;
      RecyclerView rvSymptomDetail = ViewBindings.findChildViewById(rootView, R.id.rv_symptom_detail);
      if (rvSymptomDetail == null) {
        break missingId;
      }

      id = R.id.trf_feedback;
      ValmetroRecoFeedback trfFeedback = ViewBindings.findChildViewById(rootView, R.id.trf_feedback);
      if (trfFeedback == null) {
        break missingId;
      }

      // Both children are found before this cast, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      return new SymptomDetailBinding2((ConstraintLayout) rootView, rvSymptomDetail, trfFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
