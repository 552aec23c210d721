/*
 * Binds the item_create_schedule_header layout, a ConstraintLayout with a header image, a title
 * and a subtitle, to a holder with one field per view. inflate creates the tree and passes it to
 * bind. bind looks the three children up in the fixed order image_header, sub_title, title. It
 * either returns a complete holder or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class CreateScheduleHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private CreateScheduleHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView headerImage, @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_create_schedule_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateScheduleHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_header;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // Fully qualified but the same R class as the import; because lookups run in order, if
            // both sub_title and title are missing the error names sub_title.
            id = com.valmetro.mywifi.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CreateScheduleHeaderBinding((ConstraintLayout) rootView, headerImage,
                    subTitle, title);
        }
        // getResourceName turns the numeric id back into its package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
