/*
 * Gives typed access to the views of one notification card, including its title, description,
 * time, action texts and an inline progress indicator. inflate builds the card from
 * item_notification and hands it to bind. bind resolves ten ids beneath the card root in a fixed
 * order. It either returns an instance with every field set or throws a NullPointerException
 * naming the first id it could not find. The root CardView is reachable only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class NotificationItemBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Typed TextView, so any TextView subclass, a Button included, satisfies the lookup for
   * btn_accept_offer.
   */
  public final TextView btnAcceptOffer;

  public final TextView btnViewDetail;

  public final TextView dismiss;

  /**
   * A layout inside the card, found by id notification_content and separate from the CardView
   * root.
   */
  public final ConstraintLayout notificationContent;

  public final TextView notificationDescription;

  /**
   * A plain View, so any view type under notification_divider matches and this lookup can fail
   * only when the id is absent.
   */
  public final View notificationDivider;

  public final TextView notificationTime;

  public final TextView notificationTitle;

  /**
   * The custom progress indicator class; a view of another class under progress_accept_offer
   * throws ClassCastException in bind, not a NullPointerException.
   */
  public final AVLoadingIndicatorView progressAcceptOffer;

  public final TextView upgradeNow;

  private NotificationItemBinding(CardView rootView, TextView btnAcceptOffer,
      TextView btnViewDetail, TextView dismiss,
      ConstraintLayout notificationContent, TextView notificationDescription,
      View notificationDivider, TextView notificationTime,
      TextView notificationTitle, AVLoadingIndicatorView progressAcceptOffer,
      TextView upgradeNow) {
    this.rootView = rootView;
    this.btnAcceptOffer = btnAcceptOffer;
    this.btnViewDetail = btnViewDetail;
    this.dismiss = dismiss;
    this.notificationContent = notificationContent;
    this.notificationDescription = notificationDescription;
    this.notificationDivider = notificationDivider;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.progressAcceptOffer = progressAcceptOffer;
    this.upgradeNow = upgradeNow;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the root then gets no layout parameters
    // from a parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationItemBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // With ten checks, the place of a missing id in this chain decides the message: if dismiss and
    // upgrade_now are both absent, only dismiss is reported.
    missingId: {
      id = R.id.btn_accept_offer;
      TextView btnAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptOffer == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.notification_content;
      ConstraintLayout notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_description;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_divider;
      View notificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationDivider == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.progress_accept_offer;
      AVLoadingIndicatorView progressAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (progressAcceptOffer == null) {
        break missingId;
      }

      id = R.id.upgrade_now;
      TextView upgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CardView is detected only after all ten
      // children have been found.
      return new NotificationItemBinding((CardView) rootView, btnAcceptOffer, btnViewDetail,
          dismiss, notificationContent, notificationDescription, notificationDivider,
          notificationTime, notificationTitle, progressAcceptOffer, upgradeNow);
    }
    // The message carries the full resource name of the failed id, for example one ending in
    // id/notification_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
