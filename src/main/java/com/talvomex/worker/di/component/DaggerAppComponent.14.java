package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindMainActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindProfileActivity;
import com.talvomex.worker.di.module.OrdersFragmentModule;
import com.talvomex.worker.di.module.OrdersFragmentModule_ProvidesOrdersPresenterFactory;
import com.talvomex.worker.di.module.contract.ContractActivityModule_ProvideContractAcceptanceFragment;
import com.talvomex.worker.di.module.contract.ContractActivityModule_ProvideContractDetailsFragment;
import com.talvomex.worker.di.module.contract.ContractModule;
import com.talvomex.worker.di.module.contract.ContractModule_ProvideContractAcceptancePresenterFactory;
import com.talvomex.worker.di.module.contract.ContractModule_ProvideContractDetailsPresenterFactory;
import com.talvomex.worker.di.module.main.MainActivityModule_BoxesFragment;
import com.talvomex.worker.di.module.main.MainActivityModule_OrdersFragment;
import com.talvomex.worker.di.module.main.MainPresenterModule;
import com.talvomex.worker.di.module.settings.SettingsActivityModule_ProvideFormFragment;
import com.talvomex.worker.di.module.settings.SettingsActivityModule_ProvideProfileFragment;
import com.talvomex.worker.di.module.settings.SettingsModule;
import com.talvomex.worker.di.module.settings.SettingsModule_ProvideProfilePresenterFactory;
import com.talvomex.worker.domain.interactor.OrdersInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment_MembersInjector;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptancePresenter;
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment;
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment_MembersInjector;
import com.talvomex.worker.ui.login.contract.details.ContractDetailsPresenter;
import com.talvomex.worker.ui.main.MainActivity;
import com.talvomex.worker.ui.main.deliverybox.BoxesFragment;
import com.talvomex.worker.ui.main.deliverybox.BoxesFragment_MembersInjector;
import com.talvomex.worker.ui.main.orders.PackOrdersFragment;
import com.talvomex.worker.ui.main.orders.PackOrdersFragment_MembersInjector;
import com.talvomex.worker.ui.main.orders.PackOrdersPresenter;
import com.talvomex.worker.ui.settings.SettingsActivity;
import com.talvomex.worker.ui.settings.SettingsActivity_MembersInjector;
import com.talvomex.worker.ui.settings.form.FormFragment;
import com.talvomex.worker.ui.settings.form.FormPresenter;
import com.talvomex.worker.ui.settings.profile.ProfileFragment;
import com.talvomex.worker.ui.settings.profile.ProfileFragment_MembersInjector;
import com.talvomex.worker.ui.settings.profile.ProfilePresenter;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole class because the fragment factory
 * providers below are cast through a raw Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ProfileInteractor> providesProfileInteractorProvider;

  private Provider<PhotoInteractor> provideFileInteractorProvider;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<OrdersInteractor> provideOrdersInteractorProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  // Maps each activity class to the provider of the injector factory for that activity.
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  // The app-wide injector for framework fragments (android.app.Fragment). SettingsActivity
  // receives it next to its own androidx fragment injector.
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  // Scope for MainActivity. The nested fragment subcomponents reach its
  // dispatchingAndroidInjectorProvider through MainActivitySubcomponentImpl.this, so every
  // fragment injected under it shares that one androidx dispatcher.
  private final class MainActivitySubcomponentImpl implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    @SuppressWarnings("rawtypes")
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Collects the inputs for one PackOrdersFragment subcomponent. The module is optional and the
     * fragment instance is required.
     */
    private final class PackOrdersFragmentSubcomponentBuilder extends MainActivityModule_OrdersFragment.PackOrdersFragmentSubcomponent.Builder {
      private OrdersFragmentModule ordersFragmentModule;

      private PackOrdersFragment seedInstance;

      @Override
      public MainActivityModule_OrdersFragment.PackOrdersFragmentSubcomponent build() {
        // A module that was not supplied is created here, so callers only ever have to call
        // seedInstance.
        if (ordersFragmentModule == null) {
          this.ordersFragmentModule = new OrdersFragmentModule();
        }
        // seedInstance rejects null, so this check only fails when seedInstance was never called
        // before build.
        if (seedInstance == null) {
          throw new IllegalStateException(PackOrdersFragment.class.getCanonicalName() + " must be set");
        }
        return new PackOrdersFragmentSubcomponentImpl(this);
      }

      @java.lang.SuppressWarnings("unchecked")
@Override
      public void seedInstance(PackOrdersFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment is
        // never stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BoxesFragmentSubcomponentBuilder extends MainActivityModule_BoxesFragment.BoxesFragmentSubcomponent.Builder {
      private BoxesFragment seedInstance;

      @Override
      public MainActivityModule_BoxesFragment.BoxesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BoxesFragment.class.getCanonicalName() + " must be set");
        }
        return new BoxesFragmentSubcomponentImpl(this);
      }

      @java.lang.SuppressWarnings("unchecked")
