/*
 * Binds screen_wifi_article_detail and, inside it, the view under no_network_available through
 * NoNetworkContentBinding, so the noNetwork field is a nested binding rather than a view. bind
 * finds that child and binds it before moving on. It then finds the ValmetroProgressView and the
 * RecyclerView and builds the binding around the ConstraintLayout root.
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

public final class WifiArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoNetworkContentBinding noNetwork;

  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final RecyclerView recyclerArticleDetail;

  private WifiArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoNetworkContentBinding noNetwork,
      @NonNull ValmetroProgressView progressContent,
      @NonNull RecyclerView recyclerArticleDetail) {
    this.rootView = rootView;
    this.noNetwork = noNetwork;
    this.progressContent = progressContent;
    this.recyclerArticleDetail = recyclerArticleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_wifi_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_network_available;
      // Looked up as a plain View because only its presence is checked here; its class and its own
      // children are checked by the nested bind.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // The nested bind runs before progress_content is looked up and throws on its own terms: a
      // missing main_no_network_text inside the child is reported by that ID, not by
      // no_network_available, and a child root that is not a LinearLayout throws
      // ClassCastException.
      NoNetworkContentBinding binding_noNetwork = NoNetworkContentBinding.bind(noNetwork);

      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_article_detail;
      RecyclerView recyclerArticleDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticleDetail == null) {
        break missingId;
      }

      // noNetwork.getRoot() returns the same view found under no_network_available, so callers
      // reach that child and its parts through the nested binding.
      return new WifiArticleDetailBinding((ConstraintLayout) rootView, binding_noNetwork,
          progressContent, recyclerArticleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
