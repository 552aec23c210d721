/*
 * Binds the boost migration screen: a title, a subtitle, a list and a next button under a
 * LinearLayout root. inflate builds the screen and calls bind, which checks four ids in order and
 * throws naming the first one absent. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ScreenBoostMigrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button bMigrationNext;

    /**
     * Only found here. No adapter or layout manager is set, so the caller must configure it before
     * it lays out items.
     */
    @NonNull
    public final RecyclerView rvMigration;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private ScreenBoostMigrationBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button bMigrationNext,
            @NonNull RecyclerView rvMigration,
            @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bMigrationNext = bMigrationNext;
        this.rvMigration = rvMigration;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ScreenBoostMigrationBinding bind(@NonNull View rootView) {
        int id;
        // Order is b_migration_next, rv_migration, tv_sub_title, tv_title. The first absent one
        // stops the search and becomes the reported id.
        id = R.id.b_migration_next;
        Button bMigrationNext = ViewBindings.findChildViewById(rootView, id);
        if (bMigrationNext != null) {
            id = R.id.rv_migration;
            RecyclerView rvMigration = ViewBindings.findChildViewById(rootView, id);
            if (rvMigration != null) {
                id = R.id.tv_sub_title;
                TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSubTitle != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // Reached only when all four lookups returned non-null. The root cast to
                        // LinearLayout is the last possible failure.
                        return new ScreenBoostMigrationBinding(
                                (LinearLayout) rootView,
                                bMigrationNext,
                                rvMigration,
                                tvSubTitle,
                                tvTitle);
                    }
                }
            }
        }
        // For example, a missing rv_migration gives "Missing required view with ID:
        // <package>:id/rv_migration".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScreenBoostMigrationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout parameters only. Attaching is done by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.screen_boost_migration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
