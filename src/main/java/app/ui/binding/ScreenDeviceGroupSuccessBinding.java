/*
 * Binds the success screen shown after a profile is created: a profile name, a header, a
 * subheader, a chevron image, a continue control and a label under a LinearLayout root. inflate
 * creates the screen and calls bind, which checks six ids in order and throws naming the first
 * missing one. All fields are final and set once in the private constructor, so a binding never
 * changes the views it refers to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ScreenDeviceGroupSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Several fields share the TextView type, so the constructor's argument order alone ties each
     * view to its field.
     */
    @NonNull
    public final TextView createProfileName;

    @NonNull
    public final TextView createProfileSuccessHeader;

    @NonNull
    public final TextView createProfileSuccessSubheader;

    /**
     * The only non-text child. Any ImageView or subclass under device_chevron satisfies the
     * lookup.
     */
    @NonNull
    public final ImageView deviceChevron;

    /**
     * Typed as TextView. A Button or other TextView subclass under this id also passes, but
     * callers see only TextView methods.
     */
    @NonNull
    public final TextView successContinueButton;

    @NonNull
    public final TextView successLabel;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private ScreenDeviceGroupSuccessBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView createProfileName,
            @NonNull TextView createProfileSuccessHeader,
            @NonNull TextView createProfileSuccessSubheader,
            @NonNull ImageView deviceChevron,
            @NonNull TextView successContinueButton,
            @NonNull TextView successLabel) {
        this.rootView = rootView;
        this.createProfileName = createProfileName;
        this.createProfileSuccessHeader = createProfileSuccessHeader;
        this.createProfileSuccessSubheader = createProfileSuccessSubheader;
        this.deviceChevron = deviceChevron;
        this.successContinueButton = successContinueButton;
        this.successLabel = successLabel;
    }

    @NonNull
    public static ScreenDeviceGroupSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Order is create_profile_name, create_profile_success_header,
        // create_profile_success_subheader, device_chevron, success_continue_button,
        // success_label. When several are missing, only the earliest in this order is reported.
        id = R.id.create_profile_name;
        TextView createProfileName = ViewBindings.findChildViewById(rootView, id);
        if (createProfileName != null) {
            id = R.id.create_profile_success_header;
            TextView createProfileSuccessHeader = ViewBindings.findChildViewById(rootView, id);
            if (createProfileSuccessHeader != null) {
                id = R.id.create_profile_success_subheader;
                TextView createProfileSuccessSubheader = ViewBindings.findChildViewById(rootView, id);
                if (createProfileSuccessSubheader != null) {
                    id = R.id.device_chevron;
                    ImageView deviceChevron = ViewBindings.findChildViewById(rootView, id);
                    if (deviceChevron != null) {
                        id = R.id.success_continue_button;
                        TextView successContinueButton = ViewBindings.findChildViewById(rootView, id);
                        if (successContinueButton != null) {
                            id = R.id.success_label;
                            TextView successLabel = ViewBindings.findChildViewById(rootView, id);
                            if (successLabel != null) {
                                // Six nested non-null checks guard this return. Any failure falls
                                // out to the throw below with id still set to the failing lookup.
                                return new ScreenDeviceGroupSuccessBinding(
                                        (LinearLayout) rootView,
                                        createProfileName,
                                        createProfileSuccessHeader,
                                        createProfileSuccessSubheader,
                                        deviceChevron,
                                        successContinueButton,
                                        successLabel);
                            }
                        }
                    }
                }
            }
        }
        // For example, if only success_label is missing, the first five lookups succeed and the
        // message names "id/success_label".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScreenDeviceGroupSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.screen_device_group_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