@Override
      public void seedInstance(BoxesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment scope for PackOrdersFragment. It wires its presenter from app-wide interactors
     * and schedulers.
     */
    private final class PackOrdersFragmentSubcomponentImpl implements MainActivityModule_OrdersFragment.PackOrdersFragmentSubcomponent {
      private Provider<PackOrdersPresenter> providesOrdersPresenterProvider;

      private MembersInjector<PackOrdersFragment> packOrdersFragmentMembersInjector;

      private PackOrdersFragmentSubcomponentImpl(PackOrdersFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PackOrdersFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first presenter, so every get() on this subcomponent returns the
        // same PackOrdersPresenter instance.
        this.providesOrdersPresenterProvider = DoubleCheck.provider(OrdersFragmentModule_ProvidesOrdersPresenterFactory.create(builder.ordersFragmentModule, DaggerAppComponent.this.provideOrdersInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider));
        // This must run after the presenter provider is assigned, because create captures the
        // field's current value. Swapping the two lines would hand the injector a null provider.
        this.packOrdersFragmentMembersInjector = PackOrdersFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, providesOrdersPresenterProvider);
      }

      @Override
      public void inject(PackOrdersFragment fragment) {
        packOrdersFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * BoxesFragment gets only the shared androidx dispatcher and has no presenter.
     */
    private final class BoxesFragmentSubcomponentImpl implements MainActivityModule_BoxesFragment.BoxesFragmentSubcomponent {
      private MembersInjector<BoxesFragment> boxesFragmentMembersInjector;

      private BoxesFragmentSubcomponentImpl(BoxesFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BoxesFragmentSubcomponentBuilder builder) {
        this.boxesFragmentMembersInjector = BoxesFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider);
      }

      @Override
      public void inject(BoxesFragment fragment) {
        boxesFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  // Collects the inputs for a MainActivity subcomponent. As with the fragment builders, the module
  // defaults and the activity is mandatory.
  private final class MainActivitySubcomponentBuilder extends ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainPresenterModule mainPresenterModule;

    private MainActivity seedInstance;

    @Override
    public ActivitiesModule_BindMainActivity.MainActivitySubcomponent build() {
      // When no MainPresenterModule was set, a fresh one is created for each build.
      if (mainPresenterModule == null) {
        this.mainPresenterModule = new MainPresenterModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @java.lang.SuppressWarnings("unchecked")
@Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for SettingsActivity. The four fragment types it can inject are listed in the map below,
  // and the two contract fragments are included.
  private final class SettingsActivitySubcomponentImpl implements ActivitiesModule_BindProfileActivity.SettingsActivitySubcomponent {
    @SuppressWarnings("rawtypes")
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<SettingsActivityModule_ProvideFormFragment.FormFragmentSubcomponent.Builder> formFragmentSubcomponentBuilderProvider;

    private Provider<SettingsActivityModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.Builder> contractAcceptanceFragmentSubcomponentBuilderProvider;

    private Provider<ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent.Builder> contractDetailsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so seed instances from separate injections never share
      // builder state.
      this.formFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<SettingsActivityModule_ProvideFormFragment.FormFragmentSubcomponent.Builder>() {
        @Override
        public SettingsActivityModule_ProvideFormFragment.FormFragmentSubcomponent.Builder get() {
          return new FormFragmentSubcomponentBuilder();
        }
      };
      // A subcomponent builder is also an AndroidInjector.Factory, but Provider<Builder> is not a
      // Provider<Factory> in Java generics. The cast therefore goes through the raw Provider type.
      this.bindAndroidInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>) (Provider) formFragmentSubcomponentBuilderProvider;
      this.profileFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<SettingsActivityModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public SettingsActivityModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder get() {
          return new ProfileFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider2 = (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>) (Provider) profileFragmentSubcomponentBuilderProvider;
      this.contractAcceptanceFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.Builder>() {
        @Override
        public ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.Builder get() {
          return new ContractAcceptanceFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider3 = (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>) (Provider) contractAcceptanceFragmentSubcomponentBuilderProvider;
      this.contractDetailsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent.Builder>() {
        @Override
        public ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent.Builder get() {
          return new ContractDetailsFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider4 = (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>) (Provider) contractDetailsFragmentSubcomponentBuilderProvider;
      // Sized for the four entries below. A fragment class missing from this map cannot be
      // dispatched by the injector built from it. Each key must match the seed type of the builder
      // its provider returns.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.builder(4)
          .put(FormFragment.class, bindAndroidInjectorFactoryProvider)
          .put(ProfileFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(ContractAcceptanceFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(ContractDetailsFragment.class, bindAndroidInjectorFactoryProvider4).build();
      // The androidx fragment dispatcher for this activity. The fragment subcomponents below read
      // it through SettingsActivitySubcomponentImpl.this, so it must be assigned before any of
      // them is built.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // SettingsActivity receives two dispatchers: the androidx one built just above, and the
      // framework-fragment one from the app component.
      this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.dispatchingAndroidInjectorProvider3);
    }

    /**
     * Injects the activity's fields using the injector prepared in initialize.
     */
    @Override
    public void inject(SettingsActivity activity) {
      settingsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Builds a ProfileFragment subcomponent. SettingsModule defaults when not supplied, and the
     * fragment must be seeded.
     */
    private final class ProfileFragmentSubcomponentBuilder extends SettingsActivityModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder {
      private SettingsModule settingsModule;

      private ProfileFragment seedInstance;

      @Override
      public SettingsActivityModule_ProvideProfileFragment.ProfileFragmentSubcomponent build() {
        if (settingsModule == null) {
          this.settingsModule = new SettingsModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @java.lang.SuppressWarnings("unchecked")
@Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The acceptance and details builders each create their own ContractModule, so the two
     * fragments never share a module instance.
     */
    private final class ContractAcceptanceFragmentSubcomponentBuilder extends ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.Builder {
      private ContractModule contractModule;

      private ContractAcceptanceFragment seedInstance;

      @Override
      public ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent build() {
        if (contractModule == null) {
          this.contractModule = new ContractModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ContractAcceptanceFragment.class.getCanonicalName() + " must be set");
        }
        return new ContractAcceptanceFragmentSubcomponentImpl(this);
      }

      @java.lang.SuppressWarnings("unchecked")
@Override
      public void seedInstance(ContractAcceptanceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ContractDetailsFragmentSubcomponentBuilder extends ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent.Builder {
      private ContractModule contractModule;

      private ContractDetailsFragment seedInstance;

      @Override
      public ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent build() {
        if (contractModule == null) {
          this.contractModule = new ContractModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ContractDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new ContractDetailsFragmentSubcomponentImpl(this);
      }

      @java.lang.SuppressWarnings("unchecked")
@Override
      public void seedInstance(ContractDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment scope for ProfileFragment. Its presenter combines string resources, the profile
     * interactor and schedulers.
     */
    private final class ProfileFragmentSubcomponentImpl implements SettingsActivityModule_ProvideProfileFragment.ProfileFragmentSubcomponent {
      private Provider<ResourceManager> resourceManagerProvider;

      private Provider<ProfilePresenter> provideProfilePresenterProvider;

      private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
        // Not wrapped in DoubleCheck, so no caching is added here. Each subcomponent builds its
        // own ResourceManager provider over the app Context.
        this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
        // The resource manager provider is assigned first because this factory captures it. The
        // presenter is then cached for the life of this subcomponent.
        this.provideProfilePresenterProvider = DoubleCheck.provider(SettingsModule_ProvideProfilePresenterFactory.create(builder.settingsModule, resourceManagerProvider, DaggerAppComponent.this.providesProfileInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider));
        // Reuses the activity's androidx dispatcher, which lets fragments nested in
        // ProfileFragment be injected too.
        this.profileFragmentMembersInjector = ProfileFragment_MembersInjector.create(SettingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, provideProfilePresenterProvider);
      }

      @Override
      public void inject(ProfileFragment fragment) {
        profileFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Per-fragment scope for FormFragment. It holds a resource manager provider, a presenter
     * provider and a members injector like the other fragment scopes.
     */
    private final class FormFragmentSubcomponentImpl implements SettingsActivityModule_ProvideFormFragment.FormFragmentSubcomponent {
      private Provider<ResourceManager> resourceManagerProvider;

      private Provider<FormPresenter> provideFormPresenterProvider;

      private MembersInjector<FormFragment> formFragmentMembersInjector;

      private FormFragmentSubcomponentImpl(FormFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }

    /**
     * Per-fragment scope for ContractAcceptanceFragment. Its presenter is built from profile data
     * rather than photo data.
     */
    private final class ContractAcceptanceFragmentSubcomponentImpl implements ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent {
      private Provider<ResourceManager> resourceManagerProvider;

      private Provider<ContractAcceptancePresenter> provideContractAcceptancePresenterProvider;

      private MembersInjector<ContractAcceptanceFragment> contractAcceptanceFragmentMembersInjector;

      private ContractAcceptanceFragmentSubcomponentImpl(ContractAcceptanceFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ContractAcceptanceFragmentSubcomponentBuilder builder) {
        this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
        // Arguments must match the factory's parameter order: module, ProfileInteractor,
        // schedulers, then ResourceManager. This differs from the profile presenter, where
        // ResourceManager comes second.
        this.provideContractAcceptancePresenterProvider = DoubleCheck.provider(ContractModule_ProvideContractAcceptancePresenterFactory.create(builder.contractModule, DaggerAppComponent.this.providesProfileInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, resourceManagerProvider));
        this.contractAcceptanceFragmentMembersInjector = ContractAcceptanceFragment_MembersInjector.create(SettingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, provideContractAcceptancePresenterProvider);
      }

      @Override
      public void inject(ContractAcceptanceFragment fragment) {
        contractAcceptanceFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Per-fragment scope for ContractDetailsFragment. Of the presenters shown, only this one
     * depends on PhotoInteractor.
     */
    private final class ContractDetailsFragmentSubcomponentImpl implements ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent {
      private Provider<ResourceManager> resourceManagerProvider;

      private Provider<ContractDetailsPresenter> provideContractDetailsPresenterProvider;

      private MembersInjector<ContractDetailsFragment> contractDetailsFragmentMembersInjector;

      private ContractDetailsFragmentSubcomponentImpl(ContractDetailsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ContractDetailsFragmentSubcomponentBuilder builder) {
        this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
        // provideFileInteractorProvider supplies the PhotoInteractor here. The argument order is
        // module, interactor, schedulers, ResourceManager, matching the acceptance presenter.
        this.provideContractDetailsPresenterProvider = DoubleCheck.provider(ContractModule_ProvideContractDetailsPresenterFactory.create(builder.contractModule, DaggerAppComponent.this.provideFileInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, resourceManagerProvider));
        // Wired after the presenter provider for the same capture reason as in the other fragment
        // scopes.
        this.contractDetailsFragmentMembersInjector = ContractDetailsFragment_MembersInjector.create(SettingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, provideContractDetailsPresenterProvider);
      }

      @Override
      public void inject(ContractDetailsFragment fragment) {
        contractDetailsFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }
}
