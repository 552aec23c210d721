/*
 * Binds the header row of the symptom detail list, a ConstraintLayout with a title and a
 * description text. inflate creates the header and hands it to bind, which checks that both texts
 * exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SymptomDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView descriptionText;
    public final TextView titleText;

    private SymptomDetailBinding(
            ConstraintLayout rootView,
            TextView descriptionText,
            TextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SymptomDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent for its layout params; whether the header is attached depends on
        // attachToParent.
        View root = inflater.inflate(R.layout.item_header_symption_detail_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException rather than returning null, so callers never receive a partial
     * binding.
     */
    public static SymptomDetailBinding bind(View rootView) {
        int id;
        missingId: {
            // The description is looked up before the title, so when both are missing only
            // tv_description is reported.
            id = com.valmetro.mywifi.R.id.tv_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.tv_description);
            if (descriptionText == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.tv_title);
            if (titleText == null) {
                break missingId;
            }

            // A ClassCastException here means the root is not a ConstraintLayout.
            return new SymptomDetailBinding((ConstraintLayout) rootView, descriptionText, titleText);
        }
        // getResourceName expands id into the "<package>:id/tv_title" form when the title is the
        // one that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
