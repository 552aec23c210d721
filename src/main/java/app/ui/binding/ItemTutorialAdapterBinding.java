/*
 * Binds a tutorial page item: an image, a title, a description and a bottom container under a
 * RelativeLayout root. inflate produces the item and calls bind, which checks four ids in order
 * and throws naming the first one missing. getRoot returns the RelativeLayout, unlike the
 * ConstraintLayout roots of the other item bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ItemTutorialAdapterBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so code that sets layout parameters or rules on the root must use
     * RelativeLayout types.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cardBottom;

    @NonNull
    public final ImageView ivTutorial;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private ItemTutorialAdapterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout cardBottom,
            @NonNull ImageView ivTutorial,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardBottom = cardBottom;
        this.ivTutorial = ivTutorial;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTutorialAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Order is card_bottom, iv_tutorial, tv_description, tv_title. A missing card_bottom stops
        // the search at once and is the only id reported.
        id = R.id.card_bottom;
        // findChildViewById is generic, and Java inserts the cast to LinearLayout at this
        // assignment. A view with this id of another class therefore throws ClassCastException
        // instead of yielding null.
        LinearLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
        if (cardBottom != null) {
            id = R.id.iv_tutorial;
            ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorial != null) {
                id = R.id.tv_description;
                TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvDescription != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root is cast to RelativeLayout only once every child is present.
                        return new ItemTutorialAdapterBinding(
                                (RelativeLayout) rootView,
                                cardBottom,
                                ivTutorial,
                                tvDescription,
                                tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTutorialAdapterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the parent must be non-null before addView.
        View root = inflater.inflate(R.layout.item_tutorial_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
