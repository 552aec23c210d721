/*
 * Collects the views of the screen_recommendation_detail layout, whose root is a NestedScrollView,
 * into one object. inflate builds the tree and passes its root to bind. bind looks up eleven
 * required children one after another, casting each to its expected widget type, and builds the
 * binding through the private constructor only when every lookup succeeds. The first missing id
 * stops the sequence and is reported by name in a NullPointerException. Callers then read the step
 * pager, the navigation texts, the feedback card and the other views through the public final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroHTMLTextView;
import com.valmetro.mywifi.views.ValmetroRecoFeedback;
import com.valmetro.mywifi.views.WrapContentViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind only calls it after every check passed, so each non-null
 * annotation on the fields holds for any instance.
 */
@SuppressWarnings("unused")
public final class RecommendationDetailBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; no public field refers to the root here.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout steps;

    @NonNull
    public final CardView overviewNetwork;

    @NonNull
    public final RelativeLayout navigation;

    /**
     * The field name differs from the id it is found by, rv_recommendation_steps; binding goes
     * only by id, so renaming the field does not affect the lookup.
     */
    @NonNull
    public final WrapContentViewPager stepsPager;

    @NonNull
    public final ValmetroRecoFeedback feedback;

    @NonNull
    public final TextView back;

    @NonNull
    public final ValmetroHTMLTextView description;

    @NonNull
    public final TextView next;

    @NonNull
    public final TextView pagePosition;

    @NonNull
    public final TextView pageTotal;

    @NonNull
    public final TextView title;

    private RecommendationDetailBinding(
        @NonNull NestedScrollView rootView,
        @NonNull ConstraintLayout steps,
        @NonNull CardView overviewNetwork,
        @NonNull RelativeLayout navigation,
        @NonNull WrapContentViewPager stepsPager,
        @NonNull ValmetroRecoFeedback feedback,
        @NonNull TextView back,
        @NonNull ValmetroHTMLTextView description,
        @NonNull TextView next,
        @NonNull TextView pagePosition,
        @NonNull TextView pageTotal,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.steps = steps;
        this.overviewNetwork = overviewNetwork;
        this.navigation = navigation;
        this.stepsPager = stepsPager;
        this.feedback = feedback;
        this.back = back;
        this.description = description;
        this.next = next;
        this.pagePosition = pagePosition;
        this.pageTotal = pageTotal;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendationDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // False keeps the inflater's return value as the NestedScrollView itself, which bind later
        // casts; with true it would return the parent instead.
        View root = inflater.inflate(R.layout.screen_recommendation_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendationDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each of the eleven steps follows one pattern: assign id, look it up among the root's
            // descendants, and break if it is null; the assignment must stay before the lookup or
            // the error would name the previous view.
            id = R.id.cl_steps;
            ConstraintLayout steps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (steps == null) {
                break missingId;
            }

            id = R.id.overview_network;
            CardView overviewNetwork = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (overviewNetwork == null) {
                break missingId;
            }

            id = R.id.rl_navigation;
            RelativeLayout navigation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.rv_recommendation_steps;
            // The cast requires this id to be the custom WrapContentViewPager; a standard
            // ViewPager with the same id would pass the lookup but throw ClassCastException here.
            WrapContentViewPager stepsPager = (WrapContentViewPager) ViewBindings.findChildViewById(rootView, id);
            if (stepsPager == null) {
                break missingId;
            }

            id = R.id.trf_feedback;
            ValmetroRecoFeedback feedback = (ValmetroRecoFeedback) ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView back = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.tv_description;
            // The view with id tv_description must be a ValmetroHTMLTextView, not a plain TextView,
            // or the cast throws.
            ValmetroHTMLTextView description = (ValmetroHTMLTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.tv_page_position;
            TextView pagePosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pagePosition == null) {
                break missingId;
            }

            id = R.id.tv_page_total;
            TextView pageTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageTotal == null) {
                break missingId;
            }

            // tv_title is the last lookup, so it is only reported as missing when all ten earlier
            // views exist.
            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eleven checks passed; the root cast still throws
            // ClassCastException if the given view is not a NestedScrollView.
            return new RecommendationDetailBinding(
                (NestedScrollView) rootView,
                steps,
                overviewNetwork,
                navigation,
                stepsPager,
                feedback,
                back,
                description,
                next,
                pagePosition,
                pageTotal,
                title
            );
        }
        // Converts the failed numeric id to its resource name; for example, a missing tv_next
        // gives a name ending in id/tv_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
