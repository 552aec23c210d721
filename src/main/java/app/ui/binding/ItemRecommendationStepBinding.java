/*
 * Maps the item_recommendation_step_adapter view tree onto one holder with four required children
 * under a LinearLayout root. inflate builds the tree and defers to bind, which resolves the
 * children in a fixed order and stops at the first absent one. Fields are final and set once in
 * the private constructor, which only bind calls after its null checks, so a holder always carries
 * every child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroHTMLTextView;

public final class ItemRecommendationStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ValmetroHTMLTextView subtitle;

  @NonNull
  public final TextView title;

  private ItemRecommendationStepBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView icon,
      @NonNull ValmetroHTMLTextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommendation_step_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child surfaces as an exception only after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationStepBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.av_content;
      // findChildViewById is generic, so the declared LottieAnimationView type drives an unchecked
      // cast; a view of another type under av_content fails with ClassCastException at this
      // assignment rather than at the null check.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      ValmetroHTMLTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecommendationStepBinding((LinearLayout) rootView, animation, icon, subtitle,
          title);
    }
    // For example, if av_content and iv_content resolve but tv_sub_title does not, id is
    // tv_sub_title and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
