/*
 * Holds the ApiClient from its constructor in a private field.
 */
package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class ScanApi {
  private ApiClient client;

  public ScanApi(ApiClient client) {
    this.client = client;
  }

}
