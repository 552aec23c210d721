/*
 * Binds one booster network row layout to typed references for its divider, image and name, and
 * fails at bind time if any of them is absent. inflate creates the row and forwards its root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class BoostNetworkItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View divider;
    public final ImageView networkImage;
    public final TextView networkName;

    private BoostNetworkItemBinding(
            ConstraintLayout rootView,
            View divider,
            ImageView networkImage,
            TextView networkName) {
        this.rootView = rootView;
        this.divider = divider;
        this.networkImage = networkImage;
        this.networkName = networkName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BoostNetworkItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The row is built against parent for its layout params but is added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_boost_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BoostNetworkItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run divider, image, then name; the first absent one ends the search and is
            // the only one reported.
            id = com.valmetro.mywifi.R.id.boost_network_divider;
            View divider = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.boost_network_divider);
            if (divider == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.boost_network_image;
            ImageView networkImage = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.boost_network_image);
            if (networkImage == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.boost_network_name;
            TextView networkName = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.boost_network_name);
            if (networkName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException after all three children were found.
            return new BoostNetworkItemBinding((ConstraintLayout) rootView, divider, networkImage,
                    networkName);
        }
        // getResourceName turns the numeric id into a readable "package:id/name" string; if the
        // divider is missing, the message ends in id/boost_network_divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
