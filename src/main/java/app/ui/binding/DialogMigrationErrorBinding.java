/*
 * Wraps the dialog_migration_error layout so callers get its root ConstraintLayout and eight child
 * views as typed, non-null fields. Both inflate overloads inflate the layout and hand the result
 * to bind. bind is the only path to the private constructor. It looks up each child by ID in a
 * fixed order, then either builds the binding or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class DialogMigrationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createNewCredentialsText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView tryAgainText;

  @NonNull
  public final TextView userBoostCredentialsText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and is never null.
   */
  private DialogMigrationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createNewCredentialsText, @NonNull TextView descriptionText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull TextView headerText, @NonNull TextView tryAgainText,
      @NonNull TextView userBoostCredentialsText) {
    this.rootView = rootView;
    this.createNewCredentialsText = createNewCredentialsText;
    this.descriptionText = descriptionText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.headerText = headerText;
    this.tryAgainText = tryAgainText;
    this.userBoostCredentialsText = userBoostCredentialsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogMigrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMigrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view. Attaching happens on the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_migration_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMigrationErrorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw with id still holding the failing ID.
    missingId: {
      id = R.id.create_new_credentials;
      TextView createNewCredentialsText = ViewBindings.findChildViewById(rootView, id);
      if (createNewCredentialsText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      id = R.id.user_boost_credentials;
      TextView userBoostCredentialsText = ViewBindings.findChildViewById(rootView, id);
      if (userBoostCredentialsText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here,
      // only after all eight lookups have passed.
      return new DialogMigrationErrorBinding((ConstraintLayout) rootView, createNewCredentialsText,
          descriptionText, firstDivider, secondDivider, thirdDivider, headerText, tryAgainText,
          userBoostCredentialsText);
    }
    // Lookups stop at the first null, so if both header and try_again were missing, id is
    // R.id.header and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
