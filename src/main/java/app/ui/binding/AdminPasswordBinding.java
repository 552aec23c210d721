/*
 * Holds typed references to the views of the screen_admin_password layout, whose root is a
 * ScrollView. inflate creates the view tree without attaching it, adds it to the parent only if
 * asked, then passes it to bind. bind looks up each required child by id and wraps the included
 * password button layout in its own binding. It then builds the immutable holder, or throws if any
 * required view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class AdminPasswordBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RelativeLayout adminPasswordContent;

    @NonNull
    public final PasswordButtonBinding passwordButtonContent;

    private AdminPasswordBinding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout adminPasswordContent,
            @NonNull PasswordButtonBinding passwordButtonContent) {
        this.rootView = rootView;
        this.adminPasswordContent = adminPasswordContent;
        this.passwordButtonContent = passwordButtonContent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdminPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent's layout
        // params while leaving attachment to the step below; when attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.screen_admin_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdminPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break lands at the throw with the id of the
        // first missing view in lookup order.
        missingId: {
            id = R.id.content_admin_password;
            RelativeLayout adminPasswordContent = ViewBindings.findChildViewById(rootView, id);
            if (adminPasswordContent == null) {
                break missingId;
            }

            id = R.id.password_button_content;
            View passwordButtonContent = ViewBindings.findChildViewById(rootView, id);
            if (passwordButtonContent == null) {
                break missingId;
            }
            PasswordButtonBinding viewPasswordButton = PasswordButtonBinding.bind(passwordButtonContent);

            return new AdminPasswordBinding((ScrollView) rootView, adminPasswordContent,
                    viewPasswordButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
