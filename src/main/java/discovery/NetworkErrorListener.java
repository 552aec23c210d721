package discovery;

import com.lordeto.framework.discovery.NetworkErrorStatus;

/**
 * Receives network error reports, each tagged with its source.
 */
public interface NetworkErrorListener {

    /**
     * Called when a network error occurs.
     */
    public void onNetworkError(String tag, NetworkErrorStatus status);

}
