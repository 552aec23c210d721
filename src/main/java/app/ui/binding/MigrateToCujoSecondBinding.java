/*
 * Binds the item_migrate_to_cujo_second layout into a holder with one public field per view. The
 * layout is a ConstraintLayout with two buttons, a title, a description, an image, a brand logo
 * and a label. inflate creates the detached tree and hands it to bind, which looks up the seven
 * children in a fixed order and stops at the first missing one. The local names in bind differ
 * from the field names, so the constructor's argument order is what ties each found view to its
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class MigrateToCujoSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id button_primary; secondaryButton likewise comes from button_secondary.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView brandLogo;

    @NonNull
    public final TextView myWifiLabel;

    @NonNull
    public final TextView title;

    /**
     * Parameters must be passed in the order bind finds the views. Both buttons share the Button
     * type, and several fields share TextView or ImageView, so a swapped argument would still
     * compile but bind views to the wrong fields.
     */
    private MigrateToCujoSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull TextView description, @NonNull ImageView image, @NonNull ImageView brandLogo,
            @NonNull TextView myWifiLabel, @NonNull TextView title) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.description = description;
        this.image = image;
        this.brandLogo = brandLogo;
        this.myWifiLabel = myWifiLabel;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MigrateToCujoSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent after inflation, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.item_migrate_to_cujo_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MigrateToCujoSecondBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before searching, so when a break reaches the throw, id names
        // exactly the absent view; e.g. if description is missing, both buttons were found and the
        // message reports description.
        missingId: {
            id = R.id.button_primary;
            Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = R.id.button_secondary;
            Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The view with id image_valmetro_logo is exposed as brandLogo.
            id = R.id.image_valmetro_logo;
            ImageView imageBrandLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageBrandLogo == null) {
                break missingId;
            }

            id = R.id.my_wifi_label;
            TextView myWifiLabel = ViewBindings.findChildViewById(rootView, id);
            if (myWifiLabel == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MigrateToCujoSecondBinding((ConstraintLayout) rootView, buttonPrimary,
                    buttonSecondary, description, image, imageBrandLogo, myWifiLabel, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
