/*
 * Holds typed references to the dialog_ont_registration_failure layout, whose root is a
 * ToggleTouchConstraintLayout. Inside are a progress indicator, a header, a description, three
 * text views used as buttons and three divider views. Two inflate overloads produce the detached
 * tree, the shorter one passing no parent, and both end in bind. bind searches for nine children
 * in a fixed order, reuses the root itself for contentLayout, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ToggleTouchConstraintLayout;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class OntRegistrationFailureBinding implements ViewBinding {
    @NonNull
    private final ToggleTouchConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView progressSpinner;

    /**
     * The three button fields are TextViews, not Button widgets, found under btn_call_support,
     * btn_cancel and btn_get_callback.
     */
    @NonNull
    public final TextView callSupportButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView getCallbackButton;

    @NonNull
    public final TextView description;

    /**
     * Plain Views with no type narrowing; bind checks only that they are present in the layout.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextView header;

    /**
     * The same object as rootView, so getRoot and contentLayout return one view.
     */
    @NonNull
    public final ToggleTouchConstraintLayout contentLayout;

    private OntRegistrationFailureBinding(@NonNull ToggleTouchConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView progressSpinner, @NonNull TextView callSupportButton,
            @NonNull TextView cancelButton, @NonNull TextView getCallbackButton,
            @NonNull TextView description, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull TextView header,
            @NonNull ToggleTouchConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.progressSpinner = progressSpinner;
        this.callSupportButton = callSupportButton;
        this.cancelButton = cancelButton;
        this.getCallbackButton = getCallbackButton;
        this.description = description;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.header = header;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ToggleTouchConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the inflater then has no parent layout params to apply,
     * and nothing is attached.
     */
    @NonNull
    public static OntRegistrationFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OntRegistrationFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; addView below attaches only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ont_registration_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OntRegistrationFailureBinding bind(@NonNull View rootView) {
        // id tracks the id currently being searched so the code after the labeled block can report
        // it. Lookups run from avl_progress through header, so when several views are missing, the
        // earliest one in this sequence is named.
        int id;
        missingId: {
            id = R.id.avl_progress;
            AVLoadingIndicatorView progressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (progressSpinner == null) {
                break missingId;
            }

            id = R.id.btn_call_support;
            TextView callSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (callSupportButton == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_get_callback;
            TextView getCallbackButton = ViewBindings.findChildViewById(rootView, id);
            if (getCallbackButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Not looked up by id: the root is reused, so this step cannot fail for a missing
            // view, but a root of another type throws ClassCastException here.
            ToggleTouchConstraintLayout contentLayout = (ToggleTouchConstraintLayout) rootView;

            return new OntRegistrationFailureBinding((ToggleTouchConstraintLayout) rootView,
                    progressSpinner, callSupportButton, cancelButton, getCallbackButton,
                    description, divider1, divider2, divider3, header, contentLayout);
        }
        // Only reached via break; a complete layout returns from inside the block and never runs
        // this.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
