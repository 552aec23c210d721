/*
 * Binds the modem speed details screen. It covers download and upload panels with icons, measured
 * values, plan values and units, plus a modem image and name, a past-result label, a fallback
 * text, an expandable card, a progress view and an article list. inflate builds the tree and calls
 * bind, which makes twenty lookups in alphabetical order of id, each nested inside the previous
 * non-null check. bind throws on the first missing id, so a binding exists only when every view is
 * present. Each field is final and set once through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;
import com.valmetro.mywifi.views.ValmetroExpandableCardView;
import com.valmetro.mywifi.views.ValmetroProgressView;

public final class ScreenModemSpeedDetailsBinding implements ViewBinding {
    /**
     * ConstraintLayout passed to bind and returned by getRoot. It is separate from the two nested
     * ConstraintLayout panels below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's expandable card class. The lookup succeeds only when the view under
     * card_speed_above_200 is that class or a subclass.
     */
    @NonNull
    public final ValmetroExpandableCardView cardSpeedAbove200;

    /**
     * A ConstraintLayout found beneath the root, not the root itself. The download and upload
     * panels are bound as separate fields.
     */
    @NonNull
    public final ConstraintLayout clBoxDownload;

    @NonNull
    public final ConstraintLayout clBoxUpload;

    /**
     * Typed as plain View, so any view class under R.id.divider is accepted and no cast can fail
     * for it.
     */
    @NonNull
    public final View divider;

    /**
     * The modem image, distinct from the two speed-test icons, which are separate ImageView
     * fields.
     */
    @NonNull
    public final ImageView imageModem;

    @NonNull
    public final ImageView ivSpeedTestDownload;

    @NonNull
    public final ImageView ivSpeedTestUpload;

    @NonNull
    public final TextView modemName;

    /**
     * Typed as the project's progress view. A view of another class under progress_content throws
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ValmetroProgressView progressContent;

    /**
     * Only found here. No adapter or layout manager is attached, so the caller sets these before
     * items appear.
     */
    @NonNull
    public final RecyclerView recyclerArticle;

    /**
     * Fields come in matching download and upload pairs: text, plan, speed test value, unit and
     * icon. Each pair member has its own id and lookup.
     */
    @NonNull
    public final TextView textDownload;

    @NonNull
    public final TextView textPastTestResult;

    @NonNull
    public final TextView textUpload;

    /**
     * Looked up like every other field. Its presence is required even on screens where it stays
     * hidden.
     */
    @NonNull
    public final TextView tvPastSpeedUnavailable;

    @NonNull
    public final TextView tvPlanDownload;

    @NonNull
    public final TextView tvPlanUpload;

    /**
     * tvSpeedTestDownload and tvSpeedTestUpload are separate TextViews from textDownload and
     * textUpload, each with its own id.
     */
    @NonNull
    public final TextView tvSpeedTestDownload;

    @NonNull
    public final TextView tvSpeedTestUpload;

    @NonNull
    public final TextView tvUnitDownload;

    @NonNull
    public final TextView tvUnitUpload;

    /**
     * Twenty-one parameters, most of them TextView. Swapping two TextView arguments still compiles
     * but wires the wrong view to a field, so any added view needs a matching field, parameter,
     * assignment and argument in the same position.
     */
    private ScreenModemSpeedDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ValmetroExpandableCardView cardSpeedAbove200,
            @NonNull ConstraintLayout clBoxDownload,
            @NonNull ConstraintLayout clBoxUpload,
            @NonNull View divider,
            @NonNull ImageView imageModem,
            @NonNull ImageView ivSpeedTestDownload,
            @NonNull ImageView ivSpeedTestUpload,
            @NonNull TextView modemName,
            @NonNull ValmetroProgressView progressContent,
            @NonNull RecyclerView recyclerArticle,
            @NonNull TextView textDownload,
            @NonNull TextView textPastTestResult,
            @NonNull TextView textUpload,
            @NonNull TextView tvPastSpeedUnavailable,
            @NonNull TextView tvPlanDownload,
            @NonNull TextView tvPlanUpload,
            @NonNull TextView tvSpeedTestDownload,
            @NonNull TextView tvSpeedTestUpload,
            @NonNull TextView tvUnitDownload,
            @NonNull TextView tvUnitUpload) {
        this.rootView = rootView;
        this.cardSpeedAbove200 = cardSpeedAbove200;
        this.clBoxDownload = clBoxDownload;
        this.clBoxUpload = clBoxUpload;
        this.divider = divider;
        this.imageModem = imageModem;
        this.ivSpeedTestDownload = ivSpeedTestDownload;
        this.ivSpeedTestUpload = ivSpeedTestUpload;
        this.modemName = modemName;
        this.progressContent = progressContent;
        this.recyclerArticle = recyclerArticle;
        this.textDownload = textDownload;
        this.textPastTestResult = textPastTestResult;
        this.textUpload = textUpload;
        this.tvPastSpeedUnavailable = tvPastSpeedUnavailable;
        this.tvPlanDownload = tvPlanDownload;
        this.tvPlanUpload = tvPlanUpload;
        this.tvSpeedTestDownload = tvSpeedTestDownload;
        this.tvSpeedTestUpload = tvSpeedTestUpload;
        this.tvUnitDownload = tvUnitDownload;
        this.tvUnitUpload = tvUnitUpload;
    }

    @NonNull
    public static ScreenModemSpeedDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The search starts at card_speed_above_200 and ends at tv_unit_upload, following
        // alphabetical id order. Missing views are therefore reported alphabetically first, e.g.
        // with both divider and modem_name absent, only divider is named.
        id = R.id.card_speed_above_200;
        // findChildViewById is generic, so the cast to the declared type is inserted at each
        // assignment in this method. A wrong view class throws ClassCastException rather than
        // reaching the missing-view message.
        ValmetroExpandableCardView cardSpeedAbove200 = ViewBindings.findChildViewById(rootView, id);
        if (cardSpeedAbove200 != null) {
            id = R.id.cl_box_download;
            ConstraintLayout clBoxDownload = ViewBindings.findChildViewById(rootView, id);
            if (clBoxDownload != null) {
                id = R.id.cl_box_upload;
                ConstraintLayout clBoxUpload = ViewBindings.findChildViewById(rootView, id);
                if (clBoxUpload != null) {
                    id = R.id.divider;
                    // No cast beyond View applies here, so this check fails only when no view with
                    // R.id.divider exists under the root.
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.image_modem;
                        ImageView imageModem = ViewBindings.findChildViewById(rootView, id);
                        if (imageModem != null) {
                            id = R.id.iv_speed_test_download;
                            ImageView ivSpeedTestDownload = ViewBindings.findChildViewById(rootView, id);
                            if (ivSpeedTestDownload != null) {
                                id = R.id.iv_speed_test_upload;
                                ImageView ivSpeedTestUpload = ViewBindings.findChildViewById(rootView, id);
                                if (ivSpeedTestUpload != null) {
                                    id = R.id.modem_name;
                                    TextView modemName = ViewBindings.findChildViewById(rootView, id);
                                    if (modemName != null) {
                                        id = R.id.progress_content;
                                        // The ninth lookup. If it returns null, the eleven lookups
                                        // after it never run.
                                        ValmetroProgressView progressContent =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (progressContent != null) {
                                            id = R.id.recycler_article;
                                            RecyclerView recyclerArticle =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerArticle != null) {
                                                id = R.id.text_download;
                                                TextView textDownload =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (textDownload != null) {
                                                    id = R.id.text_past_test_result;
                                                    TextView textPastTestResult =
                                                            ViewBindings.findChildViewById(rootView, id);
                                                    if (textPastTestResult != null) {
                                                        id = R.id.text_upload;
                                                        TextView textUpload =
                                                                ViewBindings.findChildViewById(rootView, id);
                                                        if (textUpload != null) {
                                                            id = R.id.tv_past_speed_unavailable;
                                                            TextView tvPastSpeedUnavailable =
                                                                    ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPastSpeedUnavailable != null) {
                                                                id = R.id.tv_plan_download;
                                                                TextView tvPlanDownload =
                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPlanDownload != null) {
                                                                    id = R.id.tv_plan_upload;
                                                                    TextView tvPlanUpload =
                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPlanUpload != null) {
                                                                        id = R.id.tv_speed_test_download;
                                                                        TextView tvSpeedTestDownload =
                                                                                ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvSpeedTestDownload != null) {
                                                                            id = R.id.tv_speed_test_upload;
                                                                            TextView tvSpeedTestUpload =
                                                                                    ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvSpeedTestUpload != null) {
                                                                                id = R.id.tv_unit_download;
                                                                                TextView tvUnitDownload =
                                                                                        ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvUnitDownload != null) {
                                                                                    id = R.id.tv_unit_upload;
                                                                                    TextView tvUnitUpload =
                                                                                            ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvUnitUpload != null) {
                                                                                        // Reached only after all twenty non-null checks
                                                                                        // pass. The root is cast to ConstraintLayout here,
                                                                                        // so a wrong root class fails last.
                                                                                        return new ScreenModemSpeedDetailsBinding(
                                                                                                (ConstraintLayout) rootView,
                                                                                                cardSpeedAbove200,
                                                                                                clBoxDownload,
                                                                                                clBoxUpload,
                                                                                                divider,
                                                                                                imageModem,
                                                                                                ivSpeedTestDownload,
                                                                                                ivSpeedTestUpload,
                                                                                                modemName,
                                                                                                progressContent,
                                                                                                recyclerArticle,
                                                                                                textDownload,
                                                                                                textPastTestResult,
                                                                                                textUpload,
                                                                                                tvPastSpeedUnavailable,
                                                                                                tvPlanDownload,
                                                                                                tvPlanUpload,
                                                                                                tvSpeedTestDownload,
                                                                                                tvSpeedTestUpload,
                                                                                                tvUnitDownload,
                                                                                                tvUnitUpload);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failing lookup. For example, a missing tv_plan_upload leaves the four
        // later ids unsearched, and the message ends in "id/tv_plan_upload".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScreenModemSpeedDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters while attach stays false. Adding happens below
        // only when attachToParent is true, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.screen_modem_speed_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
