/*
 * Binds threat_detail_header, a header with an info view, a threat image, a threat label and a
 * title, to final fields. inflate builds the layout and passes its root to bind. bind looks up the
 * four child ids in order and either returns the binding or throws a NullPointerException naming
 * the first id not found. Every field is set exactly once in the private constructor, so the
 * binding stays tied to the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreatDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValmetroInfoView infoView;

  @NonNull
  public final ImageView threatImage;

  @NonNull
  public final TextView threatLabel;

  @NonNull
  public final TextView title;

  private ThreatDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValmetroInfoView infoView, @NonNull ImageView threatImage,
      @NonNull TextView threatLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.threatImage = threatImage;
    this.threatLabel = threatLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreatDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.threat_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreatDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // info_view must be a ValmetroInfoView, or the cast throws.
      id = R.id.info_view;
      ValmetroInfoView infoView = (ValmetroInfoView) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Lookups after info_view run only if it was found. A missing info_view ends the search
      // there.
      id = R.id.threat_image;
      ImageView threatImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (threatImage == null) {
        break missingId;
      }

      id = R.id.threat_label;
      TextView threatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threatLabel == null) {
        break missingId;
      }

      // tv_title shares its id with the titles of other layouts. The search is bound to this root,
      // so there is no clash.
      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after all four children were
      // found.
      return new ThreatDetailHeaderBinding((ConstraintLayout) rootView, infoView, threatImage,
          threatLabel, title);
    }
    // The resource name replaces the bare integer id, so the message identifies which entry of
    // threat_detail_header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
