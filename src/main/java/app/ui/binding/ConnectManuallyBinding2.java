/*
 * Gives typed access to the screen_connect_manually layout: a button, a scroll view and seven text
 * views under a ConstraintLayout root. inflate creates the tree and delegates to bind, which
 * resolves the nine children by id in a fixed order and passes them with the root to the private
 * constructor. The fields are final and set once, and a missing child aborts with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ConnectManuallyBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textNetworkName;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textStep3;

  @NonNull
  public final TextView textStep4;

  @NonNull
  public final TextView textStep5;

  private ConnectManuallyBinding2(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ScrollView scrollView,
      @NonNull TextView textNetworkName, @NonNull TextView textNote, @NonNull TextView textStep1,
      @NonNull TextView textStep2, @NonNull TextView textStep3, @NonNull TextView textStep4,
      @NonNull TextView textStep5) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.scrollView = scrollView;
    this.textNetworkName = textNetworkName;
    this.textNote = textNote;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.textStep4 = textStep4;
    this.textStep5 = textStep5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because attach is forced off inside inflate, attachToParent set to true adds the root through
   * parent.addView, which needs parent to be non-null.
   */
  @NonNull
  public static ConnectManuallyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_connect_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectManuallyBinding2 bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's descendants, child by child, and returns the
    // first match. It yields null for every id when the root is not a ViewGroup, so such a root
    // reports button_next, the first id tried.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The fully qualified R names the same class as the import, so this resolves from the same
      // id table as the other lookups.
      id = com.valmetro.mywifi.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_network_name;
      TextView textNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkName == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // The five step lookups run in number order, so the lowest-numbered missing step is the one
      // reported.
      id = R.id.text_step_1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.text_step_2;
      TextView textStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.id.text_step_3;
      TextView textStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textStep3 == null) {
        break missingId;
      }

      id = R.id.text_step_4;
      TextView textStep4 = ViewBindings.findChildViewById(rootView, id);
      if (textStep4 == null) {
        break missingId;
      }

      id = R.id.text_step_5;
      TextView textStep5 = ViewBindings.findChildViewById(rootView, id);
      if (textStep5 == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ConnectManuallyBinding2((ConstraintLayout) rootView, buttonNext, scrollView,
          textNetworkName, textNote, textStep1, textStep2, textStep3, textStep4, textStep5);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
