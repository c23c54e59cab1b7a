package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.location.LocationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.talvomex.worker.WorkerApp;
import com.talvomex.worker.data.api.AuthApi;
import com.talvomex.worker.data.api.CallAdapterFactory;
import com.talvomex.worker.data.api.CatalogApi;
import com.talvomex.worker.data.api.ChatApi;
import com.talvomex.worker.data.api.DeviceInfoInterceptor;
import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.api.ProfileApi;
import com.talvomex.worker.data.api.ReportApi;
import com.talvomex.worker.data.api.ShopApi;
import com.talvomex.worker.data.api.TokenInterceptor;
import com.talvomex.worker.data.persistence.cache.OrderCache;
import com.talvomex.worker.data.persistence.cache.SelectedIntervalCache;
import com.talvomex.worker.data.persistence.database.RoomAppDatabase;
import com.talvomex.worker.data.persistence.database.dao.PhotoProofDao;
import com.talvomex.worker.data.persistence.database.dao.ReplacementReasonsDao;
import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.FcmTokenStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.persistence.prefs.LocationStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.persistence.prefs.PhotoStorage;
import com.talvomex.worker.data.persistence.prefs.ProfileStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;
import com.talvomex.worker.data.persistence.prefs.TokenStorage;
import com.talvomex.worker.data.repository.ChatRepository;
import com.talvomex.worker.data.repository.FcmTokenRepository;
import com.talvomex.worker.data.repository.FileStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.repository.ShopsRepository;
import com.talvomex.worker.data.service.LamaLocationProvider;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.SchedulersProvider;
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
import com.talvomex.worker.di.module.ServiceInjectorModule_BindNotificationServiceService;
import com.talvomex.worker.di.module.ServiceInjectorModule_BindPostLocationService;
import com.talvomex.worker.domain.interactor.AuthInteractor;
import com.talvomex.worker.domain.interactor.CompletingOrderInfoInteractor;
import com.talvomex.worker.domain.interactor.CorpCardInteractor;
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.domain.interactor.DenyProductInteractor;
import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.domain.interactor.JobInteractor;
import com.talvomex.worker.domain.interactor.OrderDetailInteractor;
import com.talvomex.worker.domain.interactor.OrdersInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.interactor.chat.ChatInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;
import com.talvomex.worker.domain.mapper.PhotoHandler;
import com.talvomex.worker.domain.mapper.PhotoMapper;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.utils.JWTParser;
import com.talvomex.worker.utils.PreferencesManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.maps.GeoApiContext;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Single application-wide object graph. Every field below is a Provider and is assigned only
 * inside initialize and initialize2, never in the field declarations, so a field read before those
 * calls finish is still null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the WorkerApp instance handed to the builder. The graph does not create it and only
   * wraps it, so anything that needs the application object or its Context resolves back to this
   * one instance.
   */
  private Provider<WorkerApp> seedInstanceProvider;

  /**
   * There is one dispatching injector per framework base type: Activity, BroadcastReceiver,
   * Fragment, Service and ContentProvider. The numeric suffixes only keep the field names apart.
   * They do not encode order or priority.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingAndroidInjectorProvider2;

  /**
   * This is the platform android.app.Fragment. The androidx Fragment has its own injector further
   * down, because the two are unrelated types and a factory bound for one is never found when
   * looking up the other.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider4;

  private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider5;

  private Provider<Context> contextProvider;

  private Provider<JWTParser> provideJwtParserProvider;

  private Provider<PreferencesManager> providesSharedPreferncesProvider;

  private Provider<TokenStorage> provideTokenProvider;

  private Provider<Interceptor> provideAuthInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<StethoInterceptor> provideStathoInterceptorProvider;

  private Provider<TokenInterceptor> provideTokenInterceptorProvider;

  private Provider<DeviceInfoInterceptor> provideDeviceInfoInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> provideGsonConverterProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<ProfileApi> provideProfileApiProvider;

  private Provider<ShopApi> provideShopsApiProvider;

  private Provider<ChatApi> providesChatApiProvider;

  private Provider<ReportApi> providesReportApiProvider;

  private Provider<CatalogApi> providesCatalogApiProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<OrderDetailsRepository> provideOrderDetailsRepositoryProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<ShopsRepository> provideShopsRepositoryProvider;

  private Provider<OrderRepository> providePackOrderRepositoryProvider;

  private Provider<FileStorage> provideFileStorageProvider;

  private Provider<PhotoHandler> providePhotoHandlerProvider;

  private Provider<HybridPackStorage> provideHybridPackDaoProvider;

  private Provider<ScanAllItemsStorage> provideScanedItemDaoProvider;

  private Provider<ProfileInteractor> providesProfileInteractorProvider;

  /**
   * Maps a concrete Activity class to the provider of its injector factory.
   * DispatchingAndroidInjector looks the runtime class up here. An activity that calls
   * AndroidInjection but has no entry fails at injection time with an IllegalArgumentException
   * rather than at build time.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Same lookup table for Service classes. It holds the two service bindings, the post-location
   * one and the notification one.
   */
  private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

  /**
   * Fifteen Activity factory providers follow, one for each activity subcomponent builder declared
   * below. Adding an activity means adding its builder provider, its factory provider and its map
   * entry together, or the map and the builders drift apart.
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
   * Numbers 16 and 17 are typed to Service, not Activity. They belong to the service map, so they
   * can't be moved into the Activity map even though they share the naming sequence.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider6;

  /**
   * Each builder provider creates a fresh subcomponent for one screen or service instance. The
   * subcomponent name does not always match its module binding name: the profile binding yields
   * SettingsActivitySubcomponent and the pickup binding yields WorkerActivitySubcomponent. Search
   * by the module class when tracing a screen.
   */
  private Provider<ActivitiesModule_BindCatalogActivity.CatalogActivitySubcomponent.Builder> catalogActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindCheckInActivity.CheckInActivitySubcomponent.Builder> checkInActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent.Builder> completingOrderActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindContractActivity.ContractActivitySubcomponent.Builder> contractActivitySubcomponentBuilderProvider;

  private Provider<ServiceInjectorModule_BindPostLocationService.CourierPostLocationServiceSubcomponent.Builder> courierPostLocationServiceSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindDeliveryActivity.DeliveryActivitySubcomponent.Builder> deliveryActivitySubcomponentBuilderProvider;

  private Provider<LamaLocationProvider> lamaLocationProvider;

  private Provider<ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent.Builder> notificationServiceSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent.Builder> productCardActivitySubcomponentBuilderProvider;

  /**
   * The Room database, the preference-backed storages and the caches below are all reached through
   * this component. Activity and service subcomponents therefore share whatever instances these
   * providers hand out instead of building their own.
   */
  private Provider<RoomAppDatabase> provideAppDatabaseProvider;

  private Provider<ArrivalTimeMapper> provideArrivalTimeMapperProvider;

  private Provider<AuthInteractor> provideAuthInteractorProvider;

  private Provider<CallAdapterFactory> provideCallAdapterFactoryProvider;

  private Provider<ChatInteractor> provideChatInteractorProvider;

  private Provider<CompletingOrderInfoInteractor> provideCompletingOrderInfoInteractorProvider;

  private Provider<CorpCardInteractor> provideCorpCardInteractorProvider;

  private Provider<DeliveryOrderInteractor> provideDeliveryInteractorPresenterProvider;

  private Provider<ExecutePackInteractor> provideExecutePickupOrderInteractorProvider;

  private Provider<FcmTokenStorage> provideFcmTokenStorageProvider;

  private Provider<PhotoInteractor> provideFileInteractorProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<GeoApiContext> provideGeoApiContextProvider;

  private Provider<CheckinStorage> provideJobDaoProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<LocationStorage> provideLocationDaoProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<LoyaltyCorpCardStorage> provideMetroCorpCardDaoProvider;

  private Provider<OrderCache> provideOrderCacheProvider;

  private Provider<OrderDetailInteractor> provideOrderDetailInteractorProvider;

  private Provider<OrdersInteractor> provideOrdersInteractorProvider;

  private Provider<PhotoMapper> providePhotoMapperProvider;

  private Provider<PhotoProofDao> providePhotoProofDaoProvider;

  private Provider<PhotoStorage> providePhotoStorageProvider;

  private Provider<CurrentPackStorage> providePickupOrderDaoProvider;

  private Provider<ProfileStorage> provideProfileDaoProvider;

  private Provider<RemoteConfigInteractor> provideRemoteConfigInteractorProvider;

  private Provider<ReplacementStorage> provideReplacemenDaoProvider;

  private Provider<DenyProductInteractor> provideReplacementProductInterctorProvider;

  private Provider<ReplacementReasonsDao> provideReplacementReasonsDaoProvider;

  private Provider<ScanOneItemStorage> provideScanOneItemDaoProvider;

  private Provider<SelectedIntervalCache> provideSelectedIntervalCacheProvider;

  private Provider<SendInfoDao> provideSendInfoDaoProvider;

  private Provider<ShopGroupInfoDao> provideShopGroupInfoDaoProvider;

  private Provider<FcmTokenRepository> provideTokenRepositoryProvider;

  private Provider<JobInteractor> providesJobInteractorProvider;

  private Provider<ActivitiesModule_BindRemoveItemActivity.RemoveItemActivitySubcomponent.Builder> removeItemActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindScanerForQtyOrWeightItemActivity.ScanerForQtyOrWeightItemActivitySubcomponent.Builder> scanerForQtyOrWeightItemActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindScanerForReplaceItemActivity.ScanerForReplaceItemActivitySubcomponent.Builder> scanerForReplaceItemActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindProfileActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent.Builder> workerActivitySubcomponentBuilderProvider;

  private MembersInjector<WorkerApp> workerAppMembersInjector;

  /**
   * Private so that the only way to obtain an instance is builder(), which lets the builder
   * enforce its required inputs before any provider is wired.
   */
  private DaggerAppComponent(Builder builder) {

    // The two initialize calls always run in this order and both read the same builder. Providers
    // wired in the second step may be built on fields assigned in the first, so swapping or
    // skipping a call can leave a dependency null when the graph is first used.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns the AppComponent.Builder interface rather than the concrete class, so callers depend
   * only on the declared component contract. A new builder is created on every call, and each
   * build produces a separate graph with its own instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }
}
