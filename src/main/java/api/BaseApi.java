/*
 * Holds an ApiClient passed to its constructor and defines no operations.
 */
package api;

import invoker.ApiClient;

public class BaseApi {
  private ApiClient apiClient;

  public BaseApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }
}
