/*
 * Wraps the screen_boost_video layout, a ConstraintLayout root containing one PlayerView from the
 * ExoPlayer UI library, in a holder exposing that player. inflate produces the unattached tree and
 * hands it to bind, which requires the boost_video child to exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmetro.mywifi.R;

public final class BoostVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayerView boostVideoPlayer;

    private BoostVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull PlayerView boostVideoPlayer) {
        this.rootView = rootView;
        this.boostVideoPlayer = boostVideoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoostVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the root; attaching happens only through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.screen_boost_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoostVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.boost_video;
            PlayerView boostVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (boostVideoPlayer == null) {
                break missingId;
            }

            return new BoostVideoBinding((ConstraintLayout) rootView, boostVideoPlayer);
        }
        // Reached only when boost_video is not found below rootView; getResourceName turns the id
        // into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
