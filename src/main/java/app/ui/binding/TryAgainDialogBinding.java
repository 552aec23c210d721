/*
 * Binds the dialog_get_call_back_try_again layout, whose root is a ToggleTouchConstraintLayout, to
 * typed fields. The one-argument inflate forwards to the three-argument form with no parent, which
 * inflates the layout and passes its root to bind. bind looks up nine children by id, including
 * three plain View dividers with no cast, then takes the root itself as the container and builds
 * the binding. The first missing id causes a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ToggleTouchConstraintLayout;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the Try Again Dialog layout.
 * This class provides access to views in the dialog_get_call_back_try_again layout.
 */
@SuppressWarnings("unused")
public final class TryAgainDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; the public container field holds the same object.
     */
    @NonNull
    private final ToggleTouchConstraintLayout rootView;

    /**
     * Typed as AVLoadingIndicatorView, so the view with id avl_progress must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AVLoadingIndicatorView progress;

    /**
     * The three action fields are typed as TextView, so any TextView subclass in the layout,
     * Button included, passes the cast in bind.
     */
    @NonNull
    public final TextView callSupportButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView tryAgainButton;

    @NonNull
    public final TextView description;

    /**
     * The dividers are kept as plain View, so any view type under divider1 to divider3 satisfies
     * bind; only their presence is checked.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final TextView header;

    @NonNull
    public final ToggleTouchConstraintLayout container;

    private TryAgainDialogBinding(
        @NonNull ToggleTouchConstraintLayout rootView,
        @NonNull AVLoadingIndicatorView progress,
        @NonNull TextView callSupportButton,
        @NonNull TextView cancelButton,
        @NonNull TextView tryAgainButton,
        @NonNull TextView description,
        @NonNull View firstDivider,
        @NonNull View secondDivider,
        @NonNull View thirdDivider,
        @NonNull TextView header,
        @NonNull ToggleTouchConstraintLayout container
    ) {
        this.rootView = rootView;
        this.progress = progress;
        this.callSupportButton = callSupportButton;
        this.cancelButton = cancelButton;
        this.tryAgainButton = tryAgainButton;
        this.description = description;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.header = header;
        this.container = container;
    }

    @Override
    @NonNull
    public ToggleTouchConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the three-argument version never reaches addView and
     * returns a detached tree.
     */
    @NonNull
    public static TryAgainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TryAgainDialogBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_get_call_back_try_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TryAgainDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avl_progress;
            AVLoadingIndicatorView progress = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.btn_call_support;
            TextView callSupportButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (callSupportButton == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_try_again;
            TextView tryAgainButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The dividers are checked after the description and before the header, so a layout
            // missing both divider2 and header reports divider2.
            id = R.id.divider1;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.divider3;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Taken by casting the root, because the child search never matches the root; it runs
            // after all lookups, so a wrong root type raises ClassCastException only when every
            // child was found.
            ToggleTouchConstraintLayout container = (ToggleTouchConstraintLayout) rootView;

            return new TryAgainDialogBinding(
                (ToggleTouchConstraintLayout) rootView,
                progress,
                callSupportButton,
                cancelButton,
                tryAgainButton,
                description,
                firstDivider,
                secondDivider,
                thirdDivider,
                header,
                container
            );
        }
        // If, say, btn_cancel is missing, the two earlier lookups succeed and id still holds
        // R.id.btn_cancel here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
