/*
 * Exposes the icon, title and description of the view_adult_content_enable layout as fields.
 * inflate builds the tree without attaching it, adds it to the parent only on request, and then
 * calls bind. bind looks up the three children in order and throws with the resource name of the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * ViewBinding wrapper for the adult content enable layout.
 */
public final class AdultContentEnableBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.iv_icon, so renaming either the id or this field does not change the other.
     */
    public final ImageView iconAdultContent;
    public final TextView tvDescription;
    public final TextView tvTitle;

    private AdultContentEnableBinding(
            ConstraintLayout rootView,
            ImageView iconAdultContent,
            TextView tvDescription,
            TextView tvTitle) {
        this.rootView = rootView;
        this.iconAdultContent = iconAdultContent;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Lookups run in the order iv_icon, tv_description, tv_title, and each must be non-null before
     * the next one runs. If both tv_description and tv_title are missing, only tv_description is
     * reported, because tv_title is never searched.
     */
    public static AdultContentEnableBinding bind(@NonNull View rootView) {
        int id = R.id.iv_icon;
        ImageView iconAdultContent = ViewBindings.findChildViewById(rootView, id);
        if (iconAdultContent != null) {
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new AdultContentEnableBinding(
                            (ConstraintLayout) rootView,
                            iconAdultContent,
                            tvDescription,
                            tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AdultContentEnableBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is still handed to the inflater for layout parameters even when
        // attachToParent is false. A true flag with a null parent throws NullPointerException at
        // addView.
        View view = inflater.inflate(R.layout.view_adult_content_enable, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
