/*
 * Keeps the ApiClient given to its constructor in a private field.
 */
package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class NotificationApi {
  private ApiClient client;

  public NotificationApi(ApiClient client) {
    this.client = client;
  }

}
