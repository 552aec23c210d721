/*
 * Binds the item_setup_device_card layout into typed fields for a card made of two icon and label
 * pairs, two CardView children, a LinearLayoutCompat and two further text views. inflate creates
 * the tree and passes its root to bind. bind looks up ten children by id in a fixed order and
 * casts the root view to ConstraintLayout for the rootView2 field. The private constructor stores
 * everything, so rootView and rootView2 end up holding the same object. The first missing id
 * aborts bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the Setup Device Card layout.
 * This class provides access to views in the item_setup_device_card layout.
 */
public final class SetupDeviceCardBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the public rootView2 field refers to the same
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by lookup, so it is a descendant of the root and never the root itself, even though
     * both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout cardContent;
    
    @NonNull
    public final ImageView icon1;
    
    @NonNull
    public final TextView icon1Text;
    
    @NonNull
    public final ImageView icon2;
    
    @NonNull
    public final TextView icon2Text;
    
    /**
     * Must be an androidx LinearLayoutCompat in the layout, not a framework LinearLayout, because
     * the cast in bind uses this class.
     */
    @NonNull
    public final LinearLayoutCompat layoutCards;
    
    /**
     * Set from a cast of the root view, so it is the same object as rootView but exposed publicly.
     */
    @NonNull
    public final ConstraintLayout rootView2;
    
    @NonNull
    public final TextView tvGetSetup;
    
    @NonNull
    public final TextView tvWelcome;
    
    @NonNull
    public final CardView viewClickablePrimary;
    
    @NonNull
    public final CardView viewClickableSecondary;

    /**
     * Parameter order matches the argument order in bind; many parameters share a type (four
     * TextViews, two ImageViews, two CardViews and three ConstraintLayouts), so swapping two would
     * still compile but store views in the wrong fields.
     */
    private SetupDeviceCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout cardContent,
        @NonNull ImageView icon1,
        @NonNull TextView icon1Text,
        @NonNull ImageView icon2,
        @NonNull TextView icon2Text,
        @NonNull LinearLayoutCompat layoutCards,
        @NonNull ConstraintLayout rootView2,
        @NonNull TextView tvGetSetup,
        @NonNull TextView tvWelcome,
        @NonNull CardView viewClickablePrimary,
        @NonNull CardView viewClickableSecondary
    ) {
        this.rootView = rootView;
        this.cardContent = cardContent;
        this.icon1 = icon1;
        this.icon1Text = icon1Text;
        this.icon2 = icon2;
        this.icon2Text = icon2Text;
        this.layoutCards = layoutCards;
        this.rootView2 = rootView2;
        this.tvGetSetup = tvGetSetup;
        this.tvWelcome = tvWelcome;
        this.viewClickablePrimary = viewClickablePrimary;
        this.viewClickableSecondary = viewClickableSecondary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetupDeviceCardBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater returns the card's root because attach is false; addView then attaches it
        // only when the caller asked for it.
        View root = inflater.inflate(R.layout.item_setup_device_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetupDeviceCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the same order as the fields are declared, so the exception names the
            // first missing view in that order.
            id = R.id.card_content;
            ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }
            id = R.id.icon1;
            ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.icon1_text;
            TextView icon1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (icon1Text == null) {
                break missingId;
            }
            id = R.id.icon2;
            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.icon2_text;
            TextView icon2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (icon2Text == null) {
                break missingId;
            }
            id = R.id.layout_cards;
            LinearLayoutCompat layoutCards = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutCards == null) {
                break missingId;
            }
            // Taken by casting the root rather than by lookup, since
            // ViewBindings.findChildViewById only searches below the root; no null check is
            // needed, and id keeps R.id.layout_cards until the next assignment.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.tv_get_setup;
            TextView tvGetSetup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetSetup == null) {
                break missingId;
            }
            id = R.id.tv_welcome;
            TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }
            id = R.id.view_clickable_primary;
            CardView viewClickablePrimary = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewClickablePrimary == null) {
                break missingId;
            }
            id = R.id.view_clickable_secondary;
            CardView viewClickableSecondary = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewClickableSecondary == null) {
                break missingId;
            }

            return new SetupDeviceCardBinding(
                (ConstraintLayout) rootView,
                cardContent,
                icon1,
                icon1Text,
                icon2,
                icon2Text,
                layoutCards,
                rootView2,
                tvGetSetup,
                tvWelcome,
                viewClickablePrimary,
                viewClickableSecondary
            );
        }
        // For example, if only view_clickable_secondary is absent, nine lookups succeed and the
        // message names view_clickable_secondary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
