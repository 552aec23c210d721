/*
 * Supplies a PermissionService by calling ServiceModule3.providePermissionService with no
 * arguments on each get(), throwing if that returns null.
 */
package app.di2;

import com.valmetro.mywifi.service.PermissionService;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

/**
 * Depends only on the module, so it can be created and used before any other dependency exists.
 */
public final class PermissionServiceFactory implements Provider<PermissionService> {
  private final ServiceModule3 module;

  public PermissionServiceFactory(ServiceModule3 module) {
    this.module = module;
  }

  @Override
  public PermissionService get() {
    return providePermissionService(module);
  }

  public static PermissionService providePermissionService(ServiceModule3 instance) {
    return checkNotNullFromProvides(instance.providePermissionService());
  }

  public static PermissionServiceFactory create(ServiceModule3 module) {
    return new PermissionServiceFactory(module);
  }
}
