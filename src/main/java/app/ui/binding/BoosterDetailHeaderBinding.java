/*
 * Keeps typed references to the views of the booster detail header layout. inflate creates the
 * tree and optionally attaches it to a parent. bind then resolves fourteen children by ID in a
 * fixed order and throws on the first one missing. The root is cast to ConstraintLayout last, and
 * all references go to a private constructor, so a finished instance holds only non-null views
 * that never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroImageTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.booster_detail_header
 */
public final class BoosterDetailHeaderBinding implements ViewBinding {
    /**
     * bind fills this by casting the given view, so a root of any other class fails with
     * ClassCastException after all fourteen child lookups have passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView boostSignalStrength;

    @NonNull
    public final TextView connectionLabel;

    /**
     * Kept as a plain View, so bind stores the lookup result without a cast and any view class at
     * device_bottom_divider is accepted.
     */
    @NonNull
    public final View deviceBottomDivider;

    @NonNull
    public final TextView deviceConnectionTitle;

    @NonNull
    public final ImageView ivConnectionType;

    @NonNull
    public final TextView labelBoostSignalStrength;

    @NonNull
    public final LinearLayout layoutDetail;

    /**
     * A Button, so the view at troubleshoot_button must be a Button or a subclass of it, or the
     * cast in bind fails.
     */
    @NonNull
    public final Button troubleshootButton;

    @NonNull
    public final TextView tvDeviceType;

    @NonNull
    public final TextView tvEdit;

    /**
     * tvForgot, tvLedBrightness and tvRestart share one custom view class. bind casts each of them
     * to it, so the layout must declare that class at all three IDs.
     */
    @NonNull
    public final ValmetroImageTextView tvForgot;

    @NonNull
    public final ValmetroImageTextView tvLedBrightness;

    @NonNull
    public final ValmetroImageTextView tvRestart;

    @NonNull
    public final TextView tvStrengthDesc;

