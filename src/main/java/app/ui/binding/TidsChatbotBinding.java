/*
 * Keeps typed references to the TidsChatbot screen layout: two web views and a progress view under
 * a ConstraintLayout root. inflate creates and optionally attaches the tree, then bind looks up
 * each child by ID, throws on the first one missing, casts the root, and builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;
import com.valmetro.mywifi.views.ValmetroWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.screen_tids_chatbot
 */
public final class TidsChatbotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * chatWidgetWebView and ssoLoginWebView share one class, so bind tells them apart only by ID,
     * and swapping the two IDs in the layout would silently swap the fields.
     */
    @NonNull
    public final ValmetroWebView chatWidgetWebView;

    /**
     * A custom progress view, not android.widget.ProgressBar, so the view at progress_bar must be
     * that class for the cast in bind to succeed.
     */
    @NonNull
    public final ValmetroProgressView progressBar;

    @NonNull
    public final ValmetroWebView ssoLoginWebView;

    private TidsChatbotBinding(@NonNull ConstraintLayout rootView,
            @NonNull ValmetroWebView chatWidgetWebView, @NonNull ValmetroProgressView progressBar,
            @NonNull ValmetroWebView ssoLoginWebView) {
        this.rootView = rootView;
        this.chatWidgetWebView = chatWidgetWebView;
        this.progressBar = progressBar;
        this.ssoLoginWebView = ssoLoginWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    @NonNull
    public static TidsChatbotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_tids_chatbot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups run in order and the first null throws. The root is cast to
     * ConstraintLayout only after all three children are found.
     */
    @NonNull
    public static TidsChatbotBinding bind(@NonNull View rootView) {
        final int viewId = R.id.chat_widget_web_view;
        ValmetroWebView chatWidgetWebView = (ValmetroWebView) ViewBindings.findChildViewById(rootView, viewId);
        if (chatWidgetWebView == null) {
            throw missingView(rootView, viewId);
        }
        final int viewId1 = R.id.progress_bar;
        ValmetroProgressView progressBar = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, viewId1);
        if (progressBar == null) {
            throw missingView(rootView, viewId1);
        }
        final int viewId2 = R.id.sso_login_web_view;
        ValmetroWebView ssoLoginWebView = (ValmetroWebView) ViewBindings.findChildViewById(rootView, viewId2);
        if (ssoLoginWebView == null) {
            throw missingView(rootView, viewId2);
        }
        return new TidsChatbotBinding((ConstraintLayout) rootView, chatWidgetWebView, progressBar,
                ssoLoginWebView);
    }

    /**
     * The message combines the fixed prefix with the package:type/entry name, such as one ending
     * in id/progress_bar.
     */
    private static NullPointerException missingView(View rootView, int viewId) {
        String resourceName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
