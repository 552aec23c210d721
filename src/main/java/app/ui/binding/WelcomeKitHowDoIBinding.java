/*
 * Binds the how-do-I screen, rooted in a ConstraintLayout, to a ValmetroProgressView and a
 * RecyclerView of articles. inflate builds R.layout.screen_welcomek_kit_how_do_i and passes it to
 * bind. bind finds both children or throws a NullPointerException with the missing id's resource
 * name. The binding only holds references; adapters and progress state must be set on these views
 * by the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The screen contains the How do I section.
 */
@SuppressWarnings("all")
public final class WelcomeKitHowDoIBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom progress view type; it is stored and exposed without any handling here.
   */
  @NonNull
  public final ValmetroProgressView progressContent;

  @NonNull
  public final RecyclerView recyclerArticle;

  private WelcomeKitHowDoIBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroProgressView progressContent, @NonNull RecyclerView recyclerArticle) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerArticle = recyclerArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeKitHowDoIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_welcomek_kit_how_do_i, parent, false);
    // attachToParent true relies on a non-null parent, because inflation itself never attaches the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeKitHowDoIBinding bind(@NonNull View rootView) {
    int id;
    // progress_content is looked up before recycler_article, so if both are absent the error names
    // progress_content.
    missingId: {
      id = R.id.progress_content;
      ValmetroProgressView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_article;
      // The implicit generic cast requires this id to be a RecyclerView or a subclass of it.
      RecyclerView recyclerArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new WelcomeKitHowDoIBinding((ConstraintLayout) rootView, progressContent,
          recyclerArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
