package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class ReservedApiC {
  private ApiClient client;

  public ReservedApiC(ApiClient client) {
    this.client = client;
  }

}
