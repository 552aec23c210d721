/*
 * Binds the screen_rename_booster_custom layout, a ConstraintLayout holding a progress view, a
 * save button and an included text input, into a holder. inflate creates the detached tree and
 * calls bind. bind finds each child in order and wraps the included input's root view with
 * TextInputBinding.bind. It throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class RenameBoosterCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ValmetroProgressView progressView;

    @NonNull
    public final Button saveButton;

    /**
     * A nested binding rather than a view, so callers reach the input's own views through this
     * object.
     */
    @NonNull
    public final TextInputBinding customNameView;

    private RenameBoosterCustomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ValmetroProgressView progressView, @NonNull Button saveButton,
            @NonNull TextInputBinding customNameView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.saveButton = saveButton;
        this.customNameView = customNameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenameBoosterCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_rename_booster_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenameBoosterCustomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.boost_custom_name_progress;
            ValmetroProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.boost_save_custom_name;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.view_custom_name;
            // Found as a plain View because it is only the root of the included layout; its typed
            // children come from the nested binding below.
            View customNameView = ViewBindings.findChildViewById(rootView, id);
            if (customNameView == null) {
                break missingId;
            }
            // Called only after the null check above, so the nested bind receives a non-null view.
            TextInputBinding tvCustomName = TextInputBinding.bind(customNameView);

            // Argument order matches the constructor: progress view, save button, then the nested
            // input binding.
            return new RenameBoosterCustomBinding((ConstraintLayout) rootView, progressView,
                    saveButton, tvCustomName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
