/*
 * Binds a card telling the user the modem is unsupported: a title, three body texts, a call-us
 * label and a callback button. There is no inflate method, so the caller supplies an already
 * inflated view to bind. bind checks the children in order and throws naming the first missing id.
 * The root and unsupportedModemCard end up as the same CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * ViewBinding for the Modem View Unsupported card layout.
 */
public final class ModemUnsupportedBinding implements ViewBinding {
    /**
     * The CardView passed to bind, which getRoot returns.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView modemUnsupportedBody1;

    @NonNull
    public final TextView modemUnsupportedBody2;

    @NonNull
    public final TextView modemUnsupportedBody3;

    @NonNull
    public final TextView modemUnsupportedTitle;

    /**
     * Same instance as rootView. findChildViewById searches only beneath the view it is given, so
     * bind takes the card by casting the root instead of looking it up.
     */
    @NonNull
    public final CardView unsupportedModemCard;

    @NonNull
    public final TextView unsupportedCallUs;

    /**
     * Typed as Button, so a view under this id that is not a Button fails with ClassCastException
     * at the assignment in bind.
     */
    @NonNull
    public final Button unsupportedRequestSupportCallback;

    private ModemUnsupportedBinding(
            @NonNull CardView rootView,
            @NonNull TextView modemUnsupportedBody1,
            @NonNull TextView modemUnsupportedBody2,
            @NonNull TextView modemUnsupportedBody3,
            @NonNull TextView modemUnsupportedTitle,
            @NonNull CardView unsupportedModemCard,
            @NonNull TextView unsupportedCallUs,
            @NonNull Button unsupportedRequestSupportCallback) {
        this.rootView = rootView;
        this.modemUnsupportedBody1 = modemUnsupportedBody1;
        this.modemUnsupportedBody2 = modemUnsupportedBody2;
        this.modemUnsupportedBody3 = modemUnsupportedBody3;
        this.modemUnsupportedTitle = modemUnsupportedTitle;
        this.unsupportedModemCard = unsupportedModemCard;
        this.unsupportedCallUs = unsupportedCallUs;
        this.unsupportedRequestSupportCallback = unsupportedRequestSupportCallback;
    }

    @NonNull
    public static ModemUnsupportedBinding bind(@NonNull View rootView) {
        int id;
        // The four text views are checked first, in the order body_1, body_2, body_3, title.
        id = R.id.modem_unsupported_body_1;
        TextView modemUnsupportedBody1 = ViewBindings.findChildViewById(rootView, id);
        if (modemUnsupportedBody1 != null) {
            id = R.id.modem_unsupported_body_2;
            TextView modemUnsupportedBody2 = ViewBindings.findChildViewById(rootView, id);
            if (modemUnsupportedBody2 != null) {
                id = R.id.modem_unsupported_body_3;
                TextView modemUnsupportedBody3 = ViewBindings.findChildViewById(rootView, id);
                if (modemUnsupportedBody3 != null) {
                    id = R.id.modem_unsupported_title;
                    TextView modemUnsupportedTitle = ViewBindings.findChildViewById(rootView, id);
                    if (modemUnsupportedTitle != null) {
                        // This cast sits between the lookups. With all four texts present but a
                        // root that is not a CardView, bind throws ClassCastException here before
                        // call_us or the button is checked.
                        CardView unsupportedModemCard = (CardView) rootView;
                        id = R.id.unsupported_call_us;
                        TextView unsupportedCallUs = ViewBindings.findChildViewById(rootView, id);
                        if (unsupportedCallUs != null) {
                            id = R.id.unsupported_request_support_callback;
                            Button unsupportedRequestSupportCallback = ViewBindings.findChildViewById(rootView, id);
                            if (unsupportedRequestSupportCallback != null) {
                                // rootView is cast a second time for the root argument, so both
                                // fields reference one object.
                                return new ModemUnsupportedBinding(
                                        (CardView) rootView,
                                        modemUnsupportedBody1,
                                        modemUnsupportedBody2,
                                        modemUnsupportedBody3,
                                        modemUnsupportedTitle,
                                        unsupportedModemCard,
                                        unsupportedCallUs,
                                        unsupportedRequestSupportCallback);
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing unsupported_call_us leaves id at that value, and the message ends
        // in "id/unsupported_call_us".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
