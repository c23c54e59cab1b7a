package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import com.talvomex.worker.WorkerApp;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindLoginActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindProfileActivity;
import com.talvomex.worker.di.module.ApiModule;
import com.talvomex.worker.di.module.AppModule;
import com.talvomex.worker.di.module.DaoModule;
import com.talvomex.worker.di.module.InteractorModule;
import com.talvomex.worker.di.module.LoginActivityModule;
import com.talvomex.worker.di.module.LoginActivityModule_ProvideLoginInteractorFactory;
import com.talvomex.worker.di.module.LoginActivityModule_ProvideLoginPresenterFactory;
import com.talvomex.worker.di.module.MappersModule;
import com.talvomex.worker.di.module.RemoteConfigModule;
import com.talvomex.worker.di.module.RepositoryModule;
import com.talvomex.worker.di.module.ServiceModule;
import com.talvomex.worker.di.module.settings.SettingsActivityModule_ProvideFormFragment;
import com.talvomex.worker.di.module.settings.SettingsModule;
import com.talvomex.worker.di.module.settings.SettingsModule_ProvideFormPresenterFactory;
import com.talvomex.worker.domain.interactor.LoginInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.login.LoginActivity;
import com.talvomex.worker.ui.login.LoginActivity_MembersInjector;
import com.talvomex.worker.ui.login.LoginPresenter;
import com.talvomex.worker.ui.settings.SettingsActivity;
import com.talvomex.worker.ui.settings.form.FormFragment;
import com.talvomex.worker.ui.settings.form.FormFragment_MembersInjector;
import com.talvomex.worker.ui.settings.form.FormPresenter;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-wide providers, shared by every subcomponent created from this component.
   */
  private Provider<Context> contextProvider;

  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  private Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider3;

  private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      dispatchingAndroidInjectorProvider6;

  private Provider<PhotoInteractor> provideFileInteractorProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<ProfileInteractor> providesProfileInteractorProvider;

  private Provider<PreferencesManager> providesSharedPreferncesProvider;

  /**
   * Non-static so it can reach the application-wide providers through DaggerAppComponent.this. A
   * new instance, with its own memoized interactor and presenter, is made per build() call.
   */
  private final class LoginActivitySubcomponentImpl implements ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent {
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private Provider<LoginPresenter> provideLoginPresenterProvider;

    private Provider<LoginInteractor> provideLoginInteractorProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {


      initialize(builder);

    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Built before the presenter on purpose: the presenter factory captures this field's current
      // value, so swapping the two lines would hand it a null provider. DoubleCheck memoizes it,
      // so this subcomponent makes one LoginInteractor at most.
      this.provideLoginInteractorProvider = DoubleCheck.provider(LoginActivityModule_ProvideLoginInteractorFactory.create(builder.loginActivityModule, DaggerAppComponent.this.provideProfileRepositoryProvider, DaggerAppComponent.this.providesSharedPreferncesProvider));
      this.provideLoginPresenterProvider = DoubleCheck.provider(LoginActivityModule_ProvideLoginPresenterFactory.create(builder.loginActivityModule, provideLoginInteractorProvider, DaggerAppComponent.this.providesProfileInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider));
      // Must come after the presenter provider is assigned, for the same capture reason. It takes
      // both the androidx and the framework Fragment dispatching injectors from the parent.
      this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider6, DaggerAppComponent.this.dispatchingAndroidInjectorProvider3, provideLoginPresenterProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      // Presenter providers are memoized, so injecting twice through the same subcomponent gives
      // the same presenter both times.
      loginActivityMembersInjector.injectMembers(loginActivity);
    }
  }

  private final class LoginActivitySubcomponentBuilder extends ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    @Override
    public ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent build() {
      // The module is optional and falls back to a no-argument instance. The seed instance is
      // mandatory, and build() fails with IllegalStateException if seedInstance was never called.
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      // Rejects null at once, so the later check in build() only catches the case where this
      // method was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements ActivitiesModule_BindProfileActivity.SettingsActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
    }

    private final class FormFragmentSubcomponentImpl implements SettingsActivityModule_ProvideFormFragment.FormFragmentSubcomponent {
      private MembersInjector<FormFragment> formFragmentMembersInjector;

      private Provider<FormPresenter> provideFormPresenterProvider;

      private Provider<ResourceManager> resourceManagerProvider;

      private FormFragmentSubcomponentImpl(FormFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FormFragmentSubcomponentBuilder builder) {
        // Not wrapped in DoubleCheck, so each get() yields a fresh ResourceManager. It must be
        // assigned before the next line reads it.
        this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
        // Memoized per FormFragmentSubcomponentImpl: repeated get() calls within one fragment
        // subcomponent return the same FormPresenter.
        this.provideFormPresenterProvider = DoubleCheck.provider(SettingsModule_ProvideFormPresenterFactory.create(builder.settingsModule, DaggerAppComponent.this.providesProfileInteractorProvider, DaggerAppComponent.this.provideFileInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, resourceManagerProvider));
        // Reads the injector provider held by the enclosing SettingsActivitySubcomponentImpl,
        // which is why this class is nested in it rather than in the app component.
        this.formFragmentMembersInjector = FormFragment_MembersInjector.create(SettingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, provideFormPresenterProvider);
      }

      @Override
      public void inject(FormFragment formFragment) {
        formFragmentMembersInjector.injectMembers(formFragment);
      }
    }

    private final class FormFragmentSubcomponentBuilder extends SettingsActivityModule_ProvideFormFragment.FormFragmentSubcomponent.Builder {
      private SettingsModule settingsModule;

      private FormFragment seedInstance;

      @Override
      public SettingsActivityModule_ProvideFormFragment.FormFragmentSubcomponent build() {
        // Same rule as the login builder: a missing SettingsModule gets a default, a missing
        // FormFragment is an error.
        if (settingsModule == null) {
          this.settingsModule = new SettingsModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(FormFragment.class.getCanonicalName() + " must be set");
        }
        return new FormFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FormFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class SettingsActivitySubcomponentBuilder extends ActivitiesModule_BindProfileActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivitiesModule_BindProfileActivity.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * All eight modules are optional and default to no-argument instances; only the WorkerApp seed
   * must be supplied before build().
   */
  private static final class Builder extends AppComponent.Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private DaoModule daoModule;

    private InteractorModule interactorModule;

    private MappersModule mappersModule;

    private ServiceModule serviceModule;

    private RemoteConfigModule remoteConfigModule;

    private WorkerApp seedInstance;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (mappersModule == null) {
        this.mappersModule = new MappersModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      // Checked after the module defaults, so the failure message names WorkerApp even when no
      // module was set.
      if (seedInstance == null) {
        throw new IllegalStateException(WorkerApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(WorkerApp instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
