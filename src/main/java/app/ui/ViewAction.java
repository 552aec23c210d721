/*
 * Callback interface whose single method receives an Android View to act on.
 */
package app.ui;

import android.view.View;

public interface ViewAction {
    void apply(View view);
}
