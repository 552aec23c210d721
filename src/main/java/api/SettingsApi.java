/*
 * Keeps the constructor's ApiClient in a private field without accessors.
 */
package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class SettingsApi {
  private ApiClient client;

  public SettingsApi(ApiClient client) {
    this.client = client;
  }

}
