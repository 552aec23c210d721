/*
 * Wraps the outcome of a router interaction as a result map plus an optional error.
 */
package resolution;

import com.lordeto.framework.resolution.RouterInteraction;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class RouterResult {

  @SerializedName("error")
  private RouterInteraction.RouterError error;

  /**
   * Starts empty, so the no-argument and error-only constructors give a non-null map. Only the
   * two-argument constructor replaces it, and it stores null if given null.
   */
  @SerializedName("result")
  private Map<String, Object> result = new HashMap<>();

  public RouterInteraction.RouterError getError() {
    return error;
  }

  public Map<String, Object> getResult() {
    return result;
  }

  public RouterResult(RouterInteraction.RouterError error) {
    this.error = error;
  }

  public RouterResult() {
  }

  public RouterResult(Map<String, Object> result, RouterInteraction.RouterError error) {
    this.result = result;
    this.error = error;
  }
}
