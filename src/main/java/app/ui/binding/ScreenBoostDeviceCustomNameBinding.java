/*
 * Binds screen_boost_device_custom_name, a form with a progress view, a name input and a save
 * control, to final fields. inflate builds the layout and passes its root to bind. bind resolves
 * the progress view, then the name input, then the save text, and stops at the first missing id
 * with a NullPointerException. The name input is not stored as a raw view but wrapped in its own
 * binding through TextInputBinding.bind, so callers reach its inner views through nameInput.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenBoostDeviceCustomNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroProgressView customNameProgress;

  @NonNull
  public final TextInputBinding nameInput;

  @NonNull
  public final TextView saveCustomName;

  private ScreenBoostDeviceCustomNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroProgressView customNameProgress, @NonNull TextInputBinding nameInput,
      @NonNull TextView saveCustomName) {
    this.rootView = rootView;
    this.customNameProgress = customNameProgress;
    this.nameInput = nameInput;
    this.saveCustomName = saveCustomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBoostDeviceCustomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_boost_device_custom_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBoostDeviceCustomNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boost_custom_name_progress;
      ValmetroProgressView customNameProgress = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, id);
      if (customNameProgress == null) {
        break missingId;
      }

      id = R.id.boost_name_input;
      // No cast here, so any view type is accepted. Only its presence matters, because it becomes
      // the root passed to TextInputBinding.bind.
      View nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }
      // The nested bind runs before boost_save_custom_name is checked. Any exception it raises
      // therefore surfaces before a missing save view would be reported.
      TextInputBinding binding_nameInput = TextInputBinding.bind(nameInput);

      id = R.id.boost_save_custom_name;
      TextView saveCustomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveCustomName == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw input view found above.
      return new ScreenBoostDeviceCustomNameBinding((ConstraintLayout) rootView,
          customNameProgress, binding_nameInput, saveCustomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
