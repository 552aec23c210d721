/*
 * Immutable app-level settings: a display name, a tagline, analytics and debug switches, an assets
 * overwrite mode, an assets prefix, an override path and a delay in milliseconds. The short
 * constructor chains to the full one with defaults, and Session.create calls the full one to set a
 * per-tenant override path.
 */
package app.config;

import com.lordeto.framework.mobile.AssetsOverwriteMode;

public final class NetworkInfo2 {
   public final String displayName;
   public final String tagline;
   public final boolean analyticsEnabled;
   public final boolean debugEnabled;
   public final AssetsOverwriteMode overwriteMode;
   public final String assetsPrefix;
   public final String overridePath;
   public final long delayMs;

   /**
    * Fills the remaining fields with AssetsOverwriteMode.Default, a null assetsPrefix, a null
    * overridePath and a delay of 0.
    */
   public NetworkInfo2(String ppDisplayName, String ppTagline, boolean ppAnalyticsEnabled, boolean ppDebugEnabled) {
      this(ppDisplayName, ppTagline, ppAnalyticsEnabled, ppDebugEnabled, AssetsOverwriteMode.Default, (String)null, (String)null, 0L);
   }

   public String getDisplayName() {
      return this.displayName;
   }


      public String getOverridePath() {
         return this.overridePath;
      }

      public AssetsOverwriteMode getOverwriteMode() {
         return this.overwriteMode;
      }


      public String getAssetsPrefix() {
         return this.assetsPrefix;
      }

   public long getDelayMs() {
      return this.delayMs;
   }

   public boolean isAnalyticsEnabled() {
      return this.analyticsEnabled;
   }

   public boolean isDebugEnabled() {
      return this.debugEnabled;
   }

   public NetworkInfo2(String ppDisplayName, String ppTagline, boolean ppAnalyticsEnabled, boolean ppDebugEnabled, AssetsOverwriteMode ppOverwriteMode, String ppOverrideHost, String ppOverridePath, long ppDelayMs) {
      this.displayName = ppDisplayName;
      this.tagline = ppTagline;
      this.analyticsEnabled = ppAnalyticsEnabled;
      this.debugEnabled = ppDebugEnabled;
      this.overwriteMode = ppOverwriteMode;
      // The argument named ppOverrideHost is stored in assetsPrefix; Session.create passes null
      // here.
      this.assetsPrefix = ppOverrideHost;
      this.overridePath = ppOverridePath;
      this.delayMs = ppDelayMs;
   }
}
