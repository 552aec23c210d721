/*
 * Gives typed access to the native support screen: a scrolling root holding four support cards, a
 * grid, exclusive-support and send-feedback sections with their icons, and three text views.
 * inflate builds the tree, and bind looks up twelve children in a fixed order. The binding is
 * built only if every child is present; otherwise bind reports the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroNativeSupportCard;

public final class NativeSupportBinding implements ViewBinding {
    /**
     * A ScrollView root; bind casts to this type, so the layout root must be a ScrollView.
     */
    private final ScrollView rootView;

    /**
     * The four card fields share one type, so only their ids tell them apart in bind.
     */
    public final ValmetroNativeSupportCard aboutWifiCard;
    public final ValmetroNativeSupportCard contactUsCard;
    public final ValmetroNativeSupportCard fixItCard;
    public final ConstraintLayout exclusiveSupport;
    public final GridLayout grid;
    public final ImageView iconExclusiveSupport;
    public final ImageView iconFeedback;
    public final ConstraintLayout sendFeedback;
    public final TextView textView;
    public final TextView textView2;
    public final TextView tvSendFeedback;
    public final ValmetroNativeSupportCard welcomeCard;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order above, so
     * a new parameter must be matched against bind's constructor call.
     */
    private NativeSupportBinding(
            ScrollView rootView,
            ConstraintLayout exclusiveSupport,
            GridLayout grid,
            ImageView iconExclusiveSupport,
            ImageView iconFeedback,
            ConstraintLayout sendFeedback,
            ValmetroNativeSupportCard aboutWifiCard,
            ValmetroNativeSupportCard contactUsCard,
            ValmetroNativeSupportCard fixItCard,
            ValmetroNativeSupportCard welcomeCard,
            TextView textView,
            TextView textView2,
            TextView tvSendFeedback) {
        this.rootView = rootView;
        this.exclusiveSupport = exclusiveSupport;
        this.grid = grid;
        this.iconExclusiveSupport = iconExclusiveSupport;
        this.iconFeedback = iconFeedback;
        this.sendFeedback = sendFeedback;
        this.aboutWifiCard = aboutWifiCard;
        this.contactUsCard = contactUsCard;
        this.fixItCard = fixItCard;
        this.welcomeCard = welcomeCard;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvSendFeedback = tvSendFeedback;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout params and is modified only when attachToParent is true.
     */
    public static NativeSupportBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_native_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NativeSupportBinding bind(View rootView) {
        int id;
        // Each step sets id before searching, so a break carries the id of the lookup that just
        // failed.
        missingId: {
            id = com.valmetro.mywifi.R.id.exclusive_support;
            ConstraintLayout exclusiveSupport = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.exclusive_support);
            if (exclusiveSupport == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.grid;
            // The generic return of findChildViewById is checked on assignment, so a view of
            // another type under this id throws ClassCastException instead of returning null.
            GridLayout grid = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.grid);
            if (grid == null) {
                break missingId;
            }

            // Icons are looked up separately from their sections, so a present section with a
            // missing icon still fails the bind.
            id = com.valmetro.mywifi.R.id.ic_exclusive_support;
            ImageView iconExclusiveSupport = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.ic_exclusive_support);
            if (iconExclusiveSupport == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.ic_feedback;
            ImageView iconFeedback = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.ic_feedback);
            if (iconFeedback == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.send_feedback;
            ConstraintLayout sendFeedback = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.send_feedback);
            if (sendFeedback == null) {
                break missingId;
            }

            // The four support cards are checked in the order about-wifi, contact-us, fix-it,
            // welcome, which matches the argument order of the constructor.
            id = com.valmetro.mywifi.R.id.sns_card_about_wifi;
            ValmetroNativeSupportCard aboutWifiCard = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.sns_card_about_wifi);
            if (aboutWifiCard == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.sns_card_contact_us;
            ValmetroNativeSupportCard contactUsCard = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.sns_card_contact_us);
            if (contactUsCard == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.sns_card_fix_it;
            ValmetroNativeSupportCard fixItCard = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.sns_card_fix_it);
            if (fixItCard == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.sns_card_welcome;
            ValmetroNativeSupportCard welcomeCard = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.sns_card_welcome);
            if (welcomeCard == null) {
                break missingId;
            }

            // The views with ids textView and textView2 are required just like the others.
            id = com.valmetro.mywifi.R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.textView);
            if (textView == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.tv_send_feedback;
            TextView tvSendFeedback = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.tv_send_feedback);
            if (tvSendFeedback == null) {
                break missingId;
            }

            // All twelve lookups succeeded, so no field in the result is null.
            return new NativeSupportBinding((ScrollView) rootView, exclusiveSupport, grid,
                    iconExclusiveSupport, iconFeedback, sendFeedback, aboutWifiCard, contactUsCard,
                    fixItCard, welcomeCard, textView, textView2, tvSendFeedback);
        }
        // A layout lacking send_feedback passes the first four lookups and breaks with id set to
        // send_feedback, producing "Missing required view with ID: <package>:id/send_feedback".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception surfaces at bind, before any screen code touches the views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
