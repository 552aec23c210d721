/*
 * Binds the views of the screen_no_device_profile layout to typed final fields. inflate builds the
 * tree and hands its root to bind. bind finds the manage-profile button, the icon and three text
 * views by id, and takes the root ConstraintLayout itself as the container. The constructor stores
 * all seven references, so getRoot and the public container field return the same object. If any
 * of the five lookups returns null, bind throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the No Device Profile screen layout.
 * This class provides access to views in the screen_no_device_profile layout.
 */
@SuppressWarnings("unused")
public final class NoDeviceProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button manageProfileButton;

    /**
     * Refers to the same object as rootView, so the root is reachable through this public field as
     * well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView cheetahIcon;

    @NonNull
    public final TextView noDeviceTitle;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView title;

    private NoDeviceProfileBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button manageProfileButton,
        @NonNull ConstraintLayout container,
        @NonNull ImageView cheetahIcon,
        @NonNull TextView noDeviceTitle,
        @NonNull TextView body,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.manageProfileButton = manageProfileButton;
        this.container = container;
        this.cheetahIcon = cheetahIcon;
        this.noDeviceTitle = noDeviceTitle;
        this.body = body;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDeviceProfileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is false, so the returned view is the layout's top element; bind then casts it to
        // ConstraintLayout, so that top element must be one.
        View root = inflater.inflate(R.layout.screen_no_device_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDeviceProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing, only the first one,
            // starting with btn_manage_profile, is named in the exception.
            id = R.id.btn_manage_profile;
            Button manageProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (manageProfileButton == null) {
                break missingId;
            }

            // Taken by casting the root instead of by lookup, because
            // ViewBindings.findChildViewById searches the root's children and never matches the
            // root's own id; this step has no null check and leaves id unchanged.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.iv_cheetah_small;
            ImageView cheetahIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cheetahIcon == null) {
                break missingId;
            }

            id = R.id.no_device_connected_title;
            TextView noDeviceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noDeviceTitle == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NoDeviceProfileBinding(
                (ConstraintLayout) rootView,
                manageProfileButton,
                container,
                cheetahIcon,
                noDeviceTitle,
                body,
                title
            );
        }
        // id holds the last value assigned before the break, for example R.id.tv_body when the
        // three earlier lookups succeed and tv_body is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
