/*
 * Registers NotificationService with dagger.android service injection. The module declares a
 * subcomponent and binds that subcomponent's builder into the map of injector factories, keyed by
 * service class. When the service requests injection, the map lookup returns this builder, which
 * creates a ServiceScope subcomponent wired with PostLocationServiceModule.
 */
package com.talvomex.worker.di.module;

import android.app.Service;

import com.talvomex.worker.data.service.notifications.NotificationService;
import com.talvomex.worker.di.scope.ServiceScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent.class
)
public abstract class ServiceInjectorModule_BindNotificationServiceService {
  /**
   * The module is read only for its annotations, so it is never instantiated.
   */
  private ServiceInjectorModule_BindNotificationServiceService() {}

  /**
   * The builder becomes the map entry under NotificationService.class. A second binding with the
   * same key would be a duplicate map entry, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @ServiceKey(NotificationService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      NotificationServiceSubcomponent.Builder builder);

  @ServiceScope
  @Subcomponent(modules = PostLocationServiceModule.class)
  public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NotificationService> {}
  }
}
