/*
 * Supplies a Gson by calling ServiceModule.createNotificationGson on every get(), with no
 * arguments and no cache.
 */
package app.di2;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of a Gson, taken from ServiceModule.createNotificationGson.
 */
public final class ConverterFactory implements Provider<Gson> {
  private final ServiceModule module;

  public ConverterFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideConverter(module);
  }

  public static Gson provideConverter(ServiceModule module) {
    // A null Gson from the module makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(module.createNotificationGson());
  }

  public static ConverterFactory create(ServiceModule module) {
    return new ConverterFactory(module);
  }
}
