/*
 * Binds the screen_home_network_troubleshoot layout: a ScrollView root with a title, a subtitle,
 * three numbered image views and three numbered description texts of a custom text view type.
 * inflate builds the tree and hands it to bind. bind performs eight ID lookups in a fixed order
 * and constructs the binding only when all succeed. Any missing child stops the lookups and raises
 * a NullPointerException carrying that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroHTMLTextView;

public final class ScreenHomeNetworkTroubleshootBinding implements ViewBinding {
  /**
   * Kept as a ScrollView, so getRoot hands callers the scroll container itself, not its child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView descriptionImage1;

  @NonNull
  public final ImageView descriptionImage2;

  @NonNull
  public final ImageView descriptionImage3;

  @NonNull
  public final ValmetroHTMLTextView descriptionText1;

  @NonNull
  public final ValmetroHTMLTextView descriptionText2;

  @NonNull
  public final ValmetroHTMLTextView descriptionText3;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ScreenHomeNetworkTroubleshootBinding(@NonNull ScrollView rootView,
      @NonNull ImageView descriptionImage1, @NonNull ImageView descriptionImage2,
      @NonNull ImageView descriptionImage3, @NonNull ValmetroHTMLTextView descriptionText1,
      @NonNull ValmetroHTMLTextView descriptionText2, @NonNull ValmetroHTMLTextView descriptionText3,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionImage1 = descriptionImage1;
    this.descriptionImage2 = descriptionImage2;
    this.descriptionImage3 = descriptionImage3;
    this.descriptionText1 = descriptionText1;
    this.descriptionText2 = descriptionText2;
    this.descriptionText3 = descriptionText3;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHomeNetworkTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the view is added to parent
    // on the next line, so parent must not be null.
    View root = inflater.inflate(R.layout.screen_home_network_troubleshoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeNetworkTroubleshootBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups go through image views 1 to 3, then description texts 1 to 3, then subtitle, then
    // title. For example, a layout lacking both tv_description2 and tv_title reports
    // tv_description2.
    missingId: {
      id = R.id.iv_description1;
      ImageView descriptionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage1 == null) {
        break missingId;
      }

      id = R.id.iv_description2;
      ImageView descriptionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage2 == null) {
        break missingId;
      }

      id = R.id.iv_description3;
      ImageView descriptionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage3 == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      // The description texts must be ValmetroHTMLTextView instances. A plain TextView under these
      // IDs fails the typed assignment.
      ValmetroHTMLTextView descriptionText1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      ValmetroHTMLTextView descriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText2 == null) {
        break missingId;
      }

      id = R.id.tv_description3;
      ValmetroHTMLTextView descriptionText3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText3 == null) {
        break missingId;
      }

      // subtitle and title are plain TextView fields, unlike the three description texts.
      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // ItemListWithHeaderBinding also looks up tv_title. The two lookups are independent because
      // each searches only beneath its own root.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ScrollView happens after all eight lookups, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new ScreenHomeNetworkTroubleshootBinding((ScrollView) rootView, descriptionImage1,
          descriptionImage2, descriptionImage3, descriptionText1, descriptionText2,
          descriptionText3, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
