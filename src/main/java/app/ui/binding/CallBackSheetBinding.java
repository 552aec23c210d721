/*
 * Exposes the two text entries of the call-back bottom sheet layout, the support line and the
 * call-back option, under a LinearLayout root. inflate creates the sheet, and bind checks that
 * both entries exist before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

public final class CallBackSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView callSupportLine;
    public final TextView getCallBack;

    private CallBackSheetBinding(
            LinearLayout rootView,
            TextView callSupportLine,
            TextView getCallBack) {
        this.rootView = rootView;
        this.callSupportLine = callSupportLine;
        this.getCallBack = getCallBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CallBackSheetBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false, adding the root to a container is left to the caller, and a
        // null parent is then accepted.
        View root = inflater.inflate(R.layout.bottom_sheet_get_call_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CallBackSheetBinding bind(View rootView) {
        int id;
        // Both entries are required; if the support line is absent, the call-back entry is never
        // looked up.
        missingId: {
            id = com.valmetro.mywifi.R.id.tv_call_support_line;
            TextView callSupportLine = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.tv_call_support_line);
            if (callSupportLine == null) {
                break missingId;
            }

            id = com.valmetro.mywifi.R.id.tv_get_call_back;
            TextView getCallBack = ViewBindings.findChildViewById(rootView, com.valmetro.mywifi.R.id.tv_get_call_back);
            if (getCallBack == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new CallBackSheetBinding((LinearLayout) rootView, callSupportLine, getCallBack);
        }
        // Reached only through a break, with id naming the entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
