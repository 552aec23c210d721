/*
 * Binds a screen that holds a web view and a progress view in a FrameLayout root. inflate creates
 * the tree and hands it to bind, which finds the progress view and then the web view and throws
 * NullPointerException naming the first id missing.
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
import com.valmetro.mywifi.views.ValmetroWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's own progress view class, not android.widget.ProgressBar, so ProgressBar
   * methods are not available on this field.
   */
  @NonNull
  public final ValmetroProgressView progressBar;

  @NonNull
  public final ValmetroWebView webView;

  private WebViewScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ValmetroProgressView progressBar, @NonNull ValmetroWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the FrameLayout root that bind casts;
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ValmetroProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is assigned to the app's own web view class, so if the layout puts a plain
      // WebView at this id, this assignment throws ClassCastException.
      ValmetroWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewScreenBinding((FrameLayout) rootView, progressBar, webView);
    }
    // For example, if progress_bar exists but webView does not, id holds R.id.webView and the
    // message ends in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
