package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindPickupActivity;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideCourierStartToShopFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideCourierTakeChainFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideCourierTakeOrderFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridConfirmationScanerFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridManualConfirmationFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridStartToClientFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridStartToShopFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridSuccessTransferFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridTransferToClientFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackDoneFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackFirstOrderFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackOrderExecuteFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackPaymentFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackStartFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackTransferToCourierFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePutSampleFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideScanerForMixedFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideScanerForQRFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideScannerForBasketFragment;
import com.talvomex.worker.di.module.pack.PackPresenterModule_ProvidePackInteractorFactory;
import com.talvomex.worker.di.module.pack.PackPresenterModule_ProvidePickupPresenterFactory;
import com.talvomex.worker.ui.pack.WorkerActivity_MembersInjector;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment;
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerFragment;
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationFragment;
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDoneFragment;
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment;
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment;
import com.talvomex.worker.ui.pack.pack_order_done.PackDoneFragment;
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment;
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment;
import com.talvomex.worker.ui.pack.pack_order_start.PackStartFragment;
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment;
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScannerForBasketFragment;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds one provider per binding as a field. The fields are assigned once,
 * before any injection, and are then read by the subcomponents below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Activity injector factories, one per activity class. Together they make up the map in
   * mapOfClassOfAndProviderOfFactoryOfProvider, which the activity dispatcher uses to look up by
   * class.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  /**
   * Service factories are kept apart from the activity ones, because a dispatcher only routes the
   * single base type it is typed for.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  /**
   * Map from concrete activity class to its injector factory. The lookup uses the exact runtime
   * class, so a subclass of a listed activity has no entry of its own.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Dispatcher for activities, built from the map above.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Dispatcher for android.app.Fragment, not androidx. It is passed down to WorkerActivity next to
   * that activity's own androidx fragment dispatcher.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  /**
   * The provider names do not match their types. This one supplies CurrentPackStorage, so go by
   * the type when wiring.
   */
  private Provider<CurrentPackStorage> providePickupOrderDaoProvider;

  private Provider<OrderDetailsRepository> provideOrderDetailsRepositoryProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  /**
   * Supplies ScanAllItemsStorage, despite the name.
   */
  private Provider<ScanAllItemsStorage> provideScanedItemDaoProvider;

  private Provider<SendInfoDao> provideSendInfoDaoProvider;

  /**
   * Supplies HybridPackStorage.
   */
  private Provider<HybridPackStorage> provideHybridPackDaoProvider;

  /**
   * Supplies CheckinStorage, despite the name.
   */
  private Provider<CheckinStorage> provideJobDaoProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  /**
   * This is an inner, non-static class so that it can read the app-level providers through
   * DaggerAppComponent.this. That means it must be created by an already initialised
   * DaggerAppComponent, or those providers are still null when initialize() runs.
   */
  private final class WorkerActivitySubcomponentImpl
      implements ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent {
    /**
     * Each provider below yields the subcomponent builder for one androidx fragment. The numeric
     * suffix matches the position of its put() in the fragment map in initialize(), so renumbering
     * one means updating both places.
     */
    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider19;

    /**
     * Order matters here because each create() call captures the provider objects as they are at
     * that moment. The fragment builder providers must be assigned before the map is built, the
     * map before the dispatcher, the interactor before the presenter, and the presenter before the
     * members injector. Any reorder hands a null provider to the later factory, and that only
     * fails when get() is first called.
     */
    private void initialize(final WorkerActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder and nothing caches it, so every fragment injection builds
      // a fresh subcomponent. State held in a fragment subcomponent does not outlive that one
      // injection.
      this.packStartFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvidePackStartFragment.PackStartFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvidePackStartFragment.PackStartFragmentSubcomponent.Builder get() {
              return new PackStartFragmentSubcomponentBuilder();
            }
          };
      // The raw (Provider) cast is needed because Java generics do not treat Provider<Builder> as
      // a Provider<AndroidInjector.Factory<? extends Fragment>>. The cast is unchecked, so it
      // relies on each Builder type being an AndroidInjector.Factory. If one is not, nothing fails
      // here; a ClassCastException appears only when that fragment is injected.
      this.bindAndroidInjectorFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) packStartFragmentSubcomponentBuilderProvider;
      // Same pattern as the pack start entry: a fresh builder per get(), then cast to the factory
      // type the map expects.
      this.packDoneFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvidePackDoneFragment.PackDoneFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvidePackDoneFragment.PackDoneFragmentSubcomponent.Builder get() {
              return new PackDoneFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) packDoneFragmentSubcomponentBuilderProvider;
      this.packExecuteFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvidePackOrderExecuteFragment.PackExecuteFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvidePackOrderExecuteFragment.PackExecuteFragmentSubcomponent.Builder get() {
              return new PackExecuteFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) packExecuteFragmentSubcomponentBuilderProvider;
      this.packPaymentFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvidePackPaymentFragment.PackPaymentFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvidePackPaymentFragment.PackPaymentFragmentSubcomponent.Builder get() {
              return new PackPaymentFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) packPaymentFragmentSubcomponentBuilderProvider;
      this.scannerForBasketFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideScannerForBasketFragment.ScannerForBasketFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideScannerForBasketFragment.ScannerForBasketFragmentSubcomponent.Builder get() {
              return new ScannerForBasketFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) scannerForBasketFragmentSubcomponentBuilderProvider;
      this.scanerForQRFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideScanerForQRFragment.ScanerForQRFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideScanerForQRFragment.ScanerForQRFragmentSubcomponent.Builder get() {
              return new ScanerForQRFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) scanerForQRFragmentSubcomponentBuilderProvider;
      this.packTransferToCourierFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvidePackTransferToCourierFragment.PackTransferToCourierFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvidePackTransferToCourierFragment.PackTransferToCourierFragmentSubcomponent.Builder get() {
              return new PackTransferToCourierFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) packTransferToCourierFragmentSubcomponentBuilderProvider;
      this.scanerForMixedFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideScanerForMixedFragment.ScanerForMixedFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideScanerForMixedFragment.ScanerForMixedFragmentSubcomponent.Builder get() {
              return new ScanerForMixedFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) scanerForMixedFragmentSubcomponentBuilderProvider;
      this.hybridStartToShopFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideHybridStartToShopFragment.HybridStartToShopFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideHybridStartToShopFragment.HybridStartToShopFragmentSubcomponent.Builder get() {
              return new HybridStartToShopFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) hybridStartToShopFragmentSubcomponentBuilderProvider;
      this.hybridStartToClientFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideHybridStartToClientFragment.HybridStartToClientFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideHybridStartToClientFragment.HybridStartToClientFragmentSubcomponent.Builder get() {
              return new HybridStartToClientFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) hybridStartToClientFragmentSubcomponentBuilderProvider;
      this.hybridTransferToClientFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideHybridTransferToClientFragment.HybridTransferToClientFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideHybridTransferToClientFragment.HybridTransferToClientFragmentSubcomponent.Builder get() {
              return new HybridTransferToClientFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) hybridTransferToClientFragmentSubcomponentBuilderProvider;
      this.hybridConfirmationScanerFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideHybridConfirmationScanerFragment.HybridConfirmationScanerFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideHybridConfirmationScanerFragment.HybridConfirmationScanerFragmentSubcomponent.Builder get() {
              return new HybridConfirmationScanerFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) hybridConfirmationScanerFragmentSubcomponentBuilderProvider;
      this.hybridManualConfirmationFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideHybridManualConfirmationFragment.HybridManualConfirmationFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideHybridManualConfirmationFragment.HybridManualConfirmationFragmentSubcomponent.Builder get() {
              return new HybridManualConfirmationFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) hybridManualConfirmationFragmentSubcomponentBuilderProvider;
      // The module method name and the fragment type differ here. This entry is keyed by
      // HybridOrderDoneFragment in the map, so register any replacement under that class.
      this.hybridOrderDoneFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideHybridSuccessTransferFragment.HybridOrderDoneFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideHybridSuccessTransferFragment.HybridOrderDoneFragmentSubcomponent.Builder get() {
              return new HybridOrderDoneFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) hybridOrderDoneFragmentSubcomponentBuilderProvider;
      this.courierStartToShopFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideCourierStartToShopFragment.CourierStartToShopFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideCourierStartToShopFragment.CourierStartToShopFragmentSubcomponent.Builder get() {
              return new CourierStartToShopFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) courierStartToShopFragmentSubcomponentBuilderProvider;
      this.courierTakeOrderFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideCourierTakeOrderFragment.CourierTakeOrderFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideCourierTakeOrderFragment.CourierTakeOrderFragmentSubcomponent.Builder get() {
              return new CourierTakeOrderFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) courierTakeOrderFragmentSubcomponentBuilderProvider;
      this.packFirstOrderFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvidePackFirstOrderFragment.PackFirstOrderFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvidePackFirstOrderFragment.PackFirstOrderFragmentSubcomponent.Builder get() {
              return new PackFirstOrderFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) packFirstOrderFragmentSubcomponentBuilderProvider;
      this.courierTakeChainFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvideCourierTakeChainFragment.CourierTakeChainFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvideCourierTakeChainFragment.CourierTakeChainFragmentSubcomponent.Builder get() {
              return new CourierTakeChainFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) courierTakeChainFragmentSubcomponentBuilderProvider;
      // This is the last of the 19 entries. Adding one past it also means raising the capacity
      // passed to builder() when the map is built.
      this.putSampleFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<PackActivityModule_ProvidePutSampleFragment.PutSampleFragmentSubcomponent.Builder>() {
            @Override
            public PackActivityModule_ProvidePutSampleFragment.PutSampleFragmentSubcomponent.Builder get() {
              return new PutSampleFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>)
              (Provider) putSampleFragmentSubcomponentBuilderProvider;
      // The map is keyed by the exact fragment class, and builder(19) sizes it for the 19 entries
      // put below. A fragment class that is not in the map, including a subclass of a listed one,
      // cannot be injected through this dispatcher, because the lookup uses the runtime class as
      // the key. A new fragment screen needs both a builder provider above and a put here.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends androidx.fragment.app.Fragment>,
                  AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
                  builder(19)
              .put(PackStartFragment.class, bindAndroidInjectorFactoryProvider)
              .put(PackDoneFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(PackExecuteFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(PackPaymentFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(ScannerForBasketFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(ScanerForQRFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(PackTransferToCourierFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(ScanerForMixedFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(HybridStartToShopFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(HybridStartToClientFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(HybridTransferToClientFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(HybridConfirmationScanerFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(HybridManualConfirmationFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(HybridOrderDoneFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(CourierStartToShopFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CourierTakeOrderFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(PackFirstOrderFragment.class, bindAndroidInjectorFactoryProvider17)
              .put(CourierTakeChainFragment.class, bindAndroidInjectorFactoryProvider18)
              .put(PutSampleFragment.class, bindAndroidInjectorFactoryProvider19)
              .build();
      // This provider is not wrapped in DoubleCheck, so this code adds no caching of the
      // dispatcher itself. Each request goes through the factory with the fragment map built
      // above.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // DoubleCheck makes the first get() build the interactor and every later get() return that
      // same instance, with locking for concurrent first calls. The provider is a field of this
      // subcomponent instance, so there is one interactor per WorkerActivity subcomponent, not one
      // per app. The storages and repositories it receives come from the app-level providers, so
      // their lifetime is set there, not here.
      this.providePackInteractorProvider =
          DoubleCheck.provider(
              PackPresenterModule_ProvidePackInteractorFactory.create(
                  builder.packPresenterModule,
                  DaggerAppComponent.this.provideOrderDetailsRepositoryProvider,
                  DaggerAppComponent.this.providePickupOrderDaoProvider,
                  DaggerAppComponent.this.provideScanedItemDaoProvider,
                  DaggerAppComponent.this.provideSendInfoDaoProvider,
                  DaggerAppComponent.this.provideLocalBroadcastManagerProvider,
                  DaggerAppComponent.this.provideHybridPackDaoProvider,
                  DaggerAppComponent.this.provideJobDaoProvider,
                  DaggerAppComponent.this.provideProfileRepositoryProvider));
      // The presenter receives the memoized interactor provider, not a new one, so the presenter
      // and any other consumer in this subcomponent share one interactor. The presenter is
      // memoized as well, so repeated injection into the same subcomponent returns the same
      // presenter.
      this.providePickupPresenterProvider =
          DoubleCheck.provider(
              PackPresenterModule_ProvidePickupPresenterFactory.create(
                  builder.packPresenterModule,
                  providePackInteractorProvider,
                  DaggerAppComponent.this.provideLocationServiceProvider,
                  DaggerAppComponent.this.provideSchedulersProvider));
      // The two dispatcher arguments are positional. The first routes the androidx fragments
      // registered in this subcomponent. The second comes from the app component and is typed for
      // android.app.Fragment. Passing them in swapped order would send fragment lookups to the
      // wrong map.
      this.workerActivityMembersInjector =
          WorkerActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              providePickupPresenterProvider);
    }
  }
}
