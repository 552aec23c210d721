/*
 * Gives typed access to the views of the screen_boost_step_color_list layout, so callers do not
 * need repeated lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds each required child by id, wraps five of them in nested item bindings, and stores
 * everything in final fields through the private constructor. If any lookup returns null, bind
 * throws with the resource name of the first id not found, so a returned instance only exists when
 * every looked-up view was present.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and six child references, all final and set once in the constructor, so the
 * binding never queries the tree again after bind returns.
 */
@SuppressWarnings("unused")
public final class BoostColorListBinding implements ViewBinding {
    /**
     * The root is the ScrollView itself; bind casts the given view to ScrollView, so a root of any
     * other type throws ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * This field and the four other item fields hold bindings built by BoostColorItemBinding.bind
     * on the found child, not the raw child view.
     */
    @NonNull
    public final BoostColorItemBinding amberColor;

    @NonNull
    public final BoostColorItemBinding blueColor;

    @NonNull
    public final TextView listHeader;

    @NonNull
    public final BoostColorItemBinding noColor;

    @NonNull
    public final BoostColorItemBinding purpleColor;

    @NonNull
    public final BoostColorItemBinding redColor;

    private BoostColorListBinding(
        @NonNull ScrollView rootView,
        @NonNull BoostColorItemBinding amberColor,
        @NonNull BoostColorItemBinding blueColor,
        @NonNull TextView listHeader,
        @NonNull BoostColorItemBinding noColor,
        @NonNull BoostColorItemBinding purpleColor,
        @NonNull BoostColorItemBinding redColor
    ) {
        this.rootView = rootView;
        this.amberColor = amberColor;
        this.blueColor = blueColor;
        this.listHeader = listHeader;
        this.noColor = noColor;
        this.purpleColor = purpleColor;
        this.redColor = redColor;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BoostColorListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passes false so the inflater returns the layout's own root rather than the parent; the
        // parent only supplies layout parameters, and attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.screen_boost_step_color_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoostColorListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id of the
        // lookup that failed; each step assigns id before searching, which is what makes the error
        // name the right view.
        int id;
        // Every null lookup breaks out of this block to the throw below, and only a full pass
        // reaches the return. For example, if boost_color_blue is absent, the amber step succeeds,
        // id becomes R.id.boost_color_blue, the lookup returns null, and the message names that
        // id.
        missingId: {
            id = R.id.boost_color_amber;
            View amberColor = ViewBindings.findChildViewById(rootView, id);
            if (amberColor == null) {
                break missingId;
            }
            // The amber item is bound right after its lookup and before the blue one is searched,
            // so a missing later view still throws away the item bindings already made.
            BoostColorItemBinding binding_amberColor = BoostColorItemBinding.bind(amberColor);

            id = R.id.boost_color_blue;
            View blueColor = ViewBindings.findChildViewById(rootView, id);
            if (blueColor == null) {
                break missingId;
            }
            BoostColorItemBinding binding_blueColor = BoostColorItemBinding.bind(blueColor);

            id = R.id.boost_color_list_header;
            // The header gets no item binding and is cast straight to TextView; a view with this
            // id that is not a TextView throws ClassCastException instead of the missing-view
            // error.
            TextView listHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listHeader == null) {
                break missingId;
            }

            id = R.id.boost_color_no_color;
            View noColor = ViewBindings.findChildViewById(rootView, id);
            if (noColor == null) {
                break missingId;
            }
            BoostColorItemBinding binding_noColor = BoostColorItemBinding.bind(noColor);

            id = R.id.boost_color_purple;
            View purpleColor = ViewBindings.findChildViewById(rootView, id);
            if (purpleColor == null) {
                break missingId;
            }
            BoostColorItemBinding binding_purpleColor = BoostColorItemBinding.bind(purpleColor);

            id = R.id.boost_color_red;
            View redColor = ViewBindings.findChildViewById(rootView, id);
            if (redColor == null) {
                break missingId;
            }
            BoostColorItemBinding binding_redColor = BoostColorItemBinding.bind(redColor);

            return new BoostColorListBinding(
                (ScrollView) rootView,
                binding_amberColor,
                binding_blueColor,
                listHeader,
                binding_noColor,
                binding_purpleColor,
                binding_redColor
            );
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message; it can itself throw Resources.NotFoundException if the id has no resource
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
