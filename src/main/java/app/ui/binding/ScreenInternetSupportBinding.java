/*
 * Binds the internet support screen, whose ConstraintLayout root holds a RecyclerView, a
 * ValmetroProgressView and an included no-data section. The included section is not stored as a
 * plain view. bind passes it to NoNetworkContentBinding.bind and keeps the resulting nested
 * binding, so callers reach its children through noDataAvailable. inflate creates
 * R.layout.screen_internet_support and defers to bind.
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

public final class ScreenInternetSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view; it is built from the view found under no_data_available.
   */
  @NonNull
  public final NoNetworkContentBinding noDataAvailable;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final RecyclerView recyclerInternetSupport;

  private ScreenInternetSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoNetworkContentBinding noDataAvailable,
      @NonNull ValmetroProgressView progressContent,
      @NonNull RecyclerView recyclerInternetSupport) {
    this.rootView = rootView;
    this.noDataAvailable = noDataAvailable;
    this.progressContent = progressContent;
    this.recyclerInternetSupport = recyclerInternetSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInternetSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.screen_internet_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInternetSupportBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.no_data_available;
      // Typed as plain View, so no cast happens here; the nested binding below decides what this
      // view must contain.
      View noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }
      // The nested bind runs before progress_content and recycler_internet_support are looked up.
      // Any exception it raises therefore propagates first, and this method's missing-id message
      // is not produced.
      NoNetworkContentBinding binding_noDataAvailable = NoNetworkContentBinding.bind(noDataAvailable);

      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_internet_support;
      RecyclerView recyclerInternetSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInternetSupport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups pass.
      return new ScreenInternetSupportBinding((ConstraintLayout) rootView,
          binding_noDataAvailable, progressContent, recyclerInternetSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
