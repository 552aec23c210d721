/*
 * Immutable trio of an SSO URL, a prefix and a root URL; Session.create fills it for beta tenants
 * with an empty prefix.
 */
package app.config;

public final class WebEndpoints {
   public final String ssoUrl;
   public final String prefix;
   public final String rootUrl;

   public WebEndpoints(String ppSsoUrl, String ppPrefix, String ppRootUrl) {
      this.ssoUrl = ppSsoUrl;
      this.prefix = ppPrefix;
      this.rootUrl = ppRootUrl;
   }

   public String getSsoUrl() {
      return this.ssoUrl;
   }

   public String getRootUrl() {
      return this.rootUrl;
   }
}
