/*
 * Exposes ServiceModule2.provideDfService as an AnalyticsTracker and throws NullPointerException
 * if it returns null.
 */
package app.di2;

import app.analytics.AnalyticsTracker;

import dagger.internal.Preconditions;

public final class DfServiceProvider {
  public static AnalyticsTracker provideDfService(ServiceModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDfService());
  }
}
