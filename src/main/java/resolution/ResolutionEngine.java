package resolution;

import com.lordeto.framework.resolution.ResolutionStateMachine;
import com.lordeto.framework.resolution.models.InteractionResponseContainer;

import java.util.Map;

import upnp.Callback;
import callbacks.ExceptionCallback;

public interface ResolutionEngine {

  Map<String, String> checkSsid();

  /**
   * The callback receives true once the subscription to the interaction's topic is made.
   */
  void subscribeInteraction(final long interactionId, final ResolutionStateMachine.RunningAt runningAt,
                   final Callback<Boolean> clientCallback);

  boolean publish(final InteractionResponseContainer container, final ResolutionStateMachine.RunAtType runAtType);

  /**
   * Sets the fallback timeout in milliseconds for actions that give none.
   */
  void setTimeout(final long defaultTimeoutMs);

  /**
   * Progress and errors are reported through the callback, so a returned map may be empty on failure.
   */
  Map<String, Object> runUploadSpeedTest(final String content,
                                final ExceptionCallback<Exception> callback, final String url);

  Map<String, Object> runLatencyTest(final String url);

  void subscribe(final InteractionResponseContainer response, final ResolutionStateMachine.RunAtType runAtType, final Callback<ContextState> callback);

  Map<String, Object> runDownloadSpeedTest(final String content,
                               final ExceptionCallback<Exception> callback, final String url);

  Map<String, String> findLocalDevices(final int timeoutSeconds);

  Map<String, String> syncHousehold(final Long householdId);

  void setDelay(long time);

}
