package resolution;

import com.lordeto.framework.resolution.ResolutionStateMachine;
import com.lordeto.framework.resolution.models.InteractionResponseContainer;

import java.util.Map;

import upnp.Callback;
import callback.ExceptionCallback;

public interface ResolutionEngine {

  Map<String, String> getContext();

  /**
   * Delay is in milliseconds; the callback receives a Boolean result.
   */
  void scheduleRun(final long delayInMs, final ResolutionStateMachine.RunningAt runningAt,
                   final Callback<Boolean> clientCallback);

  boolean shouldRun(final InteractionResponseContainer key, final ResolutionStateMachine.RunAtType runAtType);

  /**
   * Sets the fallback timeout in milliseconds for actions that give none.
   */
  void setTimeout(final long defaultTimeoutMs);

  /**
   * Errors are reported through the callback, so a returned map may be empty or null on failure.
   */
  Map<String, Object> runScript(final String script,
                                final ExceptionCallback<Exception> callback, final String interaction);

  Map<String, Object> getResult(final String script);

  void submitInteraction(final InteractionResponseContainer response, final ResolutionStateMachine.RunAtType runAtType, final Callback<ContextState> callback);

  Map<String, Object> runQuery(final String query,
                               final ExceptionCallback<Exception> callback, final String variableName);

  /**
   * Looks up context by step position; timestamp lookup uses milliseconds.
   */
  Map<String, String> getStepContext(final int stepIndex);

  Map<String, String> getContextAt(final long timestampMs);

  void setDelay(long time);

}
