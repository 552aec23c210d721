/*
 * Binds the views of the activity_lordeto layout to typed fields, so callers reach the app bar,
 * the fragment placeholder, the progress view and the toolbar without doing their own lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order. It then returns a binding or throws, naming the first id
 * it could not find. getRoot hands back the ConstraintLayout root that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.ValmetroToolbar;

/**
 * ViewBinding for activity_lordeto.xml.
 */
public final class ActivityLordetoBinding implements ViewBinding {
    
    /**
     * Holds the view passed to bind, cast to ConstraintLayout, so a root of any other class makes
     * bind fail with ClassCastException.
     */
    private final ConstraintLayout rootView;
    
    public final AppBarLayout lordetoAppBarLayout;
    /**
     * Filled from R.id.placeholder, whose name does not follow this field's name.
     */
    public final FrameLayout lordetoLauncherFragmentPlaceholder;
    public final ValmetroProgressView valmetroProgressView;
    public final ValmetroToolbar toolbar;
    
    private ActivityLordetoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout lordetoAppBarLayout,
            @NonNull FrameLayout lordetoLauncherFragmentPlaceholder,
            @NonNull ValmetroProgressView valmetroProgressView,
            @NonNull ValmetroToolbar toolbar) {
        this.rootView = rootView;
        this.lordetoAppBarLayout = lordetoAppBarLayout;
        this.lordetoLauncherFragmentPlaceholder = lordetoLauncherFragmentPlaceholder;
        this.valmetroProgressView = valmetroProgressView;
        this.toolbar = toolbar;
    }
    
    @NonNull
    public static ActivityLordetoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters
        // from, so the root keeps only what its own XML yields.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityLordetoBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still derive layout
        // parameters from it, while attaching stays under this method's control. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_lordeto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityLordetoBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so a failed check falls through to the throw
        // carrying the first missing id. For example, if R.id.progress is absent, toolbar is never
        // searched and the message names progress.
        int id = R.id.app_bar;
        AppBarLayout lordetoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (lordetoAppBarLayout != null) {
            id = R.id.placeholder;
            FrameLayout lordetoLauncherFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (lordetoLauncherFragmentPlaceholder != null) {
                id = R.id.progress;
                ValmetroProgressView valmetroProgressView = ViewBindings.findChildViewById(rootView, id);
                if (valmetroProgressView != null) {
                    id = R.id.toolbar;
                    ValmetroToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new ActivityLordetoBinding((ConstraintLayout) rootView, lordetoAppBarLayout, 
                            lordetoLauncherFragmentPlaceholder, valmetroProgressView, toolbar);
                    }
                }
            }
        }
        // getResourceName gives the "package:type/entry" form, such as "<package>:id/placeholder",
        // which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
