/*
 * Binds a section list item layout, a ConstraintLayout holding an image, a description and a
 * circle view. inflate creates the item, and bind verifies all three children before building the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SectionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView image;
    public final TextView descriptionText;
    public final View circleView;

    private SectionItemBinding(
            ConstraintLayout rootView,
            ImageView image,
            TextView descriptionText,
            View circleView) {
        this.rootView = rootView;
        this.image = image;
        this.descriptionText = descriptionText;
        this.circleView = circleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SectionItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The layout is referenced through the fully qualified R class, which is the same class as
        // the imported R.
        View root = inflater.inflate(com.valmetro.mywifi.R.layout.item_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionItemBinding bind(View rootView) {
        int id;
        missingId: {
            // R.id.image resolves through the imported R, so it names a resource of the same R
            // class as the fully qualified references below.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.tv_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.tv_description);
            if (descriptionText == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.view_circle;
            // circleView is kept as a plain View; bind requires no narrower widget type for it.
            View circleView = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.view_circle);
            if (circleView == null) {
                break missingId;
            }

            // The cast happens last, so a wrong root type is reported only once all three children
            // were found.
            return new SectionItemBinding((ConstraintLayout) rootView, image, descriptionText,
                    circleView);
        }
        // If tv_description is missing, id was reset from image to tv_description before that
        // lookup, so the message names tv_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
