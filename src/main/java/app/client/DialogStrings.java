/*
 * Collects R.string ids under short constant names. Each field is an int resource id rather than
 * text, so a caller turns it into words through a Context or Resources lookup such as getString
 * before showing it.
 */
package app.client;

import com.valmetro.mywifi.R;

/**
 * The string resources the Lordeto client shows: the utterances offered before the tenant's own
 * list has loaded, and the invalid-network dialog.
 */
public final class DialogStrings {
    public static final int defaultUtterance1 = R.string.lordeto_default_utterance_1;
    public static final int defaultUtterance2 = R.string.lordeto_default_utterance_2;
    public static final int defaultUtterance3 = R.string.lordeto_default_utterance_3;
    public static final int networkNameFallback = R.string.lordeto_network_name_fallback;
    public static final int invalidNetworkTitle = R.string.lordeto_invalid_network_title;
    public static final int invalidNetworkMessage = R.string.lordeto_invalid_network_message;
    public static final int confirmButton = R.string.lordeto_confirm;
}
