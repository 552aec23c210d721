/*
 * Binds the rating dialog layout: a LinearLayout root, a message TextView and three answer
 * TextViews. The one-argument inflate passes a null parent and false, suiting a dialog that has no
 * parent yet; the three-argument inflate adds the root to the parent itself when asked, and both
 * end in bind, which finds the four texts in order and throws on the first missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * Binds the app rating dialog and its three answers (layout dialog_rating).
 */
public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView laterText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView yesText;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView laterText,
      @NonNull TextView messageText, @NonNull TextView noText, @NonNull TextView yesText) {
    this.rootView = rootView;
    this.laterText = laterText;
    this.messageText = messageText;
    this.noText = noText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Never reaches addView because attachToParent is false, so the null parent causes no error
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      // A null parent reaches this only through the three-argument form, where addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: with later_text present and message_text missing, id is
    // message_text when the break runs, and no_text and yes_text are never looked up.
    missingId: {
      id = R.id.later_text;
      TextView laterText = ViewBindings.findChildViewById(rootView, id);
      if (laterText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.yes_text;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, laterText, messageText, noText,
          yesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
