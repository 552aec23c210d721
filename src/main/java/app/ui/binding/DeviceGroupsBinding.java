/*
 * Holds typed references into a ConstraintLayout-rooted layout that contains an add button, a card
 * shadow image, a card title and a RecyclerView list. Unlike the other holders here it offers only
 * bind, so the caller must already have the view tree. bind checks each required child in order
 * and takes the root itself as deviceGroupsLayout. It throws naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class DeviceGroupsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addButton;

    @NonNull
    public final ImageView cardShadow;

    @NonNull
    public final TextView cardTitle;

    /**
     * Refers to the same object as rootView, made public because getRoot is otherwise the only
     * route to it.
     */
    @NonNull
    public final ConstraintLayout deviceGroupsLayout;

    @NonNull
    public final RecyclerView deviceGroupsList;

    private DeviceGroupsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addButton,
            @NonNull ImageView cardShadow, @NonNull TextView cardTitle,
            @NonNull ConstraintLayout deviceGroupsLayout,
            @NonNull RecyclerView deviceGroupsList) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.cardShadow = cardShadow;
        this.cardTitle = cardTitle;
        this.deviceGroupsLayout = deviceGroupsLayout;
        this.deviceGroupsList = deviceGroupsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceGroupsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_button;
            ImageView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.card_shadow;
            ImageView cardShadow = ViewBindings.findChildViewById(rootView, id);
            if (cardShadow == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // No lookup is done here: the root is the layout itself, so this field can never be
            // the missing view. If rootView is not a ConstraintLayout, the cast throws
            // ClassCastException before device_groups_list is searched.
            ConstraintLayout deviceGroupsLayout = (ConstraintLayout) rootView;

            id = R.id.device_groups_list;
            RecyclerView deviceGroupsList = ViewBindings.findChildViewById(rootView, id);
            if (deviceGroupsList == null) {
                break missingId;
            }

            // This cast repeats the earlier one and yields the same object, so rootView and
            // deviceGroupsLayout are identical.
            return new DeviceGroupsBinding((ConstraintLayout) rootView, addButton, cardShadow,
                    cardTitle, deviceGroupsLayout, deviceGroupsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
