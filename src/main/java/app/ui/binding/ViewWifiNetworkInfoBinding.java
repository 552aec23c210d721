/*
 * Binds view_wifi_network_info, a card showing a network label, a password label and value, share,
 * show and settings icons, and a loading indicator. inflate creates the layout from its resource
 * and passes its root to bind. bind reads the root itself as the card, then finds seven children
 * by id in a fixed order. It throws a NullPointerException naming the first missing id, and only
 * when all are present does it return a binding whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWifiNetworkInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mywifiLabel;

  /**
   * The same object as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView mywifiPasswordLabel;

  @NonNull
  public final ImageView mywifiPasswordShare;

  @NonNull
  public final ImageView mywifiPasswordShow;

  @NonNull
  public final TextView mywifiPasswordValue;

  @NonNull
  public final ImageView mywifiSettings;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  private ViewWifiNetworkInfoBinding(@NonNull CardView rootView, @NonNull TextView mywifiLabel,
      @NonNull CardView card, @NonNull TextView mywifiPasswordLabel,
      @NonNull ImageView mywifiPasswordShare, @NonNull ImageView mywifiPasswordShow,
      @NonNull TextView mywifiPasswordValue, @NonNull ImageView mywifiSettings,
      @NonNull AVLoadingIndicatorView loadingIndicator) {
    this.rootView = rootView;
    this.mywifiLabel = mywifiLabel;
    this.card = card;
    this.mywifiPasswordLabel = mywifiPasswordLabel;
    this.mywifiPasswordShare = mywifiPasswordShare;
    this.mywifiPasswordShow = mywifiPasswordShow;
    this.mywifiPasswordValue = mywifiPasswordValue;
    this.mywifiSettings = mywifiSettings;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWifiNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wifi_network_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWifiNetworkInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mywifi_label;
      TextView mywifiLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mywifiLabel == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a CardView throws here, after
      // mywifi_label is found but before the other children are checked.
      CardView card = (CardView) rootView;

      id = R.id.mywifi_password_label;
      TextView mywifiPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mywifiPasswordLabel == null) {
        break missingId;
      }

      // The share, show and settings icons are ImageViews. A class that does not extend ImageView
      // under these ids throws ClassCastException.
      id = R.id.mywifi_password_share;
      ImageView mywifiPasswordShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mywifiPasswordShare == null) {
        break missingId;
      }

      id = R.id.mywifi_password_show;
      ImageView mywifiPasswordShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mywifiPasswordShow == null) {
        break missingId;
      }

      id = R.id.mywifi_password_value;
      TextView mywifiPasswordValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mywifiPasswordValue == null) {
        break missingId;
      }

      id = R.id.mywifi_settings;
      ImageView mywifiSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mywifiSettings == null) {
        break missingId;
      }

      // progress_loading maps to loadingIndicator, a custom indicator view. The cast requires that
      // class or a subclass.
      id = R.id.progress_loading;
      AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // card and rootView are passed the same object, and the constructor keeps both.
      return new ViewWifiNetworkInfoBinding((CardView) rootView, mywifiLabel, card,
          mywifiPasswordLabel, mywifiPasswordShare, mywifiPasswordShow, mywifiPasswordValue,
          mywifiSettings, loadingIndicator);
    }
    // If progress_loading is absent, the message carries its resource name, because id was last
    // set to R.id.progress_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
