/*
 * Binds a card layout about network security that holds two content groups, a LinearLayout and a
 * ConstraintLayout, plus a title, a body, three option texts, a status text, a manage text and a
 * network name. inflate builds the card and passes it to bind, which looks up ten children by id
 * in a fixed order and throws NullPointerException naming the first one absent. The cardView field
 * is the root card itself, not a child, so rootView and cardView are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetworkSecurityBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final TextView networkNameText;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final TextView option3Text;

  @NonNull
  public final LinearLayout securityOffLayout;

  @NonNull
  public final ConstraintLayout securityOnLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  /**
   * Eight of these parameters are TextViews passed by position from bind; a swap between two of
   * them in that call compiles and silently binds the wrong views, so keep the order matched.
   */
  private NetworkSecurityBinding2(@NonNull CardView rootView, @NonNull LinearLayout securityOffLayout,
      @NonNull ConstraintLayout securityOnLayout, @NonNull TextView bodyText,
      @NonNull TextView option1Text, @NonNull TextView option2Text, @NonNull TextView option3Text,
      @NonNull TextView titleText, @NonNull TextView statusText, @NonNull CardView cardView,
      @NonNull TextView manageText, @NonNull TextView networkNameText) {
    this.rootView = rootView;
    this.securityOffLayout = securityOffLayout;
    this.securityOnLayout = securityOnLayout;
    this.bodyText = bodyText;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.option3Text = option3Text;
    this.titleText = titleText;
    this.statusText = statusText;
    this.cardView = cardView;
    this.manageText = manageText;
    this.networkNameText = networkNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkSecurityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so that bind receives the card itself; addView runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_network_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkSecurityBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The two group layouts are looked up first, so if a layout lacks both a group and a text
      // view, the group's id is the one reported.
      id = R.id.layoutSecurityOff;
      LinearLayout securityOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityOffLayout == null) {
        break missingId;
      }

      id = R.id.layoutSecurityOn;
      ConstraintLayout securityOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityOnLayout == null) {
        break missingId;
      }

      id = R.id.network_security_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.network_security_option1;
      TextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.network_security_option2;
      TextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = R.id.network_security_option3;
      TextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      id = R.id.network_security_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.network_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Cast from the root rather than looked up; because it cannot be absent it never sets id,
      // and a later failure still reports the correct id.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_manage;
      TextView manageText = ViewBindings.findChildViewById(rootView, id);
      if (manageText == null) {
        break missingId;
      }

      id = R.id.tv_network_name;
      TextView networkNameText = ViewBindings.findChildViewById(rootView, id);
      if (networkNameText == null) {
        break missingId;
      }

      // The rootView cast is unchecked, so a root that is not a CardView throws
      // ClassCastException; that happens at the earlier cardView cast, before this line is
      // reached.
      return new NetworkSecurityBinding2((CardView) rootView, securityOffLayout, securityOnLayout,
          bodyText, option1Text, option2Text, option3Text, titleText, statusText, cardView,
          manageText, networkNameText);
    }
    // For instance, if every view down to network_status exists but tv_manage does not, id holds
    // R.id.tv_manage here and the message ends in id/tv_manage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
