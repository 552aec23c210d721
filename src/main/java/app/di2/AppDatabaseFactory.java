/*
 * Builds the AppDatabase on demand as a javax.inject.Provider by asking the held ServiceModule2,
 * with no dependencies of its own; each get() calls the module again.
 */
package app.di2;

import com.valmetro.mywifi.database.AppDatabase;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Provider<AppDatabase> {
  private final ServiceModule2 module;

  public AppDatabaseFactory(ServiceModule2 module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static AppDatabaseFactory create(ServiceModule2 module) {
    return new AppDatabaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static AppDatabase provideAppDatabase(ServiceModule2 instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppDatabase());
  }
}
