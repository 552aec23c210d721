/*
 * Wraps a view that is itself a TextInputLayout: bind casts the given view and stores it both as
 * the root and as the public textInputLayout field, so the two always refer to one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TextInputBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout textInputLayout;


    @NonNull
    private final TextInputLayout root;

    private TextInputBinding(
        @NonNull TextInputLayout root,
        @NonNull TextInputLayout inputLayout
    ) {
        this.root = root;
        this.textInputLayout = inputLayout;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextInputBinding bind(@NonNull View rootView) {
        // A null view fails here with a message naming rootView before the cast; a non-null view
        // of another type throws ClassCastException at the cast.
        Objects.requireNonNull(rootView, "rootView");
        TextInputLayout input = (TextInputLayout) rootView;
        return new TextInputBinding(input, input);
    }
}
