package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import com.talvomex.worker.WorkerApp_MembersInjector;
import com.talvomex.worker.data.persistence.database.RoomAppDatabase;
import com.talvomex.worker.data.service.CourierPostLocationService;
import com.talvomex.worker.data.service.LamaLocationProvider;
import com.talvomex.worker.data.service.LamaLocationProvider_Factory;
import com.talvomex.worker.data.service.notifications.NotificationService;
import com.talvomex.worker.di.module.ActivitiesModule_BindCatalogActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindChatActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindCheckInActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindCompletingOrderActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindContractActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindDeliveryActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindLoginActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindMainActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindPickupActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindProductCardActivitY;
import com.talvomex.worker.di.module.ActivitiesModule_BindProfileActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindRemoveItemActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindScanerForQtyOrWeightItemActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindScanerForReplaceItemActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindSplashScreenActivity;
import com.talvomex.worker.di.module.ApiModule_ProvideAuthApiFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideAuthInterceptorFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideCallAdapterFactoryFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideDeviceInfoInterceptorFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideGsonConverterFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideGsonFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideLoggingInterceptorFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideOrdersApiFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideProfileApiFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideRetrofitFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideShopsApiFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideStathoInterceptorFactory;
import com.talvomex.worker.di.module.ApiModule_ProvideTokenInterceptorFactory;
import com.talvomex.worker.di.module.AppModule_ContextFactory;
import com.talvomex.worker.di.module.AppModule_ProvideAppDatabaseFactory;
import com.talvomex.worker.di.module.AppModule_ProvideJwtParserFactory;
import com.talvomex.worker.di.module.AppModule_ProvideLocalBroadcastManagerFactory;
import com.talvomex.worker.di.module.AppModule_ProvidePhotoProofDaoFactory;
import com.talvomex.worker.di.module.AppModule_ProvideReplacementReasonsDaoFactory;
import com.talvomex.worker.di.module.AppModule_ProvideSchedulersProviderFactory;
import com.talvomex.worker.di.module.AppModule_ProvideTokenProviderFactory;
import com.talvomex.worker.di.module.AppModule_ProvidesSharedPreferncesFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideFcmTokenStorageFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideHybridPackDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideJobDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideMetroCorpCardDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvidePhotoStorageFactory;
import com.talvomex.worker.di.module.DaoModule_ProvidePickupOrderDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideProfileDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideReplacemenDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideScanOneItemDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideScanedItemDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideSendInfoDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideShopGroupInfoDaoFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideAuthInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideCorpCardInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideFileInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideOrdersInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvidesJobInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvidesProfileInteractorFactory;
import com.talvomex.worker.di.module.MappersModule_ProvideArrivalTimeMapperFactory;
import com.talvomex.worker.di.module.MappersModule_ProvidePhotoHandlerFactory;
import com.talvomex.worker.di.module.MappersModule_ProvidePhotoMapperFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideFileStorageFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideOrderCacheFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideOrderDetailsRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvidePackOrderRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideProfileRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideSelectedIntervalCacheFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideShopsRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideTokenRepositoryFactory;
import com.talvomex.worker.di.module.ServiceInjectorModule_BindNotificationServiceService;
import com.talvomex.worker.di.module.ServiceInjectorModule_BindPostLocationService;
import com.talvomex.worker.di.module.ServiceModule_ProvideGeoApiContextFactory;
import com.talvomex.worker.di.module.ServiceModule_ProvideLocationManagerFactory;
import com.talvomex.worker.di.module.ServiceModule_ProvideLocationServiceFactory;
import com.talvomex.worker.ui.chat.ChatActivity;
import com.talvomex.worker.ui.chekin.CheckInActivity;
import com.talvomex.worker.ui.complete.CompletingOrderActivity;
import com.talvomex.worker.ui.delivery.DeliveryActivity;
import com.talvomex.worker.ui.login.LoginActivity;
import com.talvomex.worker.ui.login.contract.ContractActivity;
import com.talvomex.worker.ui.main.MainActivity;
import com.talvomex.worker.ui.pack.WorkerActivity;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity;
import com.talvomex.worker.ui.product_card.ProductCardActivity;
import com.talvomex.worker.ui.settings.SettingsActivity;
import com.talvomex.worker.ui.splash.SplashScreenActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide component. It holds one provider per binding. Scoped bindings are wrapped in
 * DoubleCheck, so each returns one instance for the life of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Numbered factory providers 1 to 15 map to activities in the order of the map puts. 16 and 17
   * are the two services. The number must stay paired with its key when entries change.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<ActivitiesModule_BindCatalogActivity.CatalogActivitySubcomponent.Builder> catalogActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindCheckInActivity.CheckInActivitySubcomponent.Builder> checkInActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent.Builder> completingOrderActivitySubcomponentBuilderProvider;

  private Provider<Context> contextProvider;

  private Provider<ActivitiesModule_BindContractActivity.ContractActivitySubcomponent.Builder> contractActivitySubcomponentBuilderProvider;

  private Provider<ServiceInjectorModule_BindPostLocationService.CourierPostLocationServiceSubcomponent.Builder> courierPostLocationServiceSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindDeliveryActivity.DeliveryActivitySubcomponent.Builder> deliveryActivitySubcomponentBuilderProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingAndroidInjectorProvider2;

  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider4;

  private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider5;

  private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider6;

  /**
   * Held unscoped and passed only to the job interactor.
   */
  private Provider<LamaLocationProvider> lamaLocationProvider;

  private Provider<ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Activity class to injector-factory provider, backing dispatchingAndroidInjectorProvider.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Service class to injector-factory provider, backing dispatchingAndroidInjectorProvider4.
   */
  private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

  private Provider<ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent.Builder> notificationServiceSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent.Builder> productCardActivitySubcomponentBuilderProvider;

  /**
   * Scoped database provider shared by both database-backed DAOs.
   */
  private Provider<RoomAppDatabase> provideAppDatabaseProvider;

  // Wires the activity and service subcomponent builders into the dispatching injectors,
  // then builds the application-wide providers.
  private void initialize(final Builder builder) {
    // Not scoped: every get() returns a fresh builder, so each LoginActivity instance gets its own
    // subcomponent. The same holds for every builder provider below.
    this.loginActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    // The double cast through raw Provider compiles whatever the builder type is. The entry is
    // only usable if the builder object is an AndroidInjector.Factory. A mismatch would show up as
    // a ClassCastException only when that activity is injected, not here.
    this.bindAndroidInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) loginActivitySubcomponentBuilderProvider;
    this.settingsActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindProfileActivity.SettingsActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindProfileActivity.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider2 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) settingsActivitySubcomponentBuilderProvider;
    this.mainActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider3 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) mainActivitySubcomponentBuilderProvider;
    this.workerActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent.Builder get() {
        return new WorkerActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider4 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) workerActivitySubcomponentBuilderProvider;
    this.deliveryActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindDeliveryActivity.DeliveryActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindDeliveryActivity.DeliveryActivitySubcomponent.Builder get() {
        return new DeliveryActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider5 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) deliveryActivitySubcomponentBuilderProvider;
    this.completingOrderActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent.Builder get() {
        return new CompletingOrderActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider6 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) completingOrderActivitySubcomponentBuilderProvider;
    this.splashScreenActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Builder get() {
        return new SplashScreenActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider7 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) splashScreenActivitySubcomponentBuilderProvider;
    this.checkInActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindCheckInActivity.CheckInActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindCheckInActivity.CheckInActivitySubcomponent.Builder get() {
        return new CheckInActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider8 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) checkInActivitySubcomponentBuilderProvider;
    this.chatActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindChatActivity.ChatActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindChatActivity.ChatActivitySubcomponent.Builder get() {
        return new ChatActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider9 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) chatActivitySubcomponentBuilderProvider;
    this.productCardActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent.Builder get() {
        return new ProductCardActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider10 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) productCardActivitySubcomponentBuilderProvider;
    this.catalogActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindCatalogActivity.CatalogActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindCatalogActivity.CatalogActivitySubcomponent.Builder get() {
        return new CatalogActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider11 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) catalogActivitySubcomponentBuilderProvider;
    this.scanerForQtyOrWeightItemActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindScanerForQtyOrWeightItemActivity.ScanerForQtyOrWeightItemActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindScanerForQtyOrWeightItemActivity.ScanerForQtyOrWeightItemActivitySubcomponent.Builder get() {
        return new ScanerForQtyOrWeightItemActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider12 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) scanerForQtyOrWeightItemActivitySubcomponentBuilderProvider;
    this.scanerForReplaceItemActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindScanerForReplaceItemActivity.ScanerForReplaceItemActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindScanerForReplaceItemActivity.ScanerForReplaceItemActivitySubcomponent.Builder get() {
        return new ScanerForReplaceItemActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider13 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) scanerForReplaceItemActivitySubcomponentBuilderProvider;
    this.removeItemActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindRemoveItemActivity.RemoveItemActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindRemoveItemActivity.RemoveItemActivitySubcomponent.Builder get() {
        return new RemoveItemActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider14 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) removeItemActivitySubcomponentBuilderProvider;
    this.contractActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivitiesModule_BindContractActivity.ContractActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModule_BindContractActivity.ContractActivitySubcomponent.Builder get() {
        return new ContractActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider15 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) contractActivitySubcomponentBuilderProvider;
    // The argument is the expected entry count and matches the 15 puts below. Each key's provider
    // must come from the matching subcomponent builder, or the activity would be injected by the
    // wrong subcomponent.
    this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.builder(15)
        .put(LoginActivity.class, bindAndroidInjectorFactoryProvider)
        .put(SettingsActivity.class, bindAndroidInjectorFactoryProvider2)
        .put(MainActivity.class, bindAndroidInjectorFactoryProvider3)
        .put(WorkerActivity.class, bindAndroidInjectorFactoryProvider4)
        .put(DeliveryActivity.class, bindAndroidInjectorFactoryProvider5)
        .put(CompletingOrderActivity.class, bindAndroidInjectorFactoryProvider6)
        .put(SplashScreenActivity.class, bindAndroidInjectorFactoryProvider7)
        .put(CheckInActivity.class, bindAndroidInjectorFactoryProvider8)
        .put(ChatActivity.class, bindAndroidInjectorFactoryProvider9)
        .put(ProductCardActivity.class, bindAndroidInjectorFactoryProvider10)
        .put(CatalogActivity.class, bindAndroidInjectorFactoryProvider11)
        .put(ScanerForQtyOrWeightItemActivity.class, bindAndroidInjectorFactoryProvider12)
        .put(ScanerForReplaceItemActivity.class, bindAndroidInjectorFactoryProvider13)
        .put(RemoveItemActivity.class, bindAndroidInjectorFactoryProvider14)
        .put(ContractActivity.class, bindAndroidInjectorFactoryProvider15).build();
    // Dispatch looks up the exact runtime class of the activity in this map. An activity missing
    // from the 15 entries above cannot be injected through it, even if it subclasses one that is
    // listed.
    this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // No broadcast receivers are registered, so this dispatcher has no factory for any receiver
    // class. It exists only because the app members injector takes one of each kind.
    this.dispatchingAndroidInjectorProvider2 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
    // Framework Fragment dispatcher with an empty map: no android.app.Fragment subclass can be
    // injected through it.
    this.dispatchingAndroidInjectorProvider3 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
    // Service builders follow the same fresh-per-get pattern as the activity ones and feed a
    // separate map keyed by Service class.
    this.courierPostLocationServiceSubcomponentBuilderProvider = new dagger.internal.Factory<ServiceInjectorModule_BindPostLocationService.CourierPostLocationServiceSubcomponent.Builder>() {
      @Override
      public ServiceInjectorModule_BindPostLocationService.CourierPostLocationServiceSubcomponent.Builder get() {
        return new CourierPostLocationServiceSubcomponentBuilder();
      }
    };
    // Same unchecked widening as the activity entries, here to a Service factory, for the service
    // dispatcher map.
    this.bindAndroidInjectorFactoryProvider16 = (Provider<AndroidInjector.Factory<? extends Service>>) (Provider) courierPostLocationServiceSubcomponentBuilderProvider;
    this.notificationServiceSubcomponentBuilderProvider = new dagger.internal.Factory<ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent.Builder>() {
      @Override
      public ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent.Builder get() {
        return new NotificationServiceSubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider17 = (Provider<AndroidInjector.Factory<? extends Service>>) (Provider) notificationServiceSubcomponentBuilderProvider;
    // Two service entries. A service other than these two has no factory in the service
    // dispatcher.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 = MapProviderFactory.builder(2)
        .put(CourierPostLocationService.class, bindAndroidInjectorFactoryProvider16)
        .put(NotificationService.class, bindAndroidInjectorFactoryProvider17).build();
    this.dispatchingAndroidInjectorProvider4 = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
    // ContentProvider dispatcher with an empty map, kept for the same reason as the receiver one.
    this.dispatchingAndroidInjectorProvider5 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
    // androidx Fragment dispatcher, also empty. A support fragment that asks to be injected finds
    // no factory here.
    this.dispatchingAndroidInjectorProvider6 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
    // The six dispatchers go in a fixed positional order: Activity, BroadcastReceiver, framework
    // Fragment, Service, ContentProvider, androidx Fragment. All six must be assigned before this
    // line, including the empty ones.
    this.workerAppMembersInjector = WorkerApp_MembersInjector.create(dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider3, dispatchingAndroidInjectorProvider4, dispatchingAndroidInjectorProvider5, dispatchingAndroidInjectorProvider6);
    // Wraps the seed instance given to the Builder as a fixed provider. Context and, through it,
    // preferences, database, location and file storage all resolve from this one object.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // From here on, each provider is created only after the providers it takes are assigned. A
    // factory captures the field value at create time, so passing a field that is still null here
    // would store null, not a later value. Keep this ordering when inserting bindings.
    this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(builder.appModule, seedInstanceProvider));
    // One SharedPreferences instance, shared by the profile, job, FCM token, photo, corp-card,
    // pickup, scanned-item, hybrid-pack, scan-one-item and replacement DAOs.
    this.providesSharedPreferncesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferncesFactory.create(builder.appModule, contextProvider));
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    this.provideSelectedIntervalCacheProvider = DoubleCheck.provider(RepositoryModule_ProvideSelectedIntervalCacheFactory.create(builder.repositoryModule));
    // Profile DAO takes preferences, Gson and the selected-interval cache. All three are scoped,
    // so every caller sees the same cache.
    this.provideProfileDaoProvider = DoubleCheck.provider(DaoModule_ProvideProfileDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider, provideGsonProvider, provideSelectedIntervalCacheProvider));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideLoggingInterceptorFactory.create(builder.apiModule));
    this.provideTokenProvider = DoubleCheck.provider(AppModule_ProvideTokenProviderFactory.create(builder.appModule, providesSharedPreferncesProvider));
    // The auth interceptor takes the same scoped token provider that the auth interactor and
    // profile repository use.
    this.provideAuthInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideAuthInterceptorFactory.create(builder.apiModule, provideTokenProvider));
    this.provideDeviceInfoInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideDeviceInfoInterceptorFactory.create(builder.apiModule));
    this.provideStathoInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideStathoInterceptorFactory.create(builder.apiModule));
    this.provideTokenInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideTokenInterceptorFactory.create(builder.apiModule, contextProvider));
    // The client takes all five interceptors at once. Which of them run and in what order is
    // decided inside the factory, not here.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideLoggingInterceptorProvider, provideAuthInterceptorProvider, provideDeviceInfoInterceptorProvider, provideStathoInterceptorProvider, provideTokenInterceptorProvider));
    // Converter is independent of the client and call adapter, so it can be built before the
    // Retrofit cycle is set up.
    this.provideGsonConverterProvider = DoubleCheck.provider(ApiModule_ProvideGsonConverterFactory.create(builder.apiModule));
    // Retrofit depends on the auth API through the call adapter, so the cycle is broken with a delegate.
    this.provideRetrofitProvider = new DelegateFactory<>();
    // Built against the placeholder, not the real Retrofit provider. Building Retrofit is deferred
    // until the Auth API is first requested.
    this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideAuthInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideAuthInteractorFactory.create(builder.interactorModule, provideAuthApiProvider, provideTokenProvider));
    // This closes the loop the delegate exists for. Retrofit needs the call adapter factory, which
    // needs the auth interactor, which needs the Auth API, which needs Retrofit. Removing the
    // dependency at any step would make the delegate unnecessary.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(ApiModule_ProvideCallAdapterFactoryFactory.create(builder.apiModule, provideAuthInteractorProvider));
    // Capture the placeholder before the field is overwritten on the next line. Provider 361 holds
    // only this placeholder, and it can forward nowhere until setDelegatedProvider runs at 366.
    DelegateFactory<Retrofit> provideRetrofitProviderDelegateFactory = (DelegateFactory<Retrofit>) provideRetrofitProvider;
    // Reassigns the field to the scoped provider. Every later reader of provideRetrofitProvider
    // (367, 368, 380) gets this one directly, without going through the placeholder.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider, provideGsonConverterProvider, provideCallAdapterFactoryProvider));
    // After this, the Auth API's Retrofit comes from the same DoubleCheck as the Profile, Shops
    // and Orders APIs, so one Retrofit instance is shared. Nothing may call get() on the auth
    // chain between 360 and here, because the placeholder has no target yet.
    provideRetrofitProviderDelegateFactory.setDelegatedProvider(provideRetrofitProvider);
    this.provideProfileApiProvider = DoubleCheck.provider(ApiModule_ProvideProfileApiFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideShopsApiProvider = DoubleCheck.provider(ApiModule_ProvideShopsApiFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideJwtParserProvider = DoubleCheck.provider(AppModule_ProvideJwtParserFactory.create(builder.appModule));
    this.provideJobDaoProvider = DoubleCheck.provider(DaoModule_ProvideJobDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider));
    this.provideOrderCacheProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderCacheFactory.create(builder.repositoryModule));
    // The profile repository depends on three APIs built from the single shared Retrofit, plus the
    // job DAO and order cache. Those are the same instances the shops repository, orders
    // interactor and pack-order repository receive.
    this.provideProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileRepositoryFactory.create(builder.repositoryModule, provideProfileDaoProvider, provideProfileApiProvider, provideShopsApiProvider, provideAuthApiProvider, provideTokenProvider, provideJwtParserProvider, provideJobDaoProvider, provideOrderCacheProvider));
    this.provideFcmTokenStorageProvider = DoubleCheck.provider(DaoModule_ProvideFcmTokenStorageFactory.create(builder.daoModule, providesSharedPreferncesProvider));
    this.provideTokenRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTokenRepositoryFactory.create(builder.repositoryModule, provideFcmTokenStorageProvider));
    this.providesProfileInteractorProvider = DoubleCheck.provider(InteractorModule_ProvidesProfileInteractorFactory.create(builder.interactorModule, provideProfileRepositoryProvider, provideTokenRepositoryProvider));
    this.provideSchedulersProvider = DoubleCheck.provider(AppModule_ProvideSchedulersProviderFactory.create(builder.appModule));
    // One database instance per component. The photo-proof DAO (378) and replacement-reasons DAO
    // (404) both come from it.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(builder.appModule, contextProvider));
    this.providePhotoProofDaoProvider = DoubleCheck.provider(AppModule_ProvidePhotoProofDaoFactory.create(builder.appModule, provideAppDatabaseProvider));
    this.providePhotoStorageProvider = DoubleCheck.provider(DaoModule_ProvidePhotoStorageFactory.create(builder.daoModule, providesSharedPreferncesProvider, provideGsonProvider, providePhotoProofDaoProvider));
    this.provideOrdersApiProvider = DoubleCheck.provider(ApiModule_ProvideOrdersApiFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideFileStorageProvider = DoubleCheck.provider(RepositoryModule_ProvideFileStorageFactory.create(builder.repositoryModule, contextProvider));
    this.providePhotoMapperProvider = DoubleCheck.provider(MappersModule_ProvidePhotoMapperFactory.create(builder.mappersModule));
    this.providePhotoHandlerProvider = DoubleCheck.provider(MappersModule_ProvidePhotoHandlerFactory.create(builder.mappersModule));
    this.provideFileInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideFileInteractorFactory.create(builder.interactorModule, providePhotoStorageProvider, provideOrdersApiProvider, provideFileStorageProvider, providePhotoMapperProvider, providePhotoHandlerProvider));
    this.provideMetroCorpCardDaoProvider = DoubleCheck.provider(DaoModule_ProvideMetroCorpCardDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider));
    this.provideShopsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideShopsRepositoryFactory.create(builder.repositoryModule, provideShopsApiProvider, provideJobDaoProvider, provideMetroCorpCardDaoProvider));
    this.provideLocationManagerProvider = DoubleCheck.provider(ServiceModule_ProvideLocationManagerFactory.create(builder.serviceModule, contextProvider));
    // Unlike its neighbours, this is not wrapped in DoubleCheck, so every get() builds a new
    // LamaLocationProvider. The no-op members injector means no field injection follows
    // construction. The scoped job interactor still sees only the one instance it was built with.
    this.lamaLocationProvider = LamaLocationProvider_Factory.create(MembersInjectors.<LamaLocationProvider>noOp(), provideLocationManagerProvider, contextProvider);
    // The job interactor receives the unscoped location provider factory. It is the only consumer
    // shown here.
    this.providesJobInteractorProvider = DoubleCheck.provider(InteractorModule_ProvidesJobInteractorFactory.create(builder.interactorModule, provideShopsRepositoryProvider, provideJobDaoProvider, lamaLocationProvider, provideMetroCorpCardDaoProvider));
    this.provideGeoApiContextProvider = DoubleCheck.provider(ServiceModule_ProvideGeoApiContextFactory.create(builder.serviceModule));
    // The location service combines context, the scoped GeoApiContext and the shared
    // LocationManager that LamaLocationProvider also uses.
    this.provideLocationServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLocationServiceFactory.create(builder.serviceModule, contextProvider, provideGeoApiContextProvider, provideLocationManagerProvider));
    // The pack-order repository reuses the profile repository built at 372 rather than a second
    // copy.
    this.providePackOrderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePackOrderRepositoryFactory.create(builder.repositoryModule, provideOrdersApiProvider, provideOrderCacheProvider, provideLocationServiceProvider, provideProfileRepositoryProvider));
    this.provideArrivalTimeMapperProvider = DoubleCheck.provider(MappersModule_ProvideArrivalTimeMapperFactory.create(builder.mappersModule));
    this.provideOrdersInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOrdersInteractorFactory.create(builder.interactorModule, providePackOrderRepositoryProvider, provideProfileRepositoryProvider, provideArrivalTimeMapperProvider));
    this.provideOrderDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderDetailsRepositoryFactory.create(builder.repositoryModule, provideOrdersApiProvider, provideSchedulersProvider));
    this.providePickupOrderDaoProvider = DoubleCheck.provider(DaoModule_ProvidePickupOrderDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider, provideGsonProvider));
    this.provideScanedItemDaoProvider = DoubleCheck.provider(DaoModule_ProvideScanedItemDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider));
    this.provideSendInfoDaoProvider = DoubleCheck.provider(DaoModule_ProvideSendInfoDaoFactory.create(builder.daoModule));
    this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(AppModule_ProvideLocalBroadcastManagerFactory.create(builder.appModule, contextProvider));
    this.provideHybridPackDaoProvider = DoubleCheck.provider(DaoModule_ProvideHybridPackDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider));
    this.provideShopGroupInfoDaoProvider = DoubleCheck.provider(DaoModule_ProvideShopGroupInfoDaoFactory.create(builder.daoModule));
    // The corp-card interactor shares the corp-card DAO with the job interactor and shops
    // repository, so changes made through one are seen by the others.
    this.provideCorpCardInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideCorpCardInteractorFactory.create(builder.interactorModule, provideMetroCorpCardDaoProvider, provideJobDaoProvider, provideShopGroupInfoDaoProvider, provideProfileRepositoryProvider));
    this.provideScanOneItemDaoProvider = DoubleCheck.provider(DaoModule_ProvideScanOneItemDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider));
    this.provideReplacementReasonsDaoProvider = DoubleCheck.provider(AppModule_ProvideReplacementReasonsDaoFactory.create(builder.appModule, provideAppDatabaseProvider));
    // The replacement DAO mixes preference storage with the database-backed reasons DAO from 404.
    this.provideReplacemenDaoProvider = DoubleCheck.provider(DaoModule_ProvideReplacemenDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider, provideReplacementReasonsDaoProvider));
  }
}
