/*
 * Stores the ApiClient it is built with in a private field.
 */
package api;

import invoker.ApiClient;

/**
 * Holds a client but has no endpoints yet.
 */
public class SkillApi {
  private ApiClient client;

  public SkillApi(ApiClient client) {
    this.client = client;
  }

}
