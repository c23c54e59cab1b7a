/*
 * Registers CourierPostLocationService with dagger.android service injection. The module declares
 * a ServiceScope subcomponent that uses PostLocationServiceModule and binds that subcomponent's
 * builder into the injector-factory map under the service's class. When the service requests
 * injection, it is resolved through this entry.
 */
package com.talvomex.worker.di.module;

import android.app.Service;

import com.talvomex.worker.data.service.CourierPostLocationService;
import com.talvomex.worker.di.scope.ServiceScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ServiceInjectorModule_BindPostLocationService.CourierPostLocationServiceSubcomponent.class
)
public abstract class ServiceInjectorModule_BindPostLocationService {
  private ServiceInjectorModule_BindPostLocationService() {}

  /**
   * The builder is the map value looked up by the service class. Only one binding per key is
   * allowed in the map.
   */
  @Binds
  @IntoMap
  @ServiceKey(CourierPostLocationService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      CourierPostLocationServiceSubcomponent.Builder builder);

  /**
   * Each injected service instance gets its own subcomponent, and ServiceScope bindings are shared
   * only within that subcomponent.
   */
  @ServiceScope
  @Subcomponent(modules = PostLocationServiceModule.class)
  public interface CourierPostLocationServiceSubcomponent
      extends AndroidInjector<CourierPostLocationService> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CourierPostLocationService> {}
  }
}
