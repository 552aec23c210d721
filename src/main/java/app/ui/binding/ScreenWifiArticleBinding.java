/*
 * Binds the screen_wifi_article layout: a ConstraintLayout root with a nested no-network section,
 * a custom progress view and an article RecyclerView. bind finds the nested section's root view
 * and wraps it with NoNetworkContentBinding.bind. That nested binding is created before the other
 * two lookups run. Any missing ID stops the process and is reported by name.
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

public final class ScreenWifiArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view; the views inside the section are reached through this
   * object.
   */
  @NonNull
  public final NoNetworkContentBinding noNetworkView;

  @NonNull
  public final ValmetroProgressView progressView;

  @NonNull
  public final RecyclerView articleList;

  private ScreenWifiArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoNetworkContentBinding noNetworkView, @NonNull ValmetroProgressView progressView,
      @NonNull RecyclerView articleList) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.progressView = progressView;
    this.articleList = articleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWifiArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_wifi_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWifiArticleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.no_network_available;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, before progress_content and
      // recycler_article are searched, so it is built even if a later lookup then fails.
      NoNetworkContentBinding binding_noNetworkView = NoNetworkContentBinding.bind(noNetworkView);

      id = R.id.progress_content;
      ValmetroProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_article;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      // The wrapped nested binding is stored, not the raw no_network_available view.
      return new ScreenWifiArticleBinding((ConstraintLayout) rootView, binding_noNetworkView,
          progressView, articleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
