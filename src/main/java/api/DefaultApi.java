/*
 * Keeps an ApiClient, falling back to ApiClientFactory's default client when built without
 * arguments.
 */
package api;

import invoker.ApiClient;
import invoker.ApiClientFactory;

public class DefaultApi {
  private ApiClient apiClient;

  public DefaultApi() {
    this(ApiClientFactory.getDefaultApiClient());
  }

  public DefaultApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }
}
