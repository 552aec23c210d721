/*
 * Keeps typed references to the views of the billing-data card layout, so callers read fields
 * instead of looking up IDs. inflate builds the view tree, adds it to a parent if asked, and hands
 * the root to bind. bind resolves each required child by ID, stops at the first absent one with an
 * exception, and passes the results to the private constructor. The object never changes after
 * construction: each reference is set once, and the root card is exposed both through getRoot and
 * through a public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroMoneyView;
import com.valmetro.mywifi.views.avl.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_billing_data
 */
public final class BillingDataBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same CardView object here and to cardContainer, so both
     * fields always point to one view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView cardShadow;

    @NonNull
    public final ConstraintLayout containerBillingInfo;

    @NonNull
    public final ConstraintLayout containerDataProgress;

    /**
     * A ConstraintLayout Group is a helper, not a drawn view. Changing its visibility changes the
     * visibility of every view it references in the layout.
     */
    @NonNull
    public final Group groupDataUses;

    @NonNull
    public final ImageView infiniteProgress;

    @NonNull
    public final ImageView ivBillingInfo;

    @NonNull
    public final ImageView ivInfinity;

    @NonNull
    public final TextView labelDataLeft;

    @NonNull
    public final TextView labelDataUses;

    @NonNull
    public final TextView labelDue;

    /** The root card itself. */
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final LinearLayout layoutDataUses;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final TextView tvBillLoadFail;

    /**
     * Typed as a custom view subclass rather than TextView. bind casts the view at
     * tv_billing_amount to that class, so a plain TextView at that ID fails with
     * ClassCastException.
     */
    @NonNull
    public final ValmetroMoneyView tvBillingAmount;

    @NonNull
    public final TextView tvDaysLeft;

    @NonNull
    public final TextView tvDueDaysLeft;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvTotalData;

    @NonNull
    public final TextView tvUsedData;

    @NonNull
    public final TextView tvUsedDataFail;

    @NonNull
    public final ProgressBar usageProgress;

    /**
     * Also a custom view type, so the same cast rule applies at view_progress_data_left.
     */
    @NonNull
    public final AVLoadingIndicatorView viewProgressDataLeft;

    /**
     * Private, so an instance only comes from bind, which has already checked every argument for
     * null. The root arrives twice: first as rootView and again as cardContainer.
     */
    private BillingDataBinding(@NonNull CardView rootView, @NonNull ImageView cardShadow,
            @NonNull ConstraintLayout containerBillingInfo,
            @NonNull ConstraintLayout containerDataProgress, @NonNull Group groupDataUses,
            @NonNull ImageView infiniteProgress, @NonNull ImageView ivBillingInfo,
            @NonNull ImageView ivInfinity, @NonNull TextView labelDataLeft,
            @NonNull TextView labelDataUses, @NonNull TextView labelDue,
            @NonNull CardView cardContainer,
            @NonNull LinearLayout layoutDataUses, @NonNull FrameLayout progressLayout,
            @NonNull TextView tvBillLoadFail, @NonNull ValmetroMoneyView tvBillingAmount,
            @NonNull TextView tvDaysLeft, @NonNull TextView tvDueDaysLeft,
            @NonNull TextView tvPlanName, @NonNull TextView tvTotalData,
            @NonNull TextView tvUsedData, @NonNull TextView tvUsedDataFail,
            @NonNull ProgressBar usageProgress,
            @NonNull AVLoadingIndicatorView viewProgressDataLeft) {
        this.rootView = rootView;
        this.cardShadow = cardShadow;
        this.containerBillingInfo = containerBillingInfo;
        this.containerDataProgress = containerDataProgress;
        this.groupDataUses = groupDataUses;
        this.infiniteProgress = infiniteProgress;
        this.ivBillingInfo = ivBillingInfo;
        this.ivInfinity = ivInfinity;
        this.labelDataLeft = labelDataLeft;
        this.labelDataUses = labelDataUses;
        this.labelDue = labelDue;
        this.cardContainer = cardContainer;
        this.layoutDataUses = layoutDataUses;
        this.progressLayout = progressLayout;
        this.tvBillLoadFail = tvBillLoadFail;
        this.tvBillingAmount = tvBillingAmount;
        this.tvDaysLeft = tvDaysLeft;
        this.tvDueDaysLeft = tvDueDaysLeft;
        this.tvPlanName = tvPlanName;
        this.tvTotalData = tvTotalData;
        this.tvUsedData = tvUsedData;
        this.tvUsedDataFail = tvUsedDataFail;
        this.usageProgress = usageProgress;
        this.viewProgressDataLeft = viewProgressDataLeft;
    }

    /**
     * Returns the same object as cardContainer. The narrower CardView return type, compared with
     * the View that ViewBinding declares, spares callers a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, or the addView call throws
     * NullPointerException. When attachToParent is false, parent may be null and the view is
     * returned unattached.
     */
    @NonNull
    public static BillingDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching. Passing parent still lets the root's
        // layout attributes be turned into the parent's LayoutParams type, while adding the view
        // stays under this method's own control.
        View root = inflater.inflate(R.layout.view_billing_data, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs. If a lookup then fails, the new view is
            // already a child of parent when the exception leaves this method.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, not only one from inflate. Lookups run in a fixed order,
     * and the first ID with no matching view ends the method with the exception from missingView,
     * so a partly filled binding is never returned. Each cast assumes the layout declares the
     * stated class, and a view of another class at one of these IDs throws ClassCastException
     * instead.
     */
    @NonNull
    public static BillingDataBinding bind(@NonNull View rootView) {
        final int viewId = R.id.card_shadow;
        // findChildViewById searches below rootView. The root itself is not looked up by ID; it is
        // taken directly further down.
        ImageView cardShadow = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (cardShadow == null) {
            throw missingView(rootView, viewId);
        }
        final int viewId1 = R.id.container_billing_info;
        ConstraintLayout containerBillingInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId1);
        if (containerBillingInfo == null) {
            throw missingView(rootView, viewId1);
        }
        final int viewId2 = R.id.container_data_progress;
        ConstraintLayout containerDataProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId2);
        if (containerDataProgress == null) {
            throw missingView(rootView, viewId2);
        }
        final int viewId3 = R.id.group_data_uses;
        // Group is looked up like any other child, because it sits in the hierarchy under its
        // ConstraintLayout.
        Group groupDataUses = (Group) ViewBindings.findChildViewById(rootView, viewId3);
        if (groupDataUses == null) {
            throw missingView(rootView, viewId3);
        }
        final int viewId4 = R.id.infinite_progress;
        ImageView infiniteProgress = (ImageView) ViewBindings.findChildViewById(rootView, viewId4);
        if (infiniteProgress == null) {
            throw missingView(rootView, viewId4);
        }
        final int viewId5 = R.id.iv_billing_info;
        ImageView ivBillingInfo = (ImageView) ViewBindings.findChildViewById(rootView, viewId5);
        if (ivBillingInfo == null) {
            throw missingView(rootView, viewId5);
        }
        final int viewId6 = R.id.iv_infinity;
        ImageView ivInfinity = (ImageView) ViewBindings.findChildViewById(rootView, viewId6);
        if (ivInfinity == null) {
            throw missingView(rootView, viewId6);
        }
        final int viewId7 = R.id.label_data_left;
        TextView labelDataLeft = (TextView) ViewBindings.findChildViewById(rootView, viewId7);
        if (labelDataLeft == null) {
            throw missingView(rootView, viewId7);
        }
        final int viewId8 = R.id.label_data_uses;
        TextView labelDataUses = (TextView) ViewBindings.findChildViewById(rootView, viewId8);
        if (labelDataUses == null) {
            throw missingView(rootView, viewId8);
        }
        final int viewId9 = R.id.label_due;
        TextView labelDue = (TextView) ViewBindings.findChildViewById(rootView, viewId9);
        if (labelDue == null) {
            throw missingView(rootView, viewId9);
        }
        // The card is the root view itself, so it is cast rather than searched for. A layout whose
        // root is not a CardView fails here with ClassCastException, but only after the ten
        // lookups above have succeeded.
        CardView cardContainer = (CardView) rootView;
        final int viewId10 = R.id.layout_data_uses;
        LinearLayout layoutDataUses = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId10);
        if (layoutDataUses == null) {
            throw missingView(rootView, viewId10);
        }
        final int viewId11 = R.id.progress_layout;
        FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId11);
        if (progressLayout == null) {
            throw missingView(rootView, viewId11);
        }
        final int viewId12 = R.id.tv_bill_load_fail;
        TextView tvBillLoadFail = (TextView) ViewBindings.findChildViewById(rootView, viewId12);
        if (tvBillLoadFail == null) {
            throw missingView(rootView, viewId12);
        }
        final int viewId13 = R.id.tv_billing_amount;
        // This cast is to the custom subclass declared on the field, not to TextView.
        ValmetroMoneyView tvBillingAmount = (ValmetroMoneyView) ViewBindings.findChildViewById(rootView, viewId13);
        if (tvBillingAmount == null) {
            throw missingView(rootView, viewId13);
        }
        final int viewId14 = R.id.tv_days_left;
        TextView tvDaysLeft = (TextView) ViewBindings.findChildViewById(rootView, viewId14);
        if (tvDaysLeft == null) {
            throw missingView(rootView, viewId14);
        }
        final int viewId15 = R.id.tv_due_days_left;
        TextView tvDueDaysLeft = (TextView) ViewBindings.findChildViewById(rootView, viewId15);
        if (tvDueDaysLeft == null) {
            throw missingView(rootView, viewId15);
        }
        final int viewId16 = R.id.tv_plan_name;
        TextView tvPlanName = (TextView) ViewBindings.findChildViewById(rootView, viewId16);
        if (tvPlanName == null) {
            throw missingView(rootView, viewId16);
        }
        final int viewId17 = R.id.tv_total_data;
        TextView tvTotalData = (TextView) ViewBindings.findChildViewById(rootView, viewId17);
        if (tvTotalData == null) {
            throw missingView(rootView, viewId17);
        }
        final int viewId18 = R.id.tv_used_data;
        TextView tvUsedData = (TextView) ViewBindings.findChildViewById(rootView, viewId18);
        if (tvUsedData == null) {
            throw missingView(rootView, viewId18);
        }
        final int viewId19 = R.id.tv_used_data_fail;
        TextView tvUsedDataFail = (TextView) ViewBindings.findChildViewById(rootView, viewId19);
        if (tvUsedDataFail == null) {
            throw missingView(rootView, viewId19);
        }
        final int viewId20 = R.id.usage_progress;
        ProgressBar usageProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId20);
        if (usageProgress == null) {
            throw missingView(rootView, viewId20);
        }
        final int viewId21 = R.id.view_progress_data_left;
        AVLoadingIndicatorView viewProgressDataLeft =
                (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, viewId21);
        if (viewProgressDataLeft == null) {
            throw missingView(rootView, viewId21);
        }
        // cardContainer fills both the root slot and the card slot of the constructor, which is
        // what keeps getRoot and the public field identical.
        return new BillingDataBinding(cardContainer, cardShadow, containerBillingInfo,
                containerDataProgress, groupDataUses, infiniteProgress, ivBillingInfo, ivInfinity,
                labelDataLeft, labelDataUses, labelDue, cardContainer, layoutDataUses,
                progressLayout, tvBillLoadFail, tvBillingAmount, tvDaysLeft, tvDueDaysLeft,
                tvPlanName, tvTotalData, tvUsedData, tvUsedDataFail, usageProgress,
                viewProgressDataLeft);
    }

    /**
     * Builds the exception instead of throwing it, so each caller writes throw missingView(...)
     * and the compiler sees that branch end there. getResourceName gives the name in
     * package:type/entry form, so a failed card_shadow lookup yields a message ending in
     * id/card_shadow.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        // The prefix ends with a space, so concat yields the prefix, one space, then the full
        // resource name.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
