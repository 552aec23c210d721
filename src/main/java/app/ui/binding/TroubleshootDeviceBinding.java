/*
 * Binds the screen_troubleshoot_device layout, a ConstraintLayout root, to its single RecyclerView
 * of options. inflate builds the layout detached, attaches it if asked, and passes the root to
 * bind. bind throws a NullPointerException that names the id if the recycler cannot be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class TroubleshootDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView optionsRecycler;

  private TroubleshootDeviceBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView optionsRecycler) {
    this.root = root;
    this.optionsRecycler = optionsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TroubleshootDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than parent, which is what bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.screen_troubleshoot_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshootDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With only one lookup, breaking out of this block always reports
    // troubleshoot_options_recycler.
    missingId: {
      id = R.id.troubleshoot_options_recycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TroubleshootDeviceBinding((ConstraintLayout) rootView, optionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
