/*
 * Binds one boost location row: a name label and a radio button inside a ConstraintLayout root.
 * inflate creates the row, adds it to the parent only when asked, and delegates to bind. bind
 * requires both children and otherwise throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * ViewBinding for the boost location item row.
 * Layout: R.layout.item_boost_location
 */
public final class ItemBoostLocationBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final RadioButton radioButton;

    private ItemBoostLocationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView name,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.name = name;
        this.radioButton = radioButton;
    }

    @NonNull
    public static ItemBoostLocationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_boost_location, parent, false);
        // Adding happens here rather than inside the inflater, so the view returned by inflate is
        // always the row root and never the parent. When this flag is true, the parent must be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoostLocationBinding bind(@NonNull View rootView) {
        // Name is checked before the radio button, so when both are absent the message reports
        // boost_location_name only.
        int id;
        id = R.id.boost_location_name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name != null) {
            id = R.id.boost_location_radio_button;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton != null) {
                // The cast to ConstraintLayout runs only after both children are found, so a wrong
                // root class surfaces as ClassCastException rather than as a missing-view message.
                return new ItemBoostLocationBinding((ConstraintLayout) rootView, name, radioButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
