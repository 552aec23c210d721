/*
 * Holds typed references to the views of the add-to-profile screen so callers reach them without
 * repeated lookups. inflate builds the tree from R.layout.screen_add_to_profile and passes it to
 * bind. bind finds each required child by id, wraps the included empty-state layout in a
 * CreateProfileBinding, and calls the private constructor. A missing view aborts with a
 * NullPointerException naming its id, so an instance only exists with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddToProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateProfile;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final RecyclerView deviceGroupRecycler;

  @NonNull
  public final TextView deviceTitle;

  /**
   * A nested binding rather than a view; the children of the included layout are reached through
   * it.
   */
  @NonNull
  public final CreateProfileBinding layoutEmptyView;

  @NonNull
  public final ConstraintLayout layoutGroupProfile;

  @NonNull
  public final ValmetroProgressView progress;

  private AddToProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateProfile, @NonNull Button buttonSave,
      @NonNull RecyclerView deviceGroupRecycler, @NonNull TextView deviceTitle,
      @NonNull CreateProfileBinding layoutEmptyView,
      @NonNull ConstraintLayout layoutGroupProfile, @NonNull ValmetroProgressView progress) {
    this.rootView = rootView;
    this.buttonCreateProfile = buttonCreateProfile;
    this.buttonSave = buttonSave;
    this.deviceGroupRecycler = deviceGroupRecycler;
    this.deviceTitle = deviceTitle;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutGroupProfile = layoutGroupProfile;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment is left to the next step;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_add_to_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out of this block with id still naming that view, so later
    // views are never checked. If button_save is absent, the message names button_save even when
    // further views are missing too.
    missingId: {
      id = R.id.button_create_profile;
      Button buttonCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateProfile == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.device_group_recycler;
      RecyclerView deviceGroupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceGroupRecycler == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.layout_empty_view;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // A failure inside CreateProfileBinding.bind propagates out from here, before
      // layout_group_profile and progress are looked up.
      CreateProfileBinding binding_layoutEmptyView = CreateProfileBinding.bind(layoutEmptyView);

      id = R.id.layout_group_profile;
      ConstraintLayout layoutGroupProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupProfile == null) {
        break missingId;
      }

      id = R.id.progress;
      ValmetroProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException even when every child was found.
      return new AddToProfileBinding((ConstraintLayout) rootView, buttonCreateProfile, buttonSave,
          deviceGroupRecycler, deviceTitle, binding_layoutEmptyView, layoutGroupProfile, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
