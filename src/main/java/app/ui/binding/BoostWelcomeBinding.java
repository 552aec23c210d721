/*
 * Binds the boost welcome screen: inflate builds the screen_boost_welcome layout, and bind looks
 * up each required child by ID and wraps them in one immutable holder. inflate always ends in
 * bind, and bind either returns a holder with every field filled or throws. Lookups run in a fixed
 * order, so when several views are missing only the first one is named in the error. The included
 * no-boost section is kept as its own binding rather than as a plain view. Every field is final,
 * so a holder stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Gives typed access to one inflated welcome screen. Callers read the public fields directly and
 * use getRoot() for the top-level view.
 */
public final class BoostWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). Because bind casts the root to FrameLayout,
   * the layout's top element must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView boostWelcomeAdd;

  @NonNull
  public final LinearLayout boostWelcomeContent;

  @NonNull
  public final TextView boostWelcomeDescription;

  @NonNull
  public final TextView boostWelcomeHeader;

  @NonNull
  public final ImageView boostWelcomeImage;

  @NonNull
  public final TextView boostWelcomeLearnMore;

  @NonNull
  public final TextView boostWelcomeMaximum;

  @NonNull
  public final ValmetroProgressView boostWelcomeProgress;

  /**
   * Holds a nested binding object, not a view. It is built by NoBoostLayoutBinding.bind from the
   * included layout's root, so that class resolves the section's own children.
   */
  @NonNull
  public final NoBoostLayoutBinding wifiNotOnHomeNetwork;

  private BoostWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView boostWelcomeAdd,
      @NonNull LinearLayout boostWelcomeContent, @NonNull TextView boostWelcomeDescription,
      @NonNull TextView boostWelcomeHeader, @NonNull ImageView boostWelcomeImage,
      @NonNull TextView boostWelcomeLearnMore, @NonNull TextView boostWelcomeMaximum,
      @NonNull ValmetroProgressView boostWelcomeProgress,
      @NonNull NoBoostLayoutBinding wifiNotOnHomeNetwork) {
    this.rootView = rootView;
    this.boostWelcomeAdd = boostWelcomeAdd;
    this.boostWelcomeContent = boostWelcomeContent;
    this.boostWelcomeDescription = boostWelcomeDescription;
    this.boostWelcomeHeader = boostWelcomeHeader;
    this.boostWelcomeImage = boostWelcomeImage;
    this.boostWelcomeLearnMore = boostWelcomeLearnMore;
    this.boostWelcomeMaximum = boostWelcomeMaximum;
    this.boostWelcomeProgress = boostWelcomeProgress;
    this.wifiNotOnHomeNetwork = wifiNotOnHomeNetwork;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoostWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attachToRoot false makes inflate return the layout root itself rather than the parent.
    // Attaching is done separately so that bind always receives the root.
    View root = inflater.inflate(R.layout.screen_boost_welcome, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below. A successful run
    // returns from inside the block, so control reaches the error lines only when a lookup
    // returned null, with id holding that view's ID.
    missingId: {
      id = R.id.boost_welcome_add;
      TextView boostWelcomeAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boostWelcomeAdd == null) {
        break missingId;
      }

      id = R.id.boost_welcome_content;
      LinearLayout boostWelcomeContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boostWelcomeContent == null) {
        break missingId;
      }

      id = R.id.boost_welcome_description;
      TextView boostWelcomeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boostWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.boost_welcome_header;
      TextView boostWelcomeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boostWelcomeHeader == null) {
        break missingId;
      }

      id = R.id.boost_welcome_image;
      ImageView boostWelcomeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boostWelcomeImage == null) {
        break missingId;
      }

      id = R.id.boost_welcome_learn_more;
      TextView boostWelcomeLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boostWelcomeLearnMore == null) {
        break missingId;
      }

      id = R.id.boost_welcome_maximum;
      TextView boostWelcomeMaximum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boostWelcomeMaximum == null) {
        break missingId;
      }

      id = R.id.boost_welcome_progress;
      ValmetroProgressView boostWelcomeProgress = (ValmetroProgressView) ViewBindings.findChildViewById(rootView, id);
      if (boostWelcomeProgress == null) {
        break missingId;
      }

      id = R.id.wifi_not_on_home_network;
      View wifiNotOnHomeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (wifiNotOnHomeNetwork == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always gets a real view. Any failure inside
      // it comes from NoBoostLayoutBinding.bind rather than from this method's missing-ID path.
      NoBoostLayoutBinding binding_wifiNotOnHomeNetwork = NoBoostLayoutBinding.bind(wifiNotOnHomeNetwork);

      // A root that is not a FrameLayout fails here with a ClassCastException rather than the
      // missing-view message. The same happens if any found child has a different type from its
      // cast above.
      return new BoostWelcomeBinding((FrameLayout) rootView, boostWelcomeAdd, boostWelcomeContent,
          boostWelcomeDescription, boostWelcomeHeader, boostWelcomeImage, boostWelcomeLearnMore,
          boostWelcomeMaximum, boostWelcomeProgress, binding_wifiNotOnHomeNetwork);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing add
    // button is reported as "<package>:id/boost_welcome_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
