/*
 * Binds an existing LinearLayout whose descendants include tv_message and tv_title; there is no
 * inflate method, so the caller must supply the view. bind casts that view to LinearLayout and
 * uses it as both the private root and the public container, then finds the two text views by id.
 * A missing text view makes bind throw a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private TitleMessageBinding(
        @NonNull LinearLayout root,
        @NonNull LinearLayout container,
        @NonNull TextView message,
        @NonNull TextView title
    ) {
        this.root = root;
        this.container = container;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any id is assigned, so a root that is not a LinearLayout
            // throws ClassCastException here and never reaches the missing-id handler.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new TitleMessageBinding(
                container,
                container,
                message,
                title
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