    /**
     * Private, so instances come only from bind after every argument has been checked for null.
     */
    private BoosterDetailHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView boostSignalStrength, @NonNull TextView connectionLabel,
            @NonNull View deviceBottomDivider, @NonNull TextView deviceConnectionTitle,
            @NonNull ImageView ivConnectionType, @NonNull TextView labelBoostSignalStrength,
            @NonNull LinearLayout layoutDetail, @NonNull Button troubleshootButton,
            @NonNull TextView tvDeviceType, @NonNull TextView tvEdit,
            @NonNull ValmetroImageTextView tvForgot, @NonNull ValmetroImageTextView tvLedBrightness,
            @NonNull ValmetroImageTextView tvRestart, @NonNull TextView tvStrengthDesc) {
        this.rootView = rootView;
        this.boostSignalStrength = boostSignalStrength;
        this.connectionLabel = connectionLabel;
        this.deviceBottomDivider = deviceBottomDivider;
        this.deviceConnectionTitle = deviceConnectionTitle;
        this.ivConnectionType = ivConnectionType;
        this.labelBoostSignalStrength = labelBoostSignalStrength;
        this.layoutDetail = layoutDetail;
        this.troubleshootButton = troubleshootButton;
        this.tvDeviceType = tvDeviceType;
        this.tvEdit = tvEdit;
        this.tvForgot = tvForgot;
        this.tvLedBrightness = tvLedBrightness;
        this.tvRestart = tvRestart;
        this.tvStrengthDesc = tvStrengthDesc;
    }

    /**
     * Returns the ConstraintLayout type rather than View, so callers can use layout-specific API
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
     * If bind then fails, the root has already been added to parent.
     */
    @NonNull
    public static BoosterDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root LayoutParams of the
        // parent's type.
        View root = inflater.inflate(R.layout.booster_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root holds these IDs below it. The first failed lookup
     * throws, so the later lookups do not run.
     */
    @NonNull
    public static BoosterDetailHeaderBinding bind(@NonNull View rootView) {
        final int viewId = R.id.boost_signal_strength;
        ImageView boostSignalStrength = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (boostSignalStrength == null) {
            throw missingView(rootView, viewId);
        }
        final int viewId1 = R.id.connection_label;
        TextView connectionLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId1);
        if (connectionLabel == null) {
            throw missingView(rootView, viewId1);
        }
        final int viewId2 = R.id.device_bottom_divider;
        // The only lookup in this method with no cast.
        View deviceBottomDivider = ViewBindings.findChildViewById(rootView, viewId2);
        if (deviceBottomDivider == null) {
            throw missingView(rootView, viewId2);
        }
        final int viewId3 = R.id.device_connection_title;
        TextView deviceConnectionTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId3);
        if (deviceConnectionTitle == null) {
            throw missingView(rootView, viewId3);
        }
        final int viewId4 = R.id.iv_connection_type;
        ImageView ivConnectionType = (ImageView) ViewBindings.findChildViewById(rootView, viewId4);
        if (ivConnectionType == null) {
            throw missingView(rootView, viewId4);
        }
        final int viewId5 = R.id.label_boost_signal_strength;
        TextView labelBoostSignalStrength = (TextView) ViewBindings.findChildViewById(rootView, viewId5);
        if (labelBoostSignalStrength == null) {
            throw missingView(rootView, viewId5);
        }
        final int viewId6 = R.id.layout_detail;
        LinearLayout layoutDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId6);
        if (layoutDetail == null) {
            throw missingView(rootView, viewId6);
        }
        final int viewId7 = R.id.troubleshoot_button;
        Button troubleshootButton = (Button) ViewBindings.findChildViewById(rootView, viewId7);
        if (troubleshootButton == null) {
            throw missingView(rootView, viewId7);
        }
        final int viewId8 = R.id.tv_device_type;
        TextView tvDeviceType = (TextView) ViewBindings.findChildViewById(rootView, viewId8);
        if (tvDeviceType == null) {
            throw missingView(rootView, viewId8);
        }
        final int viewId9 = R.id.tv_edit;
        TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, viewId9);
        if (tvEdit == null) {
            throw missingView(rootView, viewId9);
        }
        final int viewId10 = R.id.tv_forgot;
        ValmetroImageTextView tvForgot = (ValmetroImageTextView) ViewBindings.findChildViewById(rootView, viewId10);
        if (tvForgot == null) {
            throw missingView(rootView, viewId10);
        }
        final int viewId11 = R.id.tv_led_brightness;
        ValmetroImageTextView tvLedBrightness = (ValmetroImageTextView) ViewBindings.findChildViewById(rootView, viewId11);
        if (tvLedBrightness == null) {
            throw missingView(rootView, viewId11);
        }
        final int viewId12 = R.id.tv_restart;
        ValmetroImageTextView tvRestart = (ValmetroImageTextView) ViewBindings.findChildViewById(rootView, viewId12);
        if (tvRestart == null) {
            throw missingView(rootView, viewId12);
        }
        final int viewId13 = R.id.tv_strength_desc;
        TextView tvStrengthDesc = (TextView) ViewBindings.findChildViewById(rootView, viewId13);
        if (tvStrengthDesc == null) {
            throw missingView(rootView, viewId13);
        }
        // The root cast happens here, after every child lookup, so a wrong root type surfaces only
        // once all the children are found.
        return new BoosterDetailHeaderBinding((ConstraintLayout) rootView, boostSignalStrength,
                connectionLabel, deviceBottomDivider, deviceConnectionTitle, ivConnectionType,
                labelBoostSignalStrength, layoutDetail, troubleshootButton, tvDeviceType, tvEdit,
                tvForgot, tvLedBrightness, tvRestart, tvStrengthDesc);
    }

    /**
     * Returns rather than throws, so callers write throw missingView(...). getResourceName yields
     * package:type/entry, so a failed tv_edit lookup gives a message ending in id/tv_edit.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
