/*
 * Immutable holder for an API host, a user agent, an assets URL and a ServerUtterancesKind;
 * Session builds one per environment and reads the host back through getHost to build endpoints
 * and find the tenant.
 */
package app.config;

import com.lordeto.framework.mobile.config.ServerUtterancesKind;

public final class AssetInfo {
   public final String host;
   public final String userAgent;
   public final String assetsUrl;
   public final ServerUtterancesKind utteranceKind;

   /**
    * Arguments are stored without checks, so any of them may be null.
    */
   public AssetInfo(String ppHost, String ppUserAgent, String ppAssetsUrl, ServerUtterancesKind ppUtteranceKind) {
      this.host = ppHost;
      this.userAgent = ppUserAgent;
      this.assetsUrl = ppAssetsUrl;
      this.utteranceKind = ppUtteranceKind;
   }

   public String getAssetsUrl() {
      return this.assetsUrl;
   }

   public String getHost() {
      return this.host;
   }

   public String getUserAgent() {
      return this.userAgent;
   }

   public ServerUtterancesKind getKind() {
      return this.utteranceKind;
   }
}
