package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindMainActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindPickupActivity;
import com.talvomex.worker.di.module.main.MainActivityModule_BoxesFragment;
import com.talvomex.worker.di.module.main.MainActivityModule_OrdersFragment;
import com.talvomex.worker.di.module.main.MainPresenterModule_ProvideMainPresenterFactory;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackDoneFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackOrderExecuteFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackPaymentFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackStartFragment;
import com.talvomex.worker.di.module.pack.PackDoneFragmentModule;
import com.talvomex.worker.di.module.pack.PackDoneFragmentModule_ProvidePackDoneInteractorFactory;
import com.talvomex.worker.di.module.pack.PackDoneFragmentModule_ProvidesPickupDonePresenterFactory;
import com.talvomex.worker.di.module.pack.PackExecuteFragmentModule;
import com.talvomex.worker.di.module.pack.PackExecuteFragmentModule_ProvidePickupExecutePresenterFactory;
import com.talvomex.worker.di.module.pack.PackPaymentFragmentModule;
import com.talvomex.worker.di.module.pack.PackPaymentFragmentModule_ProvidePackPaymentInteractorFactory;
import com.talvomex.worker.di.module.pack.PackPaymentFragmentModule_ProvidePackPaymentPresenterFactory;
import com.talvomex.worker.di.module.pack.PackPresenterModule;
import com.talvomex.worker.di.module.pack.PackStartFragmentModule;
import com.talvomex.worker.di.module.pack.PackStartFragmentModule_ProvideStartPickupInteractorFactory;
import com.talvomex.worker.di.module.pack.PackStartFragmentModule_ProvideStartPickupPresenterFactory;
import com.talvomex.worker.domain.interactor.CorpCardInteractor;
import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.domain.interactor.JobInteractor;
import com.talvomex.worker.domain.interactor.PackDoneInteractor;
import com.talvomex.worker.domain.interactor.PackPaymentInteractor;
import com.talvomex.worker.domain.interactor.PackStartInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.main.MainActivity;
import com.talvomex.worker.ui.main.MainActivity_MembersInjector;
import com.talvomex.worker.ui.main.MainPresenter;
import com.talvomex.worker.ui.main.deliverybox.BoxesFragment;
import com.talvomex.worker.ui.main.orders.PackOrdersFragment;
import com.talvomex.worker.ui.pack.WorkerActivity;
import com.talvomex.worker.ui.pack.pack_order_done.PackDoneFragment;
import com.talvomex.worker.ui.pack.pack_order_done.PackDoneFragment_MembersInjector;
import com.talvomex.worker.ui.pack.pack_order_done.PackDonePresenter;
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment;
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment_MembersInjector;
import com.talvomex.worker.ui.pack.pack_order_execute.PackOrderExecutePresenter;
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment;
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment_MembersInjector;
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentPresenter;
import com.talvomex.worker.ui.pack.pack_order_start.PackStartFragment;
import com.talvomex.worker.ui.pack.pack_order_start.PackStartFragment_MembersInjector;
import com.talvomex.worker.ui.pack.pack_order_start.PackStartPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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
 * Root component. Activity subcomponents are inner (non-static) classes so they can read this
 * component's provider fields, and fragment subcomponents sit inside their activity subcomponent
 * for the same reason.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  /**
   * Keyed by the concrete Activity class; a dispatching injector looks up the exact runtime class,
   * so each injectable activity needs its own entry here.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Injector for platform android.app.Fragment instances, kept separate from the androidx fragment
   * injectors built inside each activity subcomponent.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<RemoteConfigInteractor> provideRemoteConfigInteractorProvider;

  private Provider<SendInfoDao> provideSendInfoDaoProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<OrderDetailsRepository> provideOrderDetailsRepositoryProvider;

  private Provider<CurrentPackStorage> providePickupOrderDaoProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<ProfileInteractor> providesProfileInteractorProvider;

  private Provider<ExecutePackInteractor> provideExecutePickupOrderInteractorProvider;

  private Provider<CorpCardInteractor> provideCorpCardInteractorProvider;

  private Provider<JobInteractor> providesJobInteractorProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<PhotoInteractor> provideFileInteractorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  /**
   * One instance per injected MainActivity. Every DoubleCheck provider built in it therefore lives
   * as long as that instance, not as long as the app.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<MainActivityModule_OrdersFragment.PackOrdersFragmentSubcomponent.Builder> packOrdersFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BoxesFragment.BoxesFragmentSubcomponent.Builder> boxesFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<MainPresenter> provideMainPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: each create call captures the Provider object in a field at that moment.
     * Moving a step above the one that assigns its input passes null into the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so one fragment injection never sees the seedInstance
      // set by another.
      this.packOrdersFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<MainActivityModule_OrdersFragment.PackOrdersFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_OrdersFragment.PackOrdersFragmentSubcomponent.Builder get() {
              return new PackOrdersFragmentSubcomponentBuilder();
            }
          };

      // The builder provider doubles as the factory provider. The raw cast is needed because
      // Provider<Builder> is not assignable to Provider<Factory<? extends Fragment>> under Java
      // generics, hence the unchecked suppression.
      this.bindAndroidInjectorFactoryProvider = (Provider) packOrdersFragmentSubcomponentBuilderProvider;

      this.boxesFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<MainActivityModule_BoxesFragment.BoxesFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_BoxesFragment.BoxesFragmentSubcomponent.Builder get() {
              return new BoxesFragmentSubcomponentBuilder();
            }
          };

      this.bindAndroidInjectorFactoryProvider2 = (Provider) boxesFragmentSubcomponentBuilderProvider;

      // The capacity of 2 matches the two put calls below. Adding a fragment means adding a put
      // and raising this number.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends androidx.fragment.app.Fragment>, AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>builder(2)
              .put(PackOrdersFragment.class, bindAndroidInjectorFactoryProvider)
              .put(BoxesFragment.class, bindAndroidInjectorFactoryProvider2)
              .build();

      // Resolves an androidx fragment's injector by looking up its class in the map above. A
      // fragment class that is not a key cannot be injected through this activity.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider);

      // Not wrapped in DoubleCheck, so each get() builds a new ResourceManager from the shared
      // context provider.
      this.resourceManagerProvider = ResourceManager_Factory.create(contextProvider);

      // DoubleCheck memoizes the presenter. Every lookup within this subcomponent gets the same
      // MainPresenter, while a new MainActivity subcomponent builds a new one. The raw cast lets
      // the factory's declared type fit the field.
      this.provideMainPresenterProvider =
          DoubleCheck.provider(
              (Provider) MainPresenterModule_ProvideMainPresenterFactory.create(
                  builder.mainPresenterModule,
                  providesProfileInteractorProvider,
                  providesJobInteractorProvider,
                  provideLocationServiceProvider,
                  resourceManagerProvider,
                  provideFileInteractorProvider));

      // MainActivity receives both injectors, the androidx one from this subcomponent and the
      // platform-fragment one from the root, plus the memoized presenter.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorProvider3, provideMainPresenterProvider);
    }

    /**
     * Fills MainActivity's injected members using the providers captured in initialize.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the WorkerActivity and an optional module before build(); a fresh builder is expected
   * per activity.
   */
  private final class WorkerActivitySubcomponentBuilder
      extends ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent.Builder {
    private PackPresenterModule packPresenterModule;

    private WorkerActivity seedInstance;

    @Override
    public ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent build() {
      // A module not supplied by the caller falls back to a default instance, so supplying one is
      // optional.
      if (packPresenterModule == null) {
        this.packPresenterModule = new PackPresenterModule();
      }
      // The seed instance is mandatory. Calling build() before seedInstance throws
      // IllegalStateException naming the missing class.
      if (seedInstance == null) {
        throw new IllegalStateException(WorkerActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkerActivity instance) {
      // A null instance is rejected here with NullPointerException, so build() only ever sees null
      // when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the activity-level providers that all four pack fragment subcomponents below read
   * through WorkerActivitySubcomponentImpl.this.
   */
  private final class WorkerActivitySubcomponentImpl
      implements ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent {
    /**
     * Fragment subcomponents capture this field's value when they initialize. It must already be
     * assigned before any pack fragment is injected.
     */
    private Provider<WorkerInteractor> providePackInteractorProvider;

    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Same contract as the activity builder: default module if absent, seed instance required,
     * null seed rejected.
     */
    private final class PackStartFragmentSubcomponentBuilder
        extends PackActivityModule_ProvidePackStartFragment.PackStartFragmentSubcomponent.Builder {
      private PackStartFragmentModule packStartFragmentModule;

      private PackStartFragment seedInstance;

      @Override
      public PackActivityModule_ProvidePackStartFragment.PackStartFragmentSubcomponent build() {
        if (packStartFragmentModule == null) {
          this.packStartFragmentModule = new PackStartFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(PackStartFragment.class.getCanonicalName()
              + " must be set");
        }
        return new PackStartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PackStartFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PackDoneFragmentSubcomponentBuilder
        extends PackActivityModule_ProvidePackDoneFragment.PackDoneFragmentSubcomponent.Builder {
      private PackDoneFragmentModule packDoneFragmentModule;

      private PackDoneFragment seedInstance;

      @Override
      public PackActivityModule_ProvidePackDoneFragment.PackDoneFragmentSubcomponent build() {
        if (packDoneFragmentModule == null) {
          this.packDoneFragmentModule = new PackDoneFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(PackDoneFragment.class.getCanonicalName() + " must be set");
        }
        return new PackDoneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PackDoneFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PackExecuteFragmentSubcomponentBuilder
        extends PackActivityModule_ProvidePackOrderExecuteFragment.PackExecuteFragmentSubcomponent.Builder {
      private PackExecuteFragmentModule packExecuteFragmentModule;

      private PackExecuteFragment seedInstance;

      @Override
      public PackActivityModule_ProvidePackOrderExecuteFragment.PackExecuteFragmentSubcomponent build() {
        if (packExecuteFragmentModule == null) {
          this.packExecuteFragmentModule = new PackExecuteFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(PackExecuteFragment.class.getCanonicalName()
              + " must be set");
        }
        return new PackExecuteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PackExecuteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PackPaymentFragmentSubcomponentBuilder
        extends PackActivityModule_ProvidePackPaymentFragment.PackPaymentFragmentSubcomponent.Builder {
      private PackPaymentFragmentModule packPaymentFragmentModule;

      private PackPaymentFragment seedInstance;

      @Override
      public PackActivityModule_ProvidePackPaymentFragment.PackPaymentFragmentSubcomponent build() {
        if (packPaymentFragmentModule == null) {
          this.packPaymentFragmentModule = new PackPaymentFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(PackPaymentFragment.class.getCanonicalName()
              + " must be set");
        }
        return new PackPaymentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PackPaymentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PackStartFragmentSubcomponentImpl
        implements PackActivityModule_ProvidePackStartFragment.PackStartFragmentSubcomponent {
      private MembersInjector<PackStartFragment> packStartFragmentMembersInjector;

      private Provider<PackStartInteractor> provideStartPickupInteractorProvider;

      private Provider<PackStartPresenter> provideStartPickupPresenterProvider;

      private PackStartFragmentSubcomponentImpl(PackStartFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PackStartFragmentSubcomponentBuilder builder) {
        // Memoized per fragment subcomponent, so the presenter and any later lookup in this
        // subcomponent share one PackStartInteractor. Another PackStartFragment gets its own.
        this.provideStartPickupInteractorProvider =
            DoubleCheck.provider(
                (Provider) PackStartFragmentModule_ProvideStartPickupInteractorFactory.create(
                    builder.packStartFragmentModule,
                    DaggerAppComponent.this.providePickupOrderDaoProvider,
                    DaggerAppComponent.this.provideOrdersApiProvider));

        this.provideStartPickupPresenterProvider =
            DoubleCheck.provider(
                (Provider) PackStartFragmentModule_ProvideStartPickupPresenterFactory.create(
                    builder.packStartFragmentModule,
                    provideStartPickupInteractorProvider,
                    WorkerActivitySubcomponentImpl.this.providePackInteractorProvider,
                    DaggerAppComponent.this.provideSchedulersProvider));

        // The fragment gets the activity's androidx injector, letting it inject its own children,
        // plus the memoized presenter.
        this.packStartFragmentMembersInjector =
            PackStartFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                provideStartPickupPresenterProvider);
      }

      /**
       * Fills the fragment's injected members.
       */
      @Override
      public void inject(PackStartFragment fragment) {
        packStartFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class PackDoneFragmentSubcomponentImpl
        implements PackActivityModule_ProvidePackDoneFragment.PackDoneFragmentSubcomponent {
      private MembersInjector<PackDoneFragment> packDoneFragmentMembersInjector;

      private Provider<PackDoneInteractor> providePackDoneInteractorProvider;

      private Provider<PackDonePresenter> providesPickupDonePresenterProvider;

      private PackDoneFragmentSubcomponentImpl(PackDoneFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PackDoneFragmentSubcomponentBuilder builder) {
        // Memoized per subcomponent. It combines the stored pack, the orders API and the send-info
        // store from the root component.
        this.providePackDoneInteractorProvider =
            DoubleCheck.provider(
                (Provider) PackDoneFragmentModule_ProvidePackDoneInteractorFactory.create(
                    builder.packDoneFragmentModule,
                    DaggerAppComponent.this.providePickupOrderDaoProvider,
                    DaggerAppComponent.this.provideOrdersApiProvider,
                    DaggerAppComponent.this.provideSendInfoDaoProvider));

        // Built after the interactor so it captures the assigned provider. The presenter and the
        // interactor share the same lifetime.
        this.providesPickupDonePresenterProvider =
            DoubleCheck.provider(
                (Provider) PackDoneFragmentModule_ProvidesPickupDonePresenterFactory.create(
                    builder.packDoneFragmentModule,
                    providePackDoneInteractorProvider,
                    DaggerAppComponent.this.provideCorpCardInteractorProvider,
                    DaggerAppComponent.this.provideSchedulersProvider));

        this.packDoneFragmentMembersInjector =
            PackDoneFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                providesPickupDonePresenterProvider);
      }

      @Override
      public void inject(PackDoneFragment fragment) {
        packDoneFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class PackExecuteFragmentSubcomponentImpl
        implements PackActivityModule_ProvidePackOrderExecuteFragment.PackExecuteFragmentSubcomponent {
      private MembersInjector<PackExecuteFragment> packExecuteFragmentMembersInjector;

      private Provider<ResourceManager> resourceManagerProvider;

      private Provider<PackOrderExecutePresenter> providePickupExecutePresenterProvider;

      private PackExecuteFragmentSubcomponentImpl(PackExecuteFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PackExecuteFragmentSubcomponentBuilder builder) {
        // A separate unmemoized ResourceManager provider, distinct from the one in
        // MainActivitySubcomponentImpl, backed by the same root context provider.
        this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);

        // The execute interactor, schedulers, remote config and profile providers come from the
        // root component, so they are shared across activities. Only the presenter is memoized per
        // fragment subcomponent.
        this.providePickupExecutePresenterProvider =
            DoubleCheck.provider(
                (Provider) PackExecuteFragmentModule_ProvidePickupExecutePresenterFactory.create(
                    builder.packExecuteFragmentModule,
                    DaggerAppComponent.this.provideExecutePickupOrderInteractorProvider,
                    resourceManagerProvider,
                    DaggerAppComponent.this.provideSchedulersProvider,
                    DaggerAppComponent.this.provideRemoteConfigInteractorProvider,
                    DaggerAppComponent.this.providesProfileInteractorProvider));

        // Same injection shape as the other pack fragments: activity-level fragment injector plus
        // this subcomponent's presenter.
        this.packExecuteFragmentMembersInjector =
            PackExecuteFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                providePickupExecutePresenterProvider);
      }

      @Override
      public void inject(PackExecuteFragment fragment) {
        packExecuteFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class PackPaymentFragmentSubcomponentImpl
        implements PackActivityModule_ProvidePackPaymentFragment.PackPaymentFragmentSubcomponent {
      private MembersInjector<PackPaymentFragment> packPaymentFragmentMembersInjector;

      private Provider<PackPaymentInteractor> providePackPaymentInteractorProvider;

      private Provider<PackPaymentPresenter> providePackPaymentPresenterProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final PackPaymentFragmentSubcomponentBuilder builder) {
        this.providePackPaymentInteractorProvider =
            DoubleCheck.provider(
                (Provider) PackPaymentFragmentModule_ProvidePackPaymentInteractorFactory.create(
                    builder.packPaymentFragmentModule,
                    DaggerAppComponent.this.providePickupOrderDaoProvider,
                    DaggerAppComponent.this.provideOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.provideFirebaseRemoteConfigProvider));

        this.providePackPaymentPresenterProvider =
            DoubleCheck.provider(
                (Provider) PackPaymentFragmentModule_ProvidePackPaymentPresenterFactory.create(
                    builder.packPaymentFragmentModule,
                    providePackPaymentInteractorProvider,
                    DaggerAppComponent.this.provideCorpCardInteractorProvider,
                    DaggerAppComponent.this.provideSchedulersProvider));

        this.packPaymentFragmentMembersInjector =
            PackPaymentFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                providePackPaymentPresenterProvider);
      }

      @Override
      public void inject(PackPaymentFragment fragment) {
        packPaymentFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }
}
