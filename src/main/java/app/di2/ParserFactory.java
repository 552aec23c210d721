/*
 * Each get() calls BoostServiceModule.createGson again with no arguments; the factory keeps no
 * instance of its own.
 */
package app.di2;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of a Gson from BoostServiceModule.createGson, separate from the one
 * ConverterFactory provides.
 */
public final class ParserFactory implements Provider<Gson> {
  private final BoostServiceModule module;

  public ParserFactory(BoostServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideParser(module);
  }

  public static Gson provideParser(BoostServiceModule module) {
    // checkNotNull throws NullPointerException on a null Gson.
    return Preconditions.checkNotNull(module.createGson());
  }

  public static ParserFactory create(BoostServiceModule module) {
    return new ParserFactory(module);
  }
}
