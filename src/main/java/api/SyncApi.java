/*
 * Holds the ApiClient passed at construction in a private field.
 */
package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class SyncApi {
  private ApiClient client;

  public SyncApi(ApiClient client) {
    this.client = client;
  }

}
