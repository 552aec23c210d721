/*
 * Keeps typed references to the views of the ONT registration confirmation screen. The root is a
 * ScrollView, and seven children below it are resolved by ID. inflate creates the tree and
 * optionally attaches it, then defers to bind. bind throws on the first missing ID and otherwise
 * builds the instance through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.screen_ont_registration_confirmation
 */
public final class OntRegistrationConfirmationBinding implements ViewBinding {
    /**
     * A ScrollView holds at most one direct child, so the other views sit deeper in the tree, and
     * findChildViewById still reaches them by searching below the root.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * A container, unlike the text and image fields, so callers can change visibility or
     * constraints for the whole serial-number block at once.
     */
    @NonNull
    public final ConstraintLayout clSerialNumber;

    @NonNull
    public final ImageView ivSnNumber;

    @NonNull
    public final TextView networkTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final TextView tvSerialNumberValue;

    /**
     * Private, so bind is the only caller, and every argument is non-null by the time it arrives.
     */
    private OntRegistrationConfirmationBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout clSerialNumber, @NonNull ImageView ivSnNumber,
            @NonNull TextView networkTitle, @NonNull TextView tvAddress,
            @NonNull TextView tvDescription, @NonNull TextView tvSerialNumber,
            @NonNull TextView tvSerialNumberValue) {
        this.rootView = rootView;
        this.clSerialNumber = clSerialNumber;
        this.ivSnNumber = ivSnNumber;
        this.networkTitle = networkTitle;
        this.tvAddress = tvAddress;
        this.tvDescription = tvDescription;
        this.tvSerialNumber = tvSerialNumber;
        this.tvSerialNumberValue = tvSerialNumberValue;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static OntRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView call below, so false is passed here while
        // parent still sets the LayoutParams type.
        View root = inflater.inflate(R.layout.screen_ont_registration_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups run in a fixed order, and the first one that returns null throws, so no
     * partial binding is built.
     */
    @NonNull
    public static OntRegistrationConfirmationBinding bind(@NonNull View rootView) {
        final int viewId = R.id.cl_serial_number;
        ConstraintLayout clSerialNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (clSerialNumber == null) {
            throw missingView(rootView, viewId);
        }
        final int viewId1 = R.id.iv_sn_number;
        ImageView ivSnNumber = (ImageView) ViewBindings.findChildViewById(rootView, viewId1);
        if (ivSnNumber == null) {
            throw missingView(rootView, viewId1);
        }
        final int viewId2 = R.id.network_title;
        TextView networkTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId2);
        if (networkTitle == null) {
            throw missingView(rootView, viewId2);
        }
        final int viewId3 = R.id.tv_address;
        TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, viewId3);
        if (tvAddress == null) {
            throw missingView(rootView, viewId3);
        }
        final int viewId4 = R.id.tv_description;
        TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, viewId4);
        if (tvDescription == null) {
            throw missingView(rootView, viewId4);
        }
        final int viewId5 = R.id.tv_serial_number;
        TextView tvSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, viewId5);
        if (tvSerialNumber == null) {
            throw missingView(rootView, viewId5);
        }
        final int viewId6 = R.id.tv_serial_number_value;
        TextView tvSerialNumberValue = (TextView) ViewBindings.findChildViewById(rootView, viewId6);
        if (tvSerialNumberValue == null) {
            throw missingView(rootView, viewId6);
        }
        // Casting the root happens last, so a root that is not a ScrollView fails with
        // ClassCastException only after every child was found.
        return new OntRegistrationConfirmationBinding((ScrollView) rootView, clSerialNumber,
                ivSnNumber, networkTitle, tvAddress, tvDescription, tvSerialNumber,
                tvSerialNumberValue);
    }

    /**
     * Returns the exception for a throw at the call site. The message holds the full
     * package:type/entry name, such as one ending in id/tv_address.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
