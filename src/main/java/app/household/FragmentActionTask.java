package app.household;

import com.lordeto.framework.mobile.ui.fragments.LordetoFragment;

/**
 * Task that calls start() on the fragment.
 */
public class FragmentActionTask implements Runnable {
    public final LordetoFragment fragment;

    public FragmentActionTask(LordetoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Used to run start() later on a thread of the poster's choosing.
        fragment.start();
    }
}
