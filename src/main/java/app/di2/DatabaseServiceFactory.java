/*
 * Produces a DatabaseService on each get(). It reads a BffApiProvider and an AppDatabase from
 * their providers and passes both to ServiceModule2's provideDatabaseService through the static
 * helper, which throws on a null result.
 */
package app.di2;

import com.valmetro.mywifi.database.AppDatabase;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class DatabaseServiceFactory implements Provider<DatabaseService> {
  private final ServiceModule2 module;
  private final Provider<BffApiProvider> bffApiProvider;
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseServiceFactory(ServiceModule2 module, Provider<BffApiProvider> bffApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DatabaseService get() {
    // The API provider is resolved before the database, matching the parameter order of
    // provideDatabaseService; nothing is cached between calls.
    return provideDatabaseService(module, bffApiProvider.get(), appDatabaseProvider.get());
  }

  public static DatabaseService provideDatabaseService(ServiceModule2 instance, BffApiProvider apiProvider, AppDatabase database) {
    // Usable without a factory instance when the caller already holds both values.
    return checkNotNullFromProvides(instance.provideDatabaseService(apiProvider, database));
  }

  public static DatabaseServiceFactory create(ServiceModule2 module, Provider<BffApiProvider> bffApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseServiceFactory(module, bffApiProvider, appDatabaseProvider);
  }
}
