/*
 * Holds the four required text views of view_valmetro_money under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind. bind resolves the decimal, integer, English symbol and
 * French symbol views in that order, and it only constructs the binding when every lookup
 * succeeds.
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

/**
 * Binds view_valmetro_money, which splits an amount into integer and decimal text plus an English and
 * a French currency symbol. All four text views are required even if one symbol is hidden at
 * runtime.
 */
public final class MoneyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView decimalSection;

  @NonNull
  public final TextView integerSection;

  @NonNull
  public final TextView symbolEnglish;

  @NonNull
  public final TextView symbolFrench;

  private MoneyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView decimalSection,
      @NonNull TextView integerSection, @NonNull TextView symbolEnglish,
      @NonNull TextView symbolFrench) {
    this.rootView = rootView;
    this.decimalSection = decimalSection;
    this.integerSection = integerSection;
    this.symbolEnglish = symbolEnglish;
    this.symbolFrench = symbolFrench;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached. If a parent is given, it only shapes the root's layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.view_valmetro_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order decimal, integer, English symbol, French symbol, so when two views
    // are missing the message names the earlier one. For instance, if both symbols are absent, the
    // message reports tvSymbolEnglish.
    missingId: {
      id = R.id.tvDecimalSection;
      TextView decimalSection = ViewBindings.findChildViewById(rootView, id);
      if (decimalSection == null) {
        break missingId;
      }

      id = R.id.tvIntegerSection;
      TextView integerSection = ViewBindings.findChildViewById(rootView, id);
      if (integerSection == null) {
        break missingId;
      }

      id = R.id.tvSymbolEnglish;
      TextView symbolEnglish = ViewBindings.findChildViewById(rootView, id);
      if (symbolEnglish == null) {
        break missingId;
      }

      id = R.id.tvSymbolFrench;
      TextView symbolFrench = ViewBindings.findChildViewById(rootView, id);
      if (symbolFrench == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast throws if the root is not
      // a ConstraintLayout.
      return new MoneyBinding((ConstraintLayout) rootView, decimalSection, integerSection,
          symbolEnglish, symbolFrench);
    }
    // id now holds the first missing child, and getResourceName gives its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
