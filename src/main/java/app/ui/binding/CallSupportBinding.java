/*
 * Inflates or wraps the call-support screen and resolves its three required child views into final
 * fields. A view is bound either through inflate, which builds the layout and hands the new root
 * to bind, or by calling bind directly on an existing root. bind looks the children up one id at a
 * time and stops at the first one absent, throwing with that id's resource name. A built binding
 * only holds references to views already in the hierarchy, so each field stays pointed at the same
 * view for the life of the binding.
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
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class CallSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoNetworkContentBinding noDataAvailable;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final RecyclerView recyclerCallSupport;

  private CallSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoNetworkContentBinding noDataAvailable,
      @NonNull ValmetroProgressView progressContent,
      @NonNull RecyclerView recyclerCallSupport) {
    this.rootView = rootView;
    this.noDataAvailable = noDataAvailable;
    this.progressContent = progressContent;
    this.recyclerCallSupport = recyclerCallSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent gives the root layout parameters from parent
    // without attaching it, and makes inflate return the inflated root rather than the parent;
    // bind depends on that, since it searches below the view it is given.
    View root = inflater.inflate(R.layout.screen_call_support, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is required here because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSupportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and id still holds the last
    // id assigned, so the error names exactly the view that was not found.
    missingId: {
      id = R.id.no_data_available;
      View noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }
      // The found view is wrapped in its own nested binding before the remaining lookups run, so
      // anything that binding throws stops this one too.
      NoNetworkContentBinding binding_noDataAvailable = NoNetworkContentBinding.bind(noDataAvailable);

      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_call_support;
      RecyclerView recyclerCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCallSupport == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds; a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      return new CallSupportBinding((ConstraintLayout) rootView, binding_noDataAvailable,
          progressContent, recyclerCallSupport);
    }
    // For example, if no view carries progress_content, id holds R.id.progress_content and the
    // message ends with the resource name in the form package:id/progress_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
