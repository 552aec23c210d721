/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the view tree from that layout and hands it to bind. bind looks up each required
 * child by ID and wraps the three included sub-layouts in their own binding classes. It then
 * either returns a fully populated binding or throws, naming the first missing view. All fields
 * are final and set once in the private constructor, so a binding is only obtained through inflate
 * or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroNavigationView;
import com.valmetro.mywifi.views.ValmetroToolbar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as drawerLayout because
   * bind casts rootView for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Wrapper around the included bottom_navigation view, built by BottomNavBinding.bind, so that
   * view's own children are reached through this object rather than directly.
   */
  @NonNull
  public final BottomNavBinding bottomNavigation;

  /**
   * connectionErrorOverlay and outageMessage are also nested bindings made from included views; a
   * missing child inside either makes its own bind throw before this binding is ever constructed.
   */
  @NonNull
  public final NoNetworkContentBinding connectionErrorOverlay;

  @NonNull
  public final ChangeHandlerFrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ValmetroNavigationView navView;

  @NonNull
  public final NoNetworkBinding outageMessage;

  @NonNull
  public final ValmetroToolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomNavBinding bottomNavigation,
      @NonNull NoNetworkContentBinding connectionErrorOverlay,
      @NonNull ChangeHandlerFrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull ValmetroNavigationView navView, @NonNull NoNetworkBinding outageMessage,
      @NonNull ValmetroToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.connectionErrorOverlay = connectionErrorOverlay;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.outageMessage = outageMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so bind receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on break the variable still holds the ID that was
    // not found. For example, if app_bar is present but bottom_navigation is absent, id is
    // R.id.bottom_navigation when the block exits.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      BottomNavBinding bindingBottomNavigation = BottomNavBinding.bind(bottomNavigation);

      id = R.id.connection_error_overlay;
      View connectionErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorOverlay == null) {
        break missingId;
      }
      NoNetworkContentBinding bindingConnectionErrorOverlay = NoNetworkContentBinding.bind(connectionErrorOverlay);

      id = R.id.container;
      ChangeHandlerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed for the drawer, because the root itself is that DrawerLayout; a root
      // of any other type fails this cast with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      ValmetroNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.outage_message;
      View outageMessage = ViewBindings.findChildViewById(rootView, id);
      if (outageMessage == null) {
        break missingId;
      }
      NoNetworkBinding bindingOutageMessage = NoNetworkBinding.bind(outageMessage);

      id = R.id.toolbar;
      ValmetroToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appBar, bindingBottomNavigation,
          bindingConnectionErrorOverlay, container, drawerLayout, navView, bindingOutageMessage,
          toolbar);
    }
    // Turns the numeric ID into its resource name, for example "com.valmetro.mywifi:id/toolbar", so
    // the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this NullPointerException; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
