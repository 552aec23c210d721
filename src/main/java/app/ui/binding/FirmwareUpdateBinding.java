/*
 * Gives typed access to a constraint-layout screen with a primary button, a MarkdownView
 * description, a subtitle and a title. inflate builds the tree from its layout, adds it to parent
 * only on request, and hands it to bind. bind resolves four child ids in a fixed order and either
 * builds the binding or throws with the resource name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.tiagohm.markdownview.MarkdownView;

import com.valmetro.mywifi.R;

public final class FirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPrimary;

  /**
   * This field is declared as MarkdownView. The generic lookup returns whatever type the field
   * asks for, so a different view type under this id fails with a ClassCastException at the
   * lookup.
   */
  @NonNull
  public final MarkdownView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPrimary, @NonNull MarkdownView tvDescription,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that attaching is done once, explicitly, below. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpdateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The order of checks is button_primary, tv_description, tv_sub_title, tv_title. Only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.button_primary;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MarkdownView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all four children were
      // found.
      return new FirmwareUpdateBinding((ConstraintLayout) rootView, buttonPrimary, tvDescription,
          tvSubTitle, tvTitle);
    }
    // id holds the id of the null lookup. For example, a missing subtitle is reported by
    // tv_sub_title even though the button and description resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
