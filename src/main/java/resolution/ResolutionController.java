/*
 * Extends the resolution engine contract with access to the current resolution config, a key and a
 * discovery lifecycle. It also adds subscription and ways to finish or cancel an interaction by
 * its long id.
 */
package resolution;

import com.lordeto.framework.resolution.ResolutionConfig;
import com.lordeto.framework.resolution.LordetoSubscribe;

import discovery.DiscoveryManager;

public interface ResolutionController extends ResolutionEngine {

    void subscribe(final LordetoSubscribe lordetoSubscribe);

    ResolutionConfig getAction();

    void setAction(final ResolutionConfig action);

    String getKey();

    DiscoveryManager getLifecycle();

    void finishInteraction(long interactionId);

    void cancelInteraction(long interactionId);

}
