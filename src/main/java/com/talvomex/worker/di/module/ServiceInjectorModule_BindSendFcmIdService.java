/*
 * Dagger module that puts SendFcmIdService's injector factory into the map keyed by service class.
 * The abstract binding exposes the subcomponent's Builder as that factory. The subcomponent is
 * ServiceScope'd, takes its bindings from FcmInstanceIdModule, and injects the service instance
 * handed to it.
 */
package com.talvomex.worker.di.module;

import android.app.Service;

import com.talvomex.worker.data.push.SendFcmIdService;
import com.talvomex.worker.di.scope.ServiceScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ServiceInjectorModule_BindSendFcmIdService.SendFcmIdServiceSubcomponent.class
)
public abstract class ServiceInjectorModule_BindSendFcmIdService {
  /**
   * Private constructor, so the module itself is never instantiated.
   */
  private ServiceInjectorModule_BindSendFcmIdService() {}

  @Binds
  @IntoMap
  @ServiceKey(SendFcmIdService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      SendFcmIdServiceSubcomponent.Builder builder);

  @ServiceScope
  @Subcomponent(modules = FcmInstanceIdModule.class)
  public interface SendFcmIdServiceSubcomponent extends AndroidInjector<SendFcmIdService> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SendFcmIdService> {}
  }
}
