/*
 * Binds a section row made of an arrow image and a title inside a ConstraintLayout root. inflate
 * builds the row and calls bind, which checks image_arrow and then tv_title, and throws naming the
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

public final class ItemSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final TextView tvTitle;

    private ItemSectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageArrow,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go image_arrow then tv_title. The tv_title id also appears in other layouts, but
        // each search is limited to the given root, so only this row's title is matched.
        id = R.id.image_arrow;
        ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageArrow != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // Both children are known to be non-null here, and the root cast is the last thing
                // that can fail.
                return new ItemSectionBinding((ConstraintLayout) rootView, imageArrow, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater build layout parameters for the row. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
