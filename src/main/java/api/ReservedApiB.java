package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class ReservedApiB {
  private ApiClient client;

  public ReservedApiB(ApiClient client) {
    this.client = client;
  }

}
