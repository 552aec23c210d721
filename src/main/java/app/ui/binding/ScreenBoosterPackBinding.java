/*
 * Binds the booster pack selection screen, whose ScrollView root holds two parallel option blocks,
 * starter and expansion. Each block has its own ConstraintLayout, image, radio button, title and
 * subtitle, and there is also a screen title and subtitle. inflate creates
 * R.layout.screen_booster_pack and passes its root to bind, which resolves the twelve children in
 * order and fails with a NullPointerException naming the first missing id. bind only looks the
 * radio buttons up; it sets no listener or checked state on them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class ScreenBoosterPackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivExpansionPack;

  @NonNull
  public final ImageView ivStarterPack;

  @NonNull
  public final ConstraintLayout layoutExpansionPack;

  @NonNull
  public final ConstraintLayout layoutStarterPack;

  /**
   * rbExpansionPack and rbStarterPack share the RadioButton type, so only their ids tell them
   * apart.
   */
  @NonNull
  public final RadioButton rbExpansionPack;

  @NonNull
  public final RadioButton rbStarterPack;

  @NonNull
  public final TextView tvExpansionPackSubtitle;

  @NonNull
  public final TextView tvExpansionPackTitle;

  @NonNull
  public final TextView tvStarterPackSubtitle;

  @NonNull
  public final TextView tvStarterPackTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same-typed parameters come in groups: two images, two layouts, two radio buttons and six text
   * views. A misordered call would compile, so the argument order in bind must match this list.
   */
  private ScreenBoosterPackBinding(@NonNull ScrollView rootView, @NonNull ImageView ivExpansionPack,
      @NonNull ImageView ivStarterPack, @NonNull ConstraintLayout layoutExpansionPack,
      @NonNull ConstraintLayout layoutStarterPack, @NonNull RadioButton rbExpansionPack,
      @NonNull RadioButton rbStarterPack, @NonNull TextView tvExpansionPackSubtitle,
      @NonNull TextView tvExpansionPackTitle, @NonNull TextView tvStarterPackSubtitle,
      @NonNull TextView tvStarterPackTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExpansionPack = ivExpansionPack;
    this.ivStarterPack = ivStarterPack;
    this.layoutExpansionPack = layoutExpansionPack;
    this.layoutStarterPack = layoutStarterPack;
    this.rbExpansionPack = rbExpansionPack;
    this.rbStarterPack = rbStarterPack;
    this.tvExpansionPackSubtitle = tvExpansionPackSubtitle;
    this.tvExpansionPackTitle = tvExpansionPackTitle;
    this.tvStarterPackSubtitle = tvStarterPackSubtitle;
    this.tvStarterPackTitle = tvStarterPackTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBoosterPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView itself; attaching is done
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_booster_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBoosterPackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null result breaks out with id unchanged, so the throw below names exactly that view and
    // skips every later lookup.
    missingId: {
      // Lookups run in alphabetical order of id, not screen order, and the first absent id in that
      // order is the one reported. For example, if iv_starter_pack and tv_title are both missing,
      // the message names iv_starter_pack.
      id = R.id.iv_expansion_pack;
      ImageView ivExpansionPack = ViewBindings.findChildViewById(rootView, id);
      if (ivExpansionPack == null) {
        break missingId;
      }

      id = R.id.iv_starter_pack;
      ImageView ivStarterPack = ViewBindings.findChildViewById(rootView, id);
      if (ivStarterPack == null) {
        break missingId;
      }

      id = R.id.layout_expansion_pack;
      ConstraintLayout layoutExpansionPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpansionPack == null) {
        break missingId;
      }

      id = R.id.layout_starter_pack;
      ConstraintLayout layoutStarterPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarterPack == null) {
        break missingId;
      }

      id = R.id.rb_expansion_pack;
      RadioButton rbExpansionPack = ViewBindings.findChildViewById(rootView, id);
      if (rbExpansionPack == null) {
        break missingId;
      }

      id = R.id.rb_starter_pack;
      RadioButton rbStarterPack = ViewBindings.findChildViewById(rootView, id);
      if (rbStarterPack == null) {
        break missingId;
      }

      id = R.id.tv_expansion_pack_subtitle;
      TextView tvExpansionPackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansionPackSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_expansion_pack_title;
      TextView tvExpansionPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansionPackTitle == null) {
        break missingId;
      }

      id = R.id.tv_starter_pack_subtitle;
      TextView tvStarterPackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterPackSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_starter_pack_title;
      TextView tvStarterPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterPackTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twelve children were found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ScreenBoosterPackBinding((ScrollView) rootView, ivExpansionPack, ivStarterPack,
          layoutExpansionPack, layoutStarterPack, rbExpansionPack, rbStarterPack,
          tvExpansionPackSubtitle, tvExpansionPackTitle, tvStarterPackSubtitle,
          tvStarterPackTitle, tvSubTitle, tvTitle);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
