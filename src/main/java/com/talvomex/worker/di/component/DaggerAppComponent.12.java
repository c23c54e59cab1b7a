package com.talvomex.worker.di.component;

import android.app.Activity;
import android.content.Context;
import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindPickupActivity;
import com.talvomex.worker.di.module.ScannerForBusketModule;
import com.talvomex.worker.di.module.ScannerForBusketModule_ProvideScanerForBasketInteractorFactory;
import com.talvomex.worker.di.module.ScannerForBusketModule_ProvideScanerForBusketPresenterFactory;
import com.talvomex.worker.di.module.pack.HybridStartToShopModule;
import com.talvomex.worker.di.module.pack.HybridStartToShopModule_ProvideHybridStartToShopInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridStartToShopModule_ProvideHybridStartToShopPresenterFactory;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridStartToShopFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackPaymentFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackTransferToCourierFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideScanerForMixedFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideScanerForQRFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideScannerForBasketFragment;
import com.talvomex.worker.di.module.pack.PackTransferToCourierModule;
import com.talvomex.worker.di.module.pack.PackTransferToCourierModule_ProvidePackTransferToCourierInteractorFactory;
import com.talvomex.worker.di.module.pack.PackTransferToCourierModule_ProvidePackTransferToCourierPresenterFactory;
import com.talvomex.worker.di.module.pack.ScanerForMixedModule;
import com.talvomex.worker.di.module.pack.ScanerForMixedModule_ProvideScanerForMixedInteractorFactory;
import com.talvomex.worker.di.module.pack.ScanerForMixedModule_ProvideScanerForMixedPresenterFactory;
import com.talvomex.worker.di.module.pack.ScanerForQRModule;
import com.talvomex.worker.di.module.pack.ScanerForQRModule_ProvideScanerForQRInteractorFactory;
import com.talvomex.worker.di.module.pack.ScanerForQRModule_ProvideScanerForQRPresenterFactory;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;
import com.talvomex.worker.domain.interactor.PackPaymentInteractor;
import com.talvomex.worker.domain.interactor.PackTransferToCourierInteractor;
import com.talvomex.worker.domain.interactor.ScanerForBasketInteractor;
import com.talvomex.worker.domain.interactor.ScanerForMixedInteractor;
import com.talvomex.worker.domain.interactor.ScanerForQRInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment_MembersInjector;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridToShopPresenter;
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment;
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentPresenter;
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment;
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment_MembersInjector;
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierPresenter;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScanerForBusketPresenter;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScannerForBasketFragment;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScannerForBasketFragment_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedPresenter;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. Its provider fields are shared by every activity and fragment
 * subcomponent below, which read them through DaggerAppComponent.this when they are built, so each
 * must already be assigned by then.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  /**
   * The field name and its type differ; it holds the CurrentPackStorage provider. Every fragment
   * interactor built below takes it, so a change to it reaches all of those screens.
   */
  private Provider<CurrentPackStorage> providePickupOrderDaoProvider;

  private Provider<HybridPackStorage> provideHybridPackDaoProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<OrderRepository> providePackOrderRepositoryProvider;

  /**
   * OrdersApi is the other dependency taken by every fragment interactor below.
   */
  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<ArrivalTimeMapper> provideArrivalTimeMapperProvider;

  private Provider<ScanAllItemsStorage> provideScanedItemDaoProvider;

  private Provider<ScanOneItemStorage> provideScanOneItemDaoProvider;

  private Provider<OrderDetailsRepository> provideOrderDetailsRepositoryProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  /**
   * Activity-level subcomponent. Its two providers are shared by all fragment subcomponents
   * created within it, reached through WorkerActivitySubcomponentImpl.this. Fragment-level
   * providers are not shared between fragments.
   */
  private final class WorkerActivitySubcomponentImpl
      implements ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent {
    /**
     * Both the hybrid start presenter and the QR presenter receive this same provider.
     */
    private Provider<WorkerInteractor> providePackInteractorProvider;

    /**
     * Passed to every fragment members injector below. Each fragment therefore gets a dispatching
     * injector for its own child fragments.
     */
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    /**
     * Collects the inputs for one hybrid start fragment subcomponent. A new builder and
     * subcomponent are used per fragment injected.
     */
    private final class HybridStartToShopFragmentSubcomponentBuilder
        extends PackActivityModule_ProvideHybridStartToShopFragment
            .HybridStartToShopFragmentSubcomponent.Builder {
      private HybridStartToShopModule hybridStartToShopModule;

      private HybridStartToShopFragment seedInstance;

      @Override
      public PackActivityModule_ProvideHybridStartToShopFragment.HybridStartToShopFragmentSubcomponent build() {
        // A module not supplied beforehand is created with its no-arg constructor, so callers
        // never need to provide one.
        if (hybridStartToShopModule == null) {
          this.hybridStartToShopModule = new HybridStartToShopModule();
        }
        // The fragment is mandatory. build() fails fast with an IllegalStateException naming the
        // fragment class instead of returning a subcomponent without it.
        if (seedInstance == null) {
          throw new IllegalStateException(
              HybridStartToShopFragment.class.getCanonicalName() + " must be set");
        }
        return new HybridStartToShopFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HybridStartToShopFragment instance) {
        // Null is rejected here with a NullPointerException. The check in build() therefore only
        // fires when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per injected fragment. The providers below live only as long as it does, so a
     * recreated fragment gets a fresh interactor and presenter.
     */
    private final class HybridStartToShopFragmentSubcomponentImpl
        implements PackActivityModule_ProvideHybridStartToShopFragment
            .HybridStartToShopFragmentSubcomponent {
      private Provider<HybridToShopInteractor> provideHybridStartToShopInteractorProvider;

      private Provider<HybridToShopPresenter> provideHybridStartToShopPresenterProvider;

      private MembersInjector<HybridStartToShopFragment> hybridStartToShopFragmentMembersInjector;

      private HybridStartToShopFragmentSubcomponentImpl(HybridStartToShopFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters here. Each factory keeps the provider references it receives at create time.
       * The interactor provider must be assigned before the presenter factory is created, and the
       * presenter provider before the members injector. Swapping any of them would hand over a
       * null field.
       */
      private void initialize(final HybridStartToShopFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes. The first get() builds the interactor and later calls return that
        // same instance under double-checked locking. Without it, every consumer would get a new
        // interactor.
        this.provideHybridStartToShopInteractorProvider =
            DoubleCheck.provider(
                HybridStartToShopModule_ProvideHybridStartToShopInteractorFactory.create(
                    builder.hybridStartToShopModule,
                    DaggerAppComponent.this.providePickupOrderDaoProvider,
                    DaggerAppComponent.this.provideHybridPackDaoProvider,
                    DaggerAppComponent.this.provideOrdersApiProvider,
                    DaggerAppComponent.this.provideLocationServiceProvider,
                    DaggerAppComponent.this.providePackOrderRepositoryProvider,
                    DaggerAppComponent.this.provideArrivalTimeMapperProvider));

        // Memoized as well, so repeated injections of this fragment see one presenter. That
        // presenter combines the fragment-level interactor, the activity-level WorkerInteractor
        // and the app-wide schedulers.
        this.provideHybridStartToShopPresenterProvider =
            DoubleCheck.provider(
                HybridStartToShopModule_ProvideHybridStartToShopPresenterFactory.create(
                    builder.hybridStartToShopModule,
                    provideHybridStartToShopInteractorProvider,
                    WorkerActivitySubcomponentImpl.this.providePackInteractorProvider,
                    DaggerAppComponent.this.provideSchedulersProvider));

        // The members injector is not memoized. Each injectMembers call reads the providers again
        // and writes the results into the fragment's fields.
        this.hybridStartToShopFragmentMembersInjector =
            HybridStartToShopFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                provideHybridStartToShopPresenterProvider);
      }

      @Override
      public void inject(HybridStartToShopFragment fragment) {
        // Fills the fragment's injected fields. Calling it twice on the same subcomponent yields
        // the same presenter, because its provider is memoized.
        hybridStartToShopFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same build rules as the hybrid start builder: the module defaults to a new instance and the
     * fragment must be set.
     */
    private final class ScanerForMixedFragmentSubcomponentBuilder
        extends PackActivityModule_ProvideScanerForMixedFragment
            .ScanerForMixedFragmentSubcomponent.Builder {
      private ScanerForMixedModule scanerForMixedModule;

      private ScanerForMixedFragment seedInstance;

      @Override
      public PackActivityModule_ProvideScanerForMixedFragment.ScanerForMixedFragmentSubcomponent build() {
        if (scanerForMixedModule == null) {
          this.scanerForMixedModule = new ScanerForMixedModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScanerForMixedFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanerForMixedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScanerForMixedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScanerForMixedFragmentSubcomponentImpl
        implements PackActivityModule_ProvideScanerForMixedFragment
            .ScanerForMixedFragmentSubcomponent {
      private Provider<ScanerForMixedInteractor> provideScanerForMixedInteractorProvider;

      private Provider<ScanerForMixedPresenter> provideScanerForMixedPresenterProvider;

      private MembersInjector<ScanerForMixedFragment> scanerForMixedFragmentMembersInjector;

      private ScanerForMixedFragmentSubcomponentImpl(ScanerForMixedFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same ordering rule: the interactor provider must be assigned before the presenter factory,
       * which depends on nothing else.
       */
      private void initialize(final ScanerForMixedFragmentSubcomponentBuilder builder) {
        // Takes ScanOneItemStorage, CurrentPackStorage and OrdersApi. It is memoized, so the
        // presenter and any later consumer share one interactor.
        this.provideScanerForMixedInteractorProvider =
            DoubleCheck.provider(
                ScanerForMixedModule_ProvideScanerForMixedInteractorFactory.create(
                    builder.scanerForMixedModule,
                    DaggerAppComponent.this.provideScanOneItemDaoProvider,
                    DaggerAppComponent.this.providePickupOrderDaoProvider,
                    DaggerAppComponent.this.provideOrdersApiProvider));

        this.provideScanerForMixedPresenterProvider =
            DoubleCheck.provider(
                ScanerForMixedModule_ProvideScanerForMixedPresenterFactory.create(
                    builder.scanerForMixedModule, provideScanerForMixedInteractorProvider));

        this.scanerForMixedFragmentMembersInjector =
            ScanerForMixedFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                provideScanerForMixedPresenterProvider);
      }

      @Override
      public void inject(ScanerForMixedFragment fragment) {
        scanerForMixedFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same build rules as the other fragment builders: a default module and a required, non-null
     * fragment.
     */
    private final class PackTransferToCourierFragmentSubcomponentBuilder
        extends PackActivityModule_ProvidePackTransferToCourierFragment
            .PackTransferToCourierFragmentSubcomponent.Builder {
      private PackTransferToCourierModule packTransferToCourierModule;

      private PackTransferToCourierFragment seedInstance;

      @Override
      public PackActivityModule_ProvidePackTransferToCourierFragment.PackTransferToCourierFragmentSubcomponent build() {
        if (packTransferToCourierModule == null) {
          this.packTransferToCourierModule = new PackTransferToCourierModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              PackTransferToCourierFragment.class.getCanonicalName() + " must be set");
        }
        return new PackTransferToCourierFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PackTransferToCourierFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PackTransferToCourierFragmentSubcomponentImpl
        implements PackActivityModule_ProvidePackTransferToCourierFragment
            .PackTransferToCourierFragmentSubcomponent {
      private Provider<PackTransferToCourierInteractor> providePackTransferToCourierInteractorProvider;

      private Provider<PackTransferToCourierPresenter> providePackTransferToCourierPresenterProvider;

      private MembersInjector<PackTransferToCourierFragment> packTransferToCourierFragmentMembersInjector;

      private PackTransferToCourierFragmentSubcomponentImpl(PackTransferToCourierFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Interactor first, then presenter, then members injector; each step captures the field
       * assigned by the previous one.
       */
      private void initialize(final PackTransferToCourierFragmentSubcomponentBuilder builder) {
        // This interactor also reads OrderDetailsRepository and ArrivalTimeMapper. It is memoized
        // per fragment subcomponent.
        this.providePackTransferToCourierInteractorProvider =
            DoubleCheck.provider(
                PackTransferToCourierModule_ProvidePackTransferToCourierInteractorFactory.create(
                    builder.packTransferToCourierModule,
                    DaggerAppComponent.this.providePickupOrderDaoProvider,
                    DaggerAppComponent.this.provideOrdersApiProvider,
                    DaggerAppComponent.this.provideOrderDetailsRepositoryProvider,
                    DaggerAppComponent.this.provideArrivalTimeMapperProvider));

        this.providePackTransferToCourierPresenterProvider =
            DoubleCheck.provider(
                PackTransferToCourierModule_ProvidePackTransferToCourierPresenterFactory.create(
                    builder.packTransferToCourierModule,
                    providePackTransferToCourierInteractorProvider));

        this.packTransferToCourierFragmentMembersInjector =
            PackTransferToCourierFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                providePackTransferToCourierPresenterProvider);
      }

      @Override
      public void inject(PackTransferToCourierFragment fragment) {
        packTransferToCourierFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same build rules as the other fragment builders: a default module and a required, non-null
     * fragment.
     */
    private final class ScanerForQRFragmentSubcomponentBuilder
        extends PackActivityModule_ProvideScanerForQRFragment.ScanerForQRFragmentSubcomponent
            .Builder {
      private ScanerForQRModule scanerForQRModule;

      private ScanerForQRFragment seedInstance;

      @Override
      public PackActivityModule_ProvideScanerForQRFragment.ScanerForQRFragmentSubcomponent build() {
        if (scanerForQRModule == null) {
          this.scanerForQRModule = new ScanerForQRModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScanerForQRFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanerForQRFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScanerForQRFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScanerForQRFragmentSubcomponentImpl
        implements PackActivityModule_ProvideScanerForQRFragment.ScanerForQRFragmentSubcomponent {
      private Provider<ScanerForQRInteractor> provideScanerForQRInteractorProvider;

      private Provider<ScanerForQRPresenter> provideScanerForQRPresenterProvider;

      private Provider<ResourceManager> resourceManagerProvider;

      private MembersInjector<ScanerForQRFragment> scanerForQRFragmentMembersInjector;

      private ScanerForQRFragmentSubcomponentImpl(ScanerForQRFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Both the interactor and the resource manager providers must be assigned before the
       * presenter factory captures them.
       */
      private void initialize(final ScanerForQRFragmentSubcomponentBuilder builder) {
        // Reads ProfileRepository in addition to the pack storage and OrdersApi. It is memoized
        // per fragment subcomponent.
        this.provideScanerForQRInteractorProvider =
            DoubleCheck.provider(
                ScanerForQRModule_ProvideScanerForQRInteractorFactory.create(
                    builder.scanerForQRModule,
                    DaggerAppComponent.this.providePickupOrderDaoProvider,
                    DaggerAppComponent.this.provideOrdersApiProvider,
                    DaggerAppComponent.this.provideProfileRepositoryProvider));

        // Deliberately left unwrapped by DoubleCheck. Every get() builds a new ResourceManager
        // from the application-wide Context provider.
        this.resourceManagerProvider =
            ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);

        // Memoized, so the presenter asks the resource manager provider once and keeps that
        // instance. It also receives the activity-level WorkerInteractor provider.
        this.provideScanerForQRPresenterProvider =
            DoubleCheck.provider(
                ScanerForQRModule_ProvideScanerForQRPresenterFactory.create(
                    builder.scanerForQRModule,
                    provideScanerForQRInteractorProvider,
                    DaggerAppComponent.this.provideSchedulersProvider,
                    resourceManagerProvider,
                    WorkerActivitySubcomponentImpl.this.providePackInteractorProvider));

        this.scanerForQRFragmentMembersInjector =
            ScanerForQRFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                provideScanerForQRPresenterProvider);
      }

      @Override
      public void inject(ScanerForQRFragment fragment) {
        scanerForQRFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * The module type is ScannerForBusketModule while the fragment is ScannerForBasketFragment.
     * The names differ, but both belong to this one subcomponent.
     */
    private final class ScannerForBasketFragmentSubcomponentBuilder
        extends PackActivityModule_ProvideScannerForBasketFragment
            .ScannerForBasketFragmentSubcomponent.Builder {
      private ScannerForBusketModule scannerForBusketModule;

      private ScannerForBasketFragment seedInstance;

      @Override
      public PackActivityModule_ProvideScannerForBasketFragment.ScannerForBasketFragmentSubcomponent build() {
        if (scannerForBusketModule == null) {
          this.scannerForBusketModule = new ScannerForBusketModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScannerForBasketFragment.class.getCanonicalName() + " must be set");
        }
        return new ScannerForBasketFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScannerForBasketFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScannerForBasketFragmentSubcomponentImpl
        implements PackActivityModule_ProvideScannerForBasketFragment
            .ScannerForBasketFragmentSubcomponent {
      private Provider<ScanerForBasketInteractor> provideScanerForBasketInteractorProvider;

      private Provider<ScanerForBusketPresenter> provideScanerForBusketPresenterProvider;

      private MembersInjector<ScannerForBasketFragment> scannerForBasketFragmentMembersInjector;

      private ScannerForBasketFragmentSubcomponentImpl(ScannerForBasketFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The interactor provider must be assigned before the presenter factory that captures it.
       */
      private void initialize(final ScannerForBasketFragmentSubcomponentBuilder builder) {
        // Takes ScanAllItemsStorage and CurrentPackStorage only. It is memoized per fragment
        // subcomponent.
        this.provideScanerForBasketInteractorProvider =
            DoubleCheck.provider(
                ScannerForBusketModule_ProvideScanerForBasketInteractorFactory.create(
                    builder.scannerForBusketModule,
                    DaggerAppComponent.this.provideScanedItemDaoProvider,
                    DaggerAppComponent.this.providePickupOrderDaoProvider));

        this.provideScanerForBusketPresenterProvider =
            DoubleCheck.provider(
                ScannerForBusketModule_ProvideScanerForBusketPresenterFactory.create(
                    builder.scannerForBusketModule, provideScanerForBasketInteractorProvider));

        // Each injectMembers call reads the memoized presenter provider, so one subcomponent
        // always injects the same presenter.
        this.scannerForBasketFragmentMembersInjector =
            ScannerForBasketFragment_MembersInjector.create(
                WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                provideScanerForBusketPresenterProvider);
      }

      @Override
      public void inject(ScannerForBasketFragment fragment) {
        scannerForBasketFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class PackPaymentFragmentSubcomponentImpl
        implements PackActivityModule_ProvidePackPaymentFragment.PackPaymentFragmentSubcomponent {
      private Provider<PackPaymentInteractor> providePackPaymentInteractorProvider;

      private Provider<PackPaymentPresenter> providePackPaymentPresenterProvider;

      private MembersInjector<PackPaymentFragment> packPaymentFragmentMembersInjector;

      private PackPaymentFragmentSubcomponentImpl(PackPaymentFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

    }
  }
}
