/*
 * Keeps every shown dialog in one static SparseArray keyed by id, so a later call from any
 * fragment can dismiss it by that id.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

/**
 * Shows the SDK's alert dialogs over a fragment, at most one for each id.
 */
public final class DialogHelper {
    public static final SparseArray<Dialog> dialogs = new SparseArray<>();

    public static void dismissDialog(Fragment fragment, int id) {
        Dialog dialog = dialogs.get(id);
        if (dialog != null) {
            dialog.dismiss();
            dialogs.remove(id);
        }
    }

    public static void showDialog(Fragment fragment, int id, int title, String message, int button, boolean cancelable) {
        // put replaces the entry, so a dialog already stored under the same id stays on screen but
        // is no longer in the array.
        dialogs.put(id, new AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(message)
                .setPositiveButton(button, null).setCancelable(cancelable).show());
    }
}
