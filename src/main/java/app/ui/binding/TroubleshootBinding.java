/*
 * Binds the troubleshooting screen: four support cards, a title and a floating chatbot button
 * under a ConstraintLayout root. inflate builds the tree, and bind gathers the six children in
 * order, throwing on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroTroubleshootingSupportCard;

public final class TroubleshootBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Fields are declared in the same order that bind looks them up and the constructor receives
     * them.
     */
    public final ValmetroTroubleshootingSupportCard internetCard;
    public final FloatingActionButton chatbotButton;
    /**
     * bind requires this view to be a TextView; a view of another type under iv_title makes the
     * assignment throw ClassCastException.
     */
    public final TextView titleView;
    public final ValmetroTroubleshootingSupportCard smartHomeSecurityCard;
    public final ValmetroTroubleshootingSupportCard supportMyWifiAppCard;
    public final ValmetroTroubleshootingSupportCard tvCard;

    /**
     * The four cards share one type, so argument position is the only thing that distinguishes
     * them.
     */
    private TroubleshootBinding(
            ConstraintLayout rootView,
            ValmetroTroubleshootingSupportCard internetCard,
            FloatingActionButton chatbotButton,
            TextView titleView,
            ValmetroTroubleshootingSupportCard smartHomeSecurityCard,
            ValmetroTroubleshootingSupportCard supportMyWifiAppCard,
            ValmetroTroubleshootingSupportCard tvCard) {
        this.rootView = rootView;
        this.internetCard = internetCard;
        this.chatbotButton = chatbotButton;
        this.titleView = titleView;
        this.smartHomeSecurityCard = smartHomeSecurityCard;
        this.supportMyWifiAppCard = supportMyWifiAppCard;
        this.tvCard = tvCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TroubleshootBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params, while attachToParent alone decides whether the tree is
        // added to it.
        View root = inflater.inflate(R.layout.screen_troubleshoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TroubleshootBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run internet, chatbot, title, smart home security, app support, then tv;
            // each step sets id first so the error names the right view.
            id = com.valmetro.mywifi.R.id.internet;
            ValmetroTroubleshootingSupportCard internetCard = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.internet);
            if (internetCard == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.iv_chatbot;
            // The chatbot button is a Material FloatingActionButton and is checked the same way as
            // the platform widgets.
            FloatingActionButton chatbotButton = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.iv_chatbot);
            if (chatbotButton == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.iv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.iv_title);
            if (titleView == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.smart_home_security;
            ValmetroTroubleshootingSupportCard smartHomeSecurityCard = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.smart_home_security);
            if (smartHomeSecurityCard == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.support_my_wifi_app;
            ValmetroTroubleshootingSupportCard supportMyWifiAppCard = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.support_my_wifi_app);
            if (supportMyWifiAppCard == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.tv;
            ValmetroTroubleshootingSupportCard tvCard = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.tv);
            if (tvCard == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new TroubleshootBinding((ConstraintLayout) rootView, internetCard, chatbotButton,
                    titleView, smartHomeSecurityCard, supportMyWifiAppCard, tvCard);
        }
        // A layout with every view except tv gets through five lookups and fails with "Missing
        // required view with ID: <package>:id/tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
