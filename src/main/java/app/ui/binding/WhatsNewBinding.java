/*
 * Binds the screen_whats_new layout: a root ConstraintLayout whose descendants include a
 * ViewPager, a TabLayout, a nested ConstraintLayout and two Buttons. inflate creates the tree and
 * hands its root to bind. bind looks up the five children by id in a fixed order, casts each to
 * its expected type, then stores them with the root in final fields through the private
 * constructor. A missing child makes bind throw a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmetro.mywifi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field refers to a view that was found in the
 * tree.
 */
@SuppressWarnings("unused")
public final class WhatsNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button skipButton;

    /**
     * TabLayout is the Material Components class; the view under tab_layout must be it or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as the androidx.viewpager ViewPager, so a ViewPager2 under view_pager would fail the
     * cast in bind.
     */
    @NonNull
    public final ViewPager viewPager;

    private WhatsNewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout bottomContainer,
        @NonNull Button nextButton,
        @NonNull Button skipButton,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhatsNewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attach false the inflater hands back the layout's ConstraintLayout root, which bind
        // requires; the parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.screen_whats_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatsNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order sets which id is reported: bottom_container is checked first and
            // view_pager last.
            id = R.id.bottom_container;
            ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.button_next;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.button_skip;
            Button skipButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root cast happens only after all five lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new WhatsNewBinding(
                (ConstraintLayout) rootView,
                bottomContainer,
                nextButton,
                skipButton,
                tabLayout,
                viewPager
            );
        }
        // For example, if button_skip is absent, the first two lookups succeed and the message
        // names button_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
