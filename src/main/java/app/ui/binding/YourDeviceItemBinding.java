/*
 * Binds the item_your_devices_adapter layout: a root ConstraintLayout with a divider view, an
 * image view and a text view found by id. inflate builds the tree and hands its root to bind. bind
 * finds the three children, uses the root itself as the container, and passes them to the private
 * constructor. The first missing child makes bind throw a NullPointerException naming its id.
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

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the Your Devices item layout.
 * This class provides access to views in the item_your_devices_adapter layout.
 */
public final class YourDeviceItemBinding implements ViewBinding {
    /**
     * The root is also exposed through the public container field; both refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView  speedLowIcon;

    @NonNull
    public final TextView  childName;

    /**
     * Kept as plain View; bind checks only that device_bottom_divider exists, not its type.
     */
    @NonNull
    public final View  bottomDivider;

    /**
     * Parameter order differs from field declaration order, with bottomDivider first and container
     * before childName; bind passes arguments in this parameter order, so the two must change
     * together.
     */
    private YourDeviceItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View bottomDivider,
        @NonNull ImageView speedLowIcon,
        @NonNull ConstraintLayout container,
        @NonNull TextView childName
    ) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.speedLowIcon = speedLowIcon;
        this.container = container;
        this.childName = childName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YourDeviceItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_your_devices_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YourDeviceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.device_bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = R.id.iv_speed_low;
            ImageView speedLowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (speedLowIcon == null) {
                break missingId;
            }
            // Taken by casting the root with no null check, because findChildViewById searches
            // only below the root; id still holds R.id.iv_speed_low here, which does no harm since
            // no break can happen before the next assignment.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tv_child_name;
            TextView childName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (childName == null) {
                break missingId;
            }
            return new YourDeviceItemBinding(
                (ConstraintLayout) rootView,
                bottomDivider,
                speedLowIcon,
                container,
                childName
            );
        }
        // If only tv_child_name is absent, the divider and icon lookups pass and the message names
        // tv_child_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
