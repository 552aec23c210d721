/*
 * Binds a navigation menu item whose views are inflated directly into a container supplied by the
 * caller, and exposes its badge, icon and title. The binding is rooted at that parent itself, so
 * getRoot hands back the container rather than a new view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

import java.util.Objects;

public final class NavMenuItemBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container was passed in, not a view from
     * the layout.
     */
    private final View rootView;

    public final TextView badgeText;
    public final ImageView iconImage;
    public final TextView titleText;

    private NavMenuItemBinding(
            View rootView,
            TextView badgeText,
            ImageView iconImage,
            TextView titleText) {
        this.rootView = rootView;
        this.badgeText = badgeText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // The layout is inflated straight into parent, which then serves as the root.
    public static NavMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected before inflating, because the views must land inside parent
        // for bind(parent) to find them.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_nav_menu_item, parent);
        return NavMenuItemBinding.bind(parent);
    }

    /**
     * Accepts any View as root without a cast; only the three children are checked.
     */
    public static NavMenuItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.valmetro.mywifi.R.id.item_badge;
            TextView badgeText = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.item_badge);
            if (badgeText == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.item_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.item_icon);
            if (iconImage == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.item_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.item_title);
            if (titleText == null) {
                break missingId;
            }

            return new NavMenuItemBinding(rootView, badgeText, iconImage, titleText);
        }
        // A container lacking item_icon gets past the badge lookup and then fails, reporting
        // <package>:id/item_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
