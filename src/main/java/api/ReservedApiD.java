package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class ReservedApiD {
  private ApiClient client;

  public ReservedApiD(ApiClient client) {
    this.client = client;
  }

}
