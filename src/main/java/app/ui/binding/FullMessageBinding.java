/*
 * Gives typed access to the views of the screen_full_message layout. inflate creates the tree and
 * passes its root to bind. bind looks up the body, the feedback card, the video layout and the
 * title by id in that order, wraps the video layout in a RecoVideoCardBinding, and passes all of
 * them with the root ScrollView to the private constructor. A failed lookup ends the block early
 * and bind throws a NullPointerException naming the missing id, so no partly filled binding is
 * ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroHTMLTextView;
import com.valmetro.mywifi.views.ValmetroRecoFeedback;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the Full Message screen layout.
 * This class provides access to views in the screen_full_message layout.
 */
public final class FullMessageBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ValmetroHTMLTextView body;

    @NonNull
    public final ValmetroRecoFeedback recoFeedback;

    /**
     * Holds a nested binding for the video card rather than the card view itself; the card's own
     * views are reached through this object.
     */
    @NonNull
    public final RecoVideoCardBinding video;

    @NonNull
    public final TextView title;

    private FullMessageBinding(
        @NonNull ScrollView root,
        @NonNull ValmetroHTMLTextView body,
        @NonNull ValmetroRecoFeedback recoFeedback,
        @NonNull RecoVideoCardBinding video,
        @NonNull TextView title
    ) {
        this.root = root;
        this.body = body;
        this.recoFeedback = recoFeedback;
        this.video = video;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FullMessageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // False makes the inflater return the layout's ScrollView root instead of the parent,
        // which is what bind must receive for its root cast to succeed.
        View root = inflater.inflate(R.layout.screen_full_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.body;
            // Cast to the custom HTML text view type; a plain TextView under this id would throw
            // ClassCastException, not the missing-view exception.
            ValmetroHTMLTextView body = (ValmetroHTMLTextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.card_reco_feedback;
            ValmetroRecoFeedback recoFeedback = (ValmetroRecoFeedback) ViewBindings.findChildViewById(rootView, id);
            if (recoFeedback == null) {
                break missingId;
            }

            id = R.id.layout_video;
            View layout_video = ViewBindings.findChildViewById(rootView, id);
            if (layout_video == null) {
                break missingId;
            }
            RecoVideoCardBinding video = RecoVideoCardBinding.bind(layout_video);

            // The fully qualified R is the same class imported above, so this id resolves exactly
            // like the others.
            id = com.valmetro.mywifi.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FullMessageBinding(
                (ScrollView) rootView,
                body,
                recoFeedback,
                video,
                title
            );
        }
        // Reached only after a break; id still holds the value assigned just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
