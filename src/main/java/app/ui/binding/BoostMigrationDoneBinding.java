/*
 * Gives typed access to the children of the screen_boost_migration_done layout. inflate builds the
 * view tree and passes its root to bind, which finds six required children by id and stores them
 * with the root in final fields. bind throws at the first child it cannot find, so any binding it
 * returns has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class BoostMigrationDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBooster;

  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView migrationDoneIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView wifiName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given.
   */
  private BoostMigrationDoneBinding(@NonNull LinearLayout rootView, @NonNull TextView addBooster,
      @NonNull TextView finish, @NonNull LinearLayout bottomSheet,
      @NonNull ImageView migrationDoneIcon, @NonNull TextView subtitle, @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.addBooster = addBooster;
    this.finish = finish;
    this.bottomSheet = bottomSheet;
    this.migrationDoneIcon = migrationDoneIcon;
    this.subtitle = subtitle;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostMigrationDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets layout params generated by parent
    // without being added; addView then attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_boost_migration_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostMigrationDoneBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.b_add_booster;
      // Searches below rootView, never rootView itself; assigning to a TextView casts the result,
      // so a view of another type under this id fails with ClassCastException instead of breaking
      // out.
      TextView addBooster = ViewBindings.findChildViewById(rootView, id);
      if (addBooster == null) {
        break missingId;
      }

      id = R.id.b_finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.boost_bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_migration_done;
      ImageView migrationDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (migrationDoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // Reached only after all six children were found; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new BoostMigrationDoneBinding((LinearLayout) rootView, addBooster, finish, bottomSheet,
          migrationDoneIcon, subtitle, wifiName);
    }
    // Reached only through a break, with id left at the failed lookup; e.g. if b_add_booster is
    // found but b_finish is not, the message names b_finish and the last four ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
