/*
 * Gives typed, null-checked access to the children of the booster card layout: five booster
 * topology slots, the connection icons and wire views between them, a no-booster panel, a message
 * line and a troubleshoot button. inflate builds the tree and hands its root to bind. bind looks
 * each child up in a fixed order and stops at the first one that is missing. Only a complete set
 * of views yields an instance, and since the fields are final, a binding never changes which views
 * it refers to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroBoostTopologyView;

public final class BoostCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same ConstraintLayout is also exposed as rootLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView addBoosterText;
    public final ValmetroBoostTopologyView boostView1;
    public final ValmetroBoostTopologyView boostView2;
    public final ValmetroBoostTopologyView boostView3;
    public final ValmetroBoostTopologyView boostView4;
    public final ValmetroBoostTopologyView boostView5;
    public final Button troubleshootButton;
    /**
     * Numbering begins at 2, so there are four connection icons against five boost views and five
     * wires.
     */
    public final ImageView connectedInterface2;
    public final ImageView connectedInterface3;
    public final ImageView connectedInterface4;
    public final ImageView connectedInterface5;
    /**
     * Not looked up by id: it is the root view itself, cast in bind.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView noBoosterImage;
    public final ConstraintLayout noBoosterLayout;
    public final ConstraintLayout networkContent;
    public final TextView messageText;
    /**
     * Plain View references; bind requires nothing narrower than View for the five wires.
     */
    public final View wire1;
    public final View wire2;
    public final View wire3;
    public final View wire4;
    public final View wire5;

    /**
     * Parameters arrive in the order bind gathers them. Many share a type, so swapping two
     * arguments would still compile but would bind the wrong views.
     */
    private BoostCardBinding(
            ConstraintLayout rootView,
            TextView addBoosterText,
            ValmetroBoostTopologyView boostView1,
            ValmetroBoostTopologyView boostView2,
            ValmetroBoostTopologyView boostView3,
            ValmetroBoostTopologyView boostView4,
            ValmetroBoostTopologyView boostView5,
            Button troubleshootButton,
            ImageView connectedInterface2,
            ImageView connectedInterface3,
            ImageView connectedInterface4,
            ImageView connectedInterface5,
            ConstraintLayout rootLayout,
            ImageView noBoosterImage,
            ConstraintLayout noBoosterLayout,
            ConstraintLayout networkContent,
            TextView messageText,
            View wire1,
            View wire2,
            View wire3,
            View wire4,
            View wire5) {
        this.rootView = rootView;
        this.addBoosterText = addBoosterText;
        this.boostView1 = boostView1;
        this.boostView2 = boostView2;
        this.boostView3 = boostView3;
        this.boostView4 = boostView4;
        this.boostView5 = boostView5;
        this.troubleshootButton = troubleshootButton;
        this.connectedInterface2 = connectedInterface2;
        this.connectedInterface3 = connectedInterface3;
        this.connectedInterface4 = connectedInterface4;
        this.connectedInterface5 = connectedInterface5;
        this.rootLayout = rootLayout;
        this.noBoosterImage = noBoosterImage;
        this.noBoosterLayout = noBoosterLayout;
        this.networkContent = networkContent;
        this.messageText = messageText;
        this.wire1 = wire1;
        this.wire2 = wire2;
        this.wire3 = wire3;
        this.wire4 = wire4;
        this.wire5 = wire5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent decides whether the new tree is added to parent; when it is true, parent must
     * be non-null or addView throws NullPointerException.
     */
    public static BoostCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without attaching, so the later addView keeps them.
        View root = inflater.inflate(R.layout.view_boostv1_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BoostCardBinding bind(View rootView) {
        // Records the id of the lookup in progress; the value it holds when a break fires is the
        // one reported as missing.
        int id;
        // A labeled block stands in for a throw after each lookup: every failed lookup breaks out
        // to the shared error code after the block.
        missingId: {
            id = com.valmetro.mywifi.R.id.add_booster;
            // findChildViewById returns null when no view under rootView carries the id, and that
            // null is the only thing that triggers a break.
            TextView addBoosterText = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.add_booster);
            if (addBoosterText == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.boosts_id_1;
            ValmetroBoostTopologyView boostView1 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.boosts_id_1);
            // Boost views are checked in index order, so when several are missing only the
            // lowest-numbered one is reported.
            if (boostView1 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.boosts_id_2;
            ValmetroBoostTopologyView boostView2 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.boosts_id_2);
            if (boostView2 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.boosts_id_3;
            ValmetroBoostTopologyView boostView3 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.boosts_id_3);
            if (boostView3 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.boosts_id_4;
            ValmetroBoostTopologyView boostView4 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.boosts_id_4);
            if (boostView4 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.boosts_id_5;
            ValmetroBoostTopologyView boostView5 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.boosts_id_5);
            if (boostView5 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.btn_troubleshot;
            Button troubleshootButton = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.btn_troubleshot);
            if (troubleshootButton == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.connected_interface2;
            ImageView connectedInterface2 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.connected_interface2);
            if (connectedInterface2 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.connected_interface3;
            ImageView connectedInterface3 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.connected_interface3);
            if (connectedInterface3 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.connected_interface4;
            ImageView connectedInterface4 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.connected_interface4);
            if (connectedInterface4 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.connected_interface5;
            ImageView connectedInterface5 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.connected_interface5);
            if (connectedInterface5 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child before it was found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The lookups after the root cast follow the same pattern, resetting id before each
            // one so the message stays accurate.
            id = com.valmetro.mywifi.R.id.iv_no_booster;
            ImageView noBoosterImage = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.iv_no_booster);
            if (noBoosterImage == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.layout_no_booster;
            ConstraintLayout noBoosterLayout = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.layout_no_booster);
            if (noBoosterLayout == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.network_content;
            ConstraintLayout networkContent = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.network_content);
            if (networkContent == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.tv_message);
            if (messageText == null) {
                break missingId;
            }

            // Wires are checked last; a missing wire is reported only when every earlier view is
            // present.
            id = com.valmetro.mywifi.R.id.wire1;
            View wire1 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.wire1);
            if (wire1 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.wire2;
            View wire2 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.wire2);
            if (wire2 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.wire3;
            View wire3 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.wire3);
            if (wire3 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.wire4;
            View wire4 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.wire4);
            if (wire4 == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.wire5;
            View wire5 = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.wire5);
            if (wire5 == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed, so none of the looked-up fields is
            // null.
            return new BoostCardBinding((ConstraintLayout) rootView, addBoosterText, boostView1,
                    boostView2, boostView3, boostView4, boostView5, troubleshootButton,
                    connectedInterface2, connectedInterface3, connectedInterface4,
                    connectedInterface5, rootLayout, noBoosterImage, noBoosterLayout, networkContent,
                    messageText, wire1, wire2, wire3, wire4, wire5);
        }
        // Turns the recorded id into its full resource name. If boosts_id_3 is absent, lookups for
        // boosts_id_1 and boosts_id_2 pass and id holds boosts_id_3 at the break, so the text
        // reads "Missing required view with ID: <package>:id/boosts_id_3".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required child fails here, at bind time, rather than on first use
        // of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
