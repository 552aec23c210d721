/*
 * Binds a navigation menu region row whose views are inflated straight into a caller's ViewGroup
 * rather than under a root of their own. inflate adds the layout to parent and then binds parent
 * itself, so the binding's root is the parent. bind then finds the change-region text, the icon,
 * the region text and the title by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmetro.mywifi.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavMenuRegionItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives, which after inflate is
   * the parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView changeRegion;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemRegion;

  @NonNull
  public final TextView itemTitle;

  private NavMenuRegionItemBinding(@NonNull View rootView, @NonNull TextView changeRegion,
      @NonNull ImageView itemIcon, @NonNull TextView itemRegion, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.changeRegion = changeRegion;
    this.itemIcon = itemIcon;
    this.itemRegion = itemRegion;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here, unlike in the other inflate methods, because the layout is attached
    // to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the content to parent; the
    // returned view is ignored because bind uses parent directly.
    inflater.inflate(R.layout.view_nav_menu_region_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NavMenuRegionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.change_region;
      TextView changeRegion = ViewBindings.findChildViewById(rootView, id);
      if (changeRegion == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_region;
      TextView itemRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemRegion == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view whose descendants carry these four ids can be
      // bound.
      return new NavMenuRegionItemBinding(rootView, changeRegion, itemIcon, itemRegion, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
