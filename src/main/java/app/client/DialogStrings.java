package app.client;

import com.valmetro.mywifi.R;

/**
 * The string resources the Lordeto client shows: the utterances offered before the tenant's own
 * list has loaded.
 */
public final class DialogStrings {
    public static final int defaultUtterance1 = R.string.lordeto_default_utterance_1;
    public static final int defaultUtterance2 = R.string.lordeto_default_utterance_2;
    public static final int defaultUtterance3 = R.string.lordeto_default_utterance_3;
}
