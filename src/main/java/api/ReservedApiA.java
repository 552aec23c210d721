package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class ReservedApiA {
  private ApiClient client;

  public ReservedApiA(ApiClient client) {
    this.client = client;
  }

}
