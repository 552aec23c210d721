/*
 * Callback pair through which a scan hands over each device it finds, or an error.
 */
package discovery;

import com.lordeto.framework.models.LordetoErrorStatus;

import app.model.ScannedDevice;

public interface DiscoveryListener {

    void onDevice(ScannedDevice device);

    void onError(LordetoErrorStatus error);

}
