/*
 * Binds item_sort_and_filter_popup_menu, a CardView holding text, image and plain View children
 * and two SwitchCompat toggles. It has three entry points: a one-argument inflate without a
 * parent, the full inflate, and bind. Both inflate overloads end in bind, which looks up nine
 * children in order and builds the binding only if all are present. The two clickable-area
 * children and the divider are plain Views, so only their presence, not their class, is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class SortAndFilterMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alphabeticalTxt;

  @NonNull
  public final View alphabeticalClickableArea;

  @NonNull
  public final View deviderLine;

  @NonNull
  public final ImageView ivAlphabetical;

  @NonNull
  public final ImageView ivLastActive;

  @NonNull
  public final View lastActiveClickableArea;

  @NonNull
  public final TextView lastActiveTxt;

  @NonNull
  public final SwitchCompat profileDevicesSwitch;

  @NonNull
  public final SwitchCompat recommendationSwitch;

  private SortAndFilterMenuBinding(@NonNull CardView rootView,
      @NonNull TextView alphabeticalTxt, @NonNull View alphabeticalClickableArea,
      @NonNull View deviderLine, @NonNull ImageView ivAlphabetical,
      @NonNull ImageView ivLastActive, @NonNull View lastActiveClickableArea,
      @NonNull TextView lastActiveTxt, @NonNull SwitchCompat profileDevicesSwitch,
      @NonNull SwitchCompat recommendationSwitch) {
    this.rootView = rootView;
    this.alphabeticalTxt = alphabeticalTxt;
    this.alphabeticalClickableArea = alphabeticalClickableArea;
    this.deviderLine = deviderLine;
    this.ivAlphabetical = ivAlphabetical;
    this.ivLastActive = ivLastActive;
    this.lastActiveClickableArea = lastActiveClickableArea;
    this.lastActiveTxt = lastActiveTxt;
    this.profileDevicesSwitch = profileDevicesSwitch;
    this.recommendationSwitch = recommendationSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortAndFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflater has no parent to build layout parameters from, so
    // the layout_ attributes on the CardView root are not applied. The attach branch is skipped,
    // so no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortAndFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_and_filter_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortAndFilterMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alphabetical_txt;
      TextView alphabeticalTxt = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalTxt == null) {
        break missingId;
      }

      // The layout must declare the ID as alphatetical_clickable_area, which differs from the
      // field name alphabeticalClickableArea; renaming the field alone does not change the lookup.
      id = R.id.alphatetical_clickable_area;
      View alphabeticalClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticalClickableArea == null) {
        break missingId;
      }

      id = R.id.devider_line;
      View deviderLine = ViewBindings.findChildViewById(rootView, id);
      if (deviderLine == null) {
        break missingId;
      }

      id = R.id.iv_alphabetical;
      ImageView ivAlphabetical = ViewBindings.findChildViewById(rootView, id);
      if (ivAlphabetical == null) {
        break missingId;
      }

      id = R.id.iv_last_active;
      ImageView ivLastActive = ViewBindings.findChildViewById(rootView, id);
      if (ivLastActive == null) {
        break missingId;
      }

      id = R.id.last_active_clickable_area;
      View lastActiveClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (lastActiveClickableArea == null) {
        break missingId;
      }

      id = R.id.last_active_txt;
      TextView lastActiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastActiveTxt == null) {
        break missingId;
      }

      id = R.id.profile_devices_switch;
      // SwitchCompat is the androidx.appcompat class; a platform Switch under this ID is not a
      // SwitchCompat and throws ClassCastException here.
      SwitchCompat profileDevicesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileDevicesSwitch == null) {
        break missingId;
      }

      id = R.id.recommendation_switch;
      SwitchCompat recommendationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSwitch == null) {
        break missingId;
      }

      // The CardView cast on the root runs only after all nine lookups have succeeded.
      return new SortAndFilterMenuBinding((CardView) rootView, alphabeticalTxt,
          alphabeticalClickableArea, deviderLine, ivAlphabetical, ivLastActive,
          lastActiveClickableArea, lastActiveTxt, profileDevicesSwitch, recommendationSwitch);
    }
    // For instance, a layout lacking devider_line stops after the first two lookups succeed, and
    // the message names devider_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
