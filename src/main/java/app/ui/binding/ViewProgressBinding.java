/*
 * Binds the view_progress layout, a LinearLayout holding a text label and a loading indicator,
 * into a holder with one field for each. inflate creates the tree without attaching it and passes
 * it to bind. bind requires both children and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

public final class ViewProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView progressLabel;

    @NonNull
    public final AVLoadingIndicatorView progressSpinner;

    private ViewProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView progressLabel,
            @NonNull AVLoadingIndicatorView progressSpinner) {
        this.rootView = rootView;
        this.progressLabel = progressLabel;
        this.progressSpinner = progressSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params shape the root even though attaching is deferred;
        // with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // view_progress_label is searched first, so if both children are absent the message
            // names it rather than the spinner.
            id = R.id.view_progress_label;
            TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
            if (progressLabel == null) {
                break missingId;
            }

            id = R.id.view_progress_spinner;
            AVLoadingIndicatorView progressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (progressSpinner == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ViewProgressBinding((LinearLayout) rootView, progressLabel, progressSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
