/*
 * Stores the passed ApiClient privately, with no accessor for it.
 */
package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class ReportApi {
  private ApiClient client;

  public ReportApi(ApiClient client) {
    this.client = client;
  }

}
