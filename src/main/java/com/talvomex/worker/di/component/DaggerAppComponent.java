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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.maps.GeoApiContext;
import com.talvomex.worker.WorkerApp;
import com.talvomex.worker.WorkerApp_MembersInjector;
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
import com.talvomex.worker.data.push.SendFcmIdService;
import com.talvomex.worker.data.push.SendFcmIdService_MembersInjector;
import com.talvomex.worker.data.repository.ChatRepository;
import com.talvomex.worker.data.repository.FcmTokenRepository;
import com.talvomex.worker.data.repository.FileStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.repository.ShopsRepository;
import com.talvomex.worker.data.service.CourierPostLocationService;
import com.talvomex.worker.data.service.CourierPostLocationService_MembersInjector;
import com.talvomex.worker.data.service.LamaLocationProvider;
import com.talvomex.worker.data.service.LamaLocationProvider_Factory;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.service.notifications.NotificationService;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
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
import com.talvomex.worker.di.module.ApiModule;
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
import com.talvomex.worker.di.module.ApiModule_ProvidesCatalogApiFactory;
import com.talvomex.worker.di.module.ApiModule_ProvidesChatApiFactory;
import com.talvomex.worker.di.module.ApiModule_ProvidesReportApiFactory;
import com.talvomex.worker.di.module.AppModule;
import com.talvomex.worker.di.module.AppModule_ContextFactory;
import com.talvomex.worker.di.module.AppModule_ProvideAppDatabaseFactory;
import com.talvomex.worker.di.module.AppModule_ProvideJwtParserFactory;
import com.talvomex.worker.di.module.AppModule_ProvideLocalBroadcastManagerFactory;
import com.talvomex.worker.di.module.AppModule_ProvidePhotoProofDaoFactory;
import com.talvomex.worker.di.module.AppModule_ProvideReplacementReasonsDaoFactory;
import com.talvomex.worker.di.module.AppModule_ProvideSchedulersProviderFactory;
import com.talvomex.worker.di.module.AppModule_ProvideTokenProviderFactory;
import com.talvomex.worker.di.module.AppModule_ProvidesSharedPreferncesFactory;
import com.talvomex.worker.di.module.CatalogModule;
import com.talvomex.worker.di.module.CatalogModule_ProvideCatalogInteractorFactory;
import com.talvomex.worker.di.module.CatalogModule_ProvideCatalogPresenterFactory;
import com.talvomex.worker.di.module.CheckInModule;
import com.talvomex.worker.di.module.CheckInModule_ProvideCheckInInteractorFactory;
import com.talvomex.worker.di.module.CheckInModule_ProvideCheckInPresenterFactory;
import com.talvomex.worker.di.module.DaoModule;
import com.talvomex.worker.di.module.DaoModule_ProvideFcmTokenStorageFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideHybridPackDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideJobDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideLocationDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideMetroCorpCardDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvidePhotoStorageFactory;
import com.talvomex.worker.di.module.DaoModule_ProvidePickupOrderDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideProfileDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideReplacemenDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideScanOneItemDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideScanedItemDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideSendInfoDaoFactory;
import com.talvomex.worker.di.module.DaoModule_ProvideShopGroupInfoDaoFactory;
import com.talvomex.worker.di.module.DeliveryActivityModule;
import com.talvomex.worker.di.module.DeliveryActivityModule_ProvidesDeliveryPresenterFactory;
import com.talvomex.worker.di.module.InteractorModule;
import com.talvomex.worker.di.module.InteractorModule_ProvideAuthInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideChatInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideCompletingOrderInfoInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideCorpCardInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideDeliveryInteractorPresenterFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideExecutePickupOrderInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideFileInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideOrderDetailInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideOrdersInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideRemoteConfigInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvideReplacementProductInterctorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvidesJobInteractorFactory;
import com.talvomex.worker.di.module.InteractorModule_ProvidesProfileInteractorFactory;
import com.talvomex.worker.di.module.LoginActivityModule;
import com.talvomex.worker.di.module.LoginActivityModule_ProvideLoginInteractorFactory;
import com.talvomex.worker.di.module.LoginActivityModule_ProvideLoginPresenterFactory;
import com.talvomex.worker.di.module.MappersModule;
import com.talvomex.worker.di.module.MappersModule_ProvideArrivalTimeMapperFactory;
import com.talvomex.worker.di.module.MappersModule_ProvidePhotoHandlerFactory;
import com.talvomex.worker.di.module.MappersModule_ProvidePhotoMapperFactory;
import com.talvomex.worker.di.module.OrdersFragmentModule;
import com.talvomex.worker.di.module.OrdersFragmentModule_ProvidesOrdersPresenterFactory;
import com.talvomex.worker.di.module.PostLocationServiceModule;
import com.talvomex.worker.di.module.PostLocationServiceModule_ProvidePostCourierLocationInteractorFactory;
import com.talvomex.worker.di.module.RemoteConfigModule;
import com.talvomex.worker.di.module.RemoteConfigModule_ProvideFirebaseRemoteConfigFactory;
import com.talvomex.worker.di.module.RemoveItemModule;
import com.talvomex.worker.di.module.RemoveItemModule_ProvideRemoveItemPresenterFactory;
import com.talvomex.worker.di.module.RemoveItemModule_ProvideScanerForChangeItemInteractorFactory;
import com.talvomex.worker.di.module.RepositoryModule;
import com.talvomex.worker.di.module.RepositoryModule_ProvideChatRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideFileStorageFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideOrderCacheFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideOrderDetailsRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvidePackOrderRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideProfileRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideSelectedIntervalCacheFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideShopsRepositoryFactory;
import com.talvomex.worker.di.module.RepositoryModule_ProvideTokenRepositoryFactory;
import com.talvomex.worker.di.module.ScanerForQtyOrWeightItemModule;
import com.talvomex.worker.di.module.ScanerForQtyOrWeightItemModule_ProvideScanOneItemInteractorFactory;
import com.talvomex.worker.di.module.ScanerForQtyOrWeightItemModule_ProvideScanerForOneProductPresenterFactory;
import com.talvomex.worker.di.module.ScanerForReplaceItemModule;
import com.talvomex.worker.di.module.ScanerForReplaceItemModule_ProvideScanerForChangeItemInteractorFactory;
import com.talvomex.worker.di.module.ScanerForReplaceItemModule_ProvideScanerForChangeItemPresenterFactory;
import com.talvomex.worker.di.module.ScannerForBusketModule;
import com.talvomex.worker.di.module.ScannerForBusketModule_ProvideScanerForBasketInteractorFactory;
import com.talvomex.worker.di.module.ScannerForBusketModule_ProvideScanerForBusketPresenterFactory;
import com.talvomex.worker.di.module.ServiceInjectorModule_BindNotificationServiceService;
import com.talvomex.worker.di.module.ServiceInjectorModule_BindPostLocationService;
import com.talvomex.worker.di.module.ServiceInjectorModule_BindSendFcmIdService;
import com.talvomex.worker.di.module.ServiceModule;
import com.talvomex.worker.di.module.ServiceModule_ProvideGeoApiContextFactory;
import com.talvomex.worker.di.module.ServiceModule_ProvideLocationManagerFactory;
import com.talvomex.worker.di.module.ServiceModule_ProvideLocationServiceFactory;
import com.talvomex.worker.di.module.chat.ChatActivityModule;
import com.talvomex.worker.di.module.chat.ChatActivityModule_ProvideChatPresenterFactory;
import com.talvomex.worker.di.module.complete_order.BarcodeScannerModule;
import com.talvomex.worker.di.module.complete_order.BarcodeScannerModule_ProvideBarcodeScannerPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderAccomplishingFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderAccomplishingFragmentModule_ProvideCompleteOrderAccomplishingPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_AccomplishingFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_BarcodeScannerFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_CommentaryFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ConfrimCodeFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_OrderInfoFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_PhotoConfirmationDialogFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_QrScannerFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_RecipientInfoFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ReplacementProductFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderCommnetaryModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderCommnetaryModule_ProvideCompleteOrderCommentaryPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderConfirmCodeFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderConfirmCodeFragmentModule_ProvideCompleteOrderConfirmCodePresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderInfoFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderInfoFragmentModule_ProvideCompleteOrderInfoPresneterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPhotoConfirmationDialogFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPhotoConfirmationDialogFragmentModule_ProvidePhotoConfirmationPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPresenterModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPresenterModule_ProvideCompleteOrderPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPresenterModule_ProvideCompleteOrderRouterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderProductReplacementModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderProductReplacementModule_ProvideCompleteOrderProductReplacementPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderQrScannerFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderQrScannerFragmentModule_ProvideCompleteOrderQrScannerPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderRecipientInfoFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderRecipientInfoFragmentModule_ProvideCompleteOrderRecipientInfoPresenterFactory;
import com.talvomex.worker.di.module.contract.ContractActivityModule_ProvideContractAcceptanceFragment;
import com.talvomex.worker.di.module.contract.ContractActivityModule_ProvideContractDetailsFragment;
import com.talvomex.worker.di.module.contract.ContractModule;
import com.talvomex.worker.di.module.contract.ContractModule_ProvideContractAcceptancePresenterFactory;
import com.talvomex.worker.di.module.contract.ContractModule_ProvideContractDetailsPresenterFactory;
import com.talvomex.worker.di.module.main.MainActivityModule_BoxesFragment;
import com.talvomex.worker.di.module.main.MainActivityModule_OrdersFragment;
import com.talvomex.worker.di.module.main.MainPresenterModule;
import com.talvomex.worker.di.module.main.MainPresenterModule_ProvideMainPresenterFactory;
import com.talvomex.worker.di.module.main.SplashScreenModule;
import com.talvomex.worker.di.module.main.SplashScreenModule_ProvideSpalshPresenterFactory;
import com.talvomex.worker.di.module.main.SplashScreenModule_ProvideSplashInteractorFactory;
import com.talvomex.worker.di.module.pack.CourierStartToShopModule;
import com.talvomex.worker.di.module.pack.CourierStartToShopModule_ProvideCourierStartToShopPresenterFactory;
import com.talvomex.worker.di.module.pack.CourierStartToShopModule_ProvideHybridStartToShopInteractorFactory;
import com.talvomex.worker.di.module.pack.CourierTakeChainOrders;
import com.talvomex.worker.di.module.pack.CourierTakeChainOrders_ProvideCourierTakeChainOrdersInteractorFactory;
import com.talvomex.worker.di.module.pack.CourierTakeChainOrders_ProvideCourierTakeChainPresenterFactory;
import com.talvomex.worker.di.module.pack.CourierTakeOrderModule;
import com.talvomex.worker.di.module.pack.CourierTakeOrderModule_ProvideCourierTakeOrderInteractorFactory;
import com.talvomex.worker.di.module.pack.CourierTakeOrderModule_ProvideCourierTakeOrderPresenterFactory;
import com.talvomex.worker.di.module.pack.HybridConfirmationScanerModule;
import com.talvomex.worker.di.module.pack.HybridConfirmationScanerModule_ProvideHybridConfirmationInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridConfirmationScanerModule_ProvideHybridConfirmationScanerPresenterFactory;
import com.talvomex.worker.di.module.pack.HybridManualConfirmationModule;
import com.talvomex.worker.di.module.pack.HybridManualConfirmationModule_ProvideHybridConfirmationInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridManualConfirmationModule_ProvideHybridManualConfirmationPresenterFactory;
import com.talvomex.worker.di.module.pack.HybridOrderDoneModule;
import com.talvomex.worker.di.module.pack.HybridOrderDoneModule_ProvideHybridConfirmationInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridOrderDoneModule_ProvideHybridOrderDonePresenterFactory;
import com.talvomex.worker.di.module.pack.HybridStartToClientModule;
import com.talvomex.worker.di.module.pack.HybridStartToClientModule_ProvideHybridStartToClientPresenterFactory;
import com.talvomex.worker.di.module.pack.HybridStartToClientModule_ProvideHybridToClientInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridStartToClientModule_ProvideHybridTransferToClientInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridStartToShopModule;
import com.talvomex.worker.di.module.pack.HybridStartToShopModule_ProvideHybridStartToShopInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridStartToShopModule_ProvideHybridStartToShopPresenterFactory;
import com.talvomex.worker.di.module.pack.HybridTransferToClientModule;
import com.talvomex.worker.di.module.pack.HybridTransferToClientModule_ProvideHybridTransferToClientInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridTransferToClientModule_ProvideHybridTransferToClientPresenterFactory;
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
import com.talvomex.worker.di.module.pack.PackDoneFragmentModule;
import com.talvomex.worker.di.module.pack.PackDoneFragmentModule_ProvidePackDoneInteractorFactory;
import com.talvomex.worker.di.module.pack.PackDoneFragmentModule_ProvidesPickupDonePresenterFactory;
import com.talvomex.worker.di.module.pack.PackExecuteFragmentModule;
import com.talvomex.worker.di.module.pack.PackExecuteFragmentModule_ProvidePickupExecutePresenterFactory;
import com.talvomex.worker.di.module.pack.PackFirstOrderFragmentModule;
import com.talvomex.worker.di.module.pack.PackFirstOrderFragmentModule_ProvidePackFirstOrderInteractorFactory;
import com.talvomex.worker.di.module.pack.PackFirstOrderFragmentModule_ProvidePackFirstOrderPresenterFactory;
import com.talvomex.worker.di.module.pack.PackPaymentFragmentModule;
import com.talvomex.worker.di.module.pack.PackPaymentFragmentModule_ProvidePackPaymentInteractorFactory;
import com.talvomex.worker.di.module.pack.PackPaymentFragmentModule_ProvidePackPaymentPresenterFactory;
import com.talvomex.worker.di.module.pack.PackPresenterModule;
import com.talvomex.worker.di.module.pack.PackPresenterModule_ProvidePackInteractorFactory;
import com.talvomex.worker.di.module.pack.PackPresenterModule_ProvidePickupPresenterFactory;
import com.talvomex.worker.di.module.pack.PackStartFragmentModule;
import com.talvomex.worker.di.module.pack.PackStartFragmentModule_ProvideStartPickupInteractorFactory;
import com.talvomex.worker.di.module.pack.PackStartFragmentModule_ProvideStartPickupPresenterFactory;
import com.talvomex.worker.di.module.pack.PackTransferToCourierModule;
import com.talvomex.worker.di.module.pack.PackTransferToCourierModule_ProvidePackTransferToCourierInteractorFactory;
import com.talvomex.worker.di.module.pack.PackTransferToCourierModule_ProvidePackTransferToCourierPresenterFactory;
import com.talvomex.worker.di.module.pack.PutSampleModule;
import com.talvomex.worker.di.module.pack.PutSampleModule_ProvidePackFirstOrderInteractorFactory;
import com.talvomex.worker.di.module.pack.PutSampleModule_ProvidePutSamplePresenterFactory;
import com.talvomex.worker.di.module.pack.ScanerForMixedModule;
import com.talvomex.worker.di.module.pack.ScanerForMixedModule_ProvideScanerForMixedInteractorFactory;
import com.talvomex.worker.di.module.pack.ScanerForMixedModule_ProvideScanerForMixedPresenterFactory;
import com.talvomex.worker.di.module.pack.ScanerForQRModule;
import com.talvomex.worker.di.module.pack.ScanerForQRModule_ProvideScanerForQRInteractorFactory;
import com.talvomex.worker.di.module.pack.ScanerForQRModule_ProvideScanerForQRPresenterFactory;
import com.talvomex.worker.di.module.product_card.AttachPhotoFragmentModule;
import com.talvomex.worker.di.module.product_card.AttachPhotoFragmentModule_ProvideAttachPhotoInteractorFactory;
import com.talvomex.worker.di.module.product_card.AttachPhotoFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory;
import com.talvomex.worker.di.module.product_card.ProductCardActivityModule_ProductAttachPhotoFragment;
import com.talvomex.worker.di.module.product_card.ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment;
import com.talvomex.worker.di.module.product_card.ProductCardActivityModule_ProductCardInfoFragment;
import com.talvomex.worker.di.module.product_card.ProductCardDescriptionFragmentModule;
import com.talvomex.worker.di.module.product_card.ProductCardDescriptionFragmentModule_ProvideProductCardDescriptionPresenterFactory;
import com.talvomex.worker.di.module.product_card.ProductCardDescriptionInaccuracyFragmentModule;
import com.talvomex.worker.di.module.product_card.ProductCardDescriptionInaccuracyFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory;
import com.talvomex.worker.di.module.product_card.ProductCardDescriptionInaccuracyFragmentModule_ProvideReportInteractorFactory;
import com.talvomex.worker.di.module.product_card.ProductCardPresenterModule;
import com.talvomex.worker.di.module.product_card.ProductCardPresenterModule_ProvideProductCardPresenterFactory;
import com.talvomex.worker.di.module.product_card.ProductCardPresenterModule_ProvidesProductCardRouterFactory;
import com.talvomex.worker.di.module.settings.SettingsActivityModule_ProvideFormFragment;
import com.talvomex.worker.di.module.settings.SettingsActivityModule_ProvideProfileFragment;
import com.talvomex.worker.di.module.settings.SettingsModule;
import com.talvomex.worker.di.module.settings.SettingsModule_ProvideFormPresenterFactory;
import com.talvomex.worker.di.module.settings.SettingsModule_ProvideProfilePresenterFactory;
import com.talvomex.worker.domain.interactor.AttachPhotoInteractor;
import com.talvomex.worker.domain.interactor.AuthInteractor;
import com.talvomex.worker.domain.interactor.CatalogInteractor;
import com.talvomex.worker.domain.interactor.CheckInInteractor;
import com.talvomex.worker.domain.interactor.CompletingOrderInfoInteractor;
import com.talvomex.worker.domain.interactor.CorpCardInteractor;
import com.talvomex.worker.domain.interactor.CourierTakeChainOrdersInteractor;
import com.talvomex.worker.domain.interactor.CourierTakeOrderInteractor;
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.domain.interactor.DenyProductInteractor;
import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.domain.interactor.FcmInteractor;
import com.talvomex.worker.domain.interactor.FcmInteractor_Impl_Factory;
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;
import com.talvomex.worker.domain.interactor.HybridToClientInteractor;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor;
import com.talvomex.worker.domain.interactor.JobInteractor;
import com.talvomex.worker.domain.interactor.LoginInteractor;
import com.talvomex.worker.domain.interactor.OrderDetailInteractor;
import com.talvomex.worker.domain.interactor.OrdersInteractor;
import com.talvomex.worker.domain.interactor.PackDoneInteractor;
import com.talvomex.worker.domain.interactor.PackPaymentInteractor;
import com.talvomex.worker.domain.interactor.PackStartInteractor;
import com.talvomex.worker.domain.interactor.PackTransferToCourierInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.PostCourierLocationInteractor;
import com.talvomex.worker.domain.interactor.PutPresentInteractor;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.interactor.ReportInteractor;
import com.talvomex.worker.domain.interactor.ScanOneItemInteractor;
import com.talvomex.worker.domain.interactor.ScanerForBasketInteractor;
import com.talvomex.worker.domain.interactor.ScanerForMixedInteractor;
import com.talvomex.worker.domain.interactor.ScanerForQRInteractor;
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.domain.interactor.chat.ChatInteractor;
import com.talvomex.worker.domain.interactor.splash.SplashInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;
import com.talvomex.worker.domain.mapper.PhotoHandler;
import com.talvomex.worker.domain.mapper.PhotoMapper;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.chat.ChatActivity;
import com.talvomex.worker.ui.chat.ChatActivity_MembersInjector;
import com.talvomex.worker.ui.chat.ChatPresenter;
import com.talvomex.worker.ui.chekin.CheckInActivity;
import com.talvomex.worker.ui.chekin.CheckInActivity_MembersInjector;
import com.talvomex.worker.ui.chekin.CheckInPresenter;
import com.talvomex.worker.ui.complete.CompletingOrderActivity;
import com.talvomex.worker.ui.complete.CompletingOrderActivity_MembersInjector;
import com.talvomex.worker.ui.complete.CompletingOrderPresenter;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentFragment;
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentPresenter;
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryFragment;
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryPresenter;
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment;
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodePresenter;
import com.talvomex.worker.ui.complete.complete_order_info.CompleteOrderInfoFragment;
import com.talvomex.worker.ui.complete.complete_order_info.CompleteOrderInfoFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_info.CompletingOrderInfoPresenter;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementFragment;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementPresenter;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerFragment;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerPresenter;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationPresenter;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoPresenter;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment_MembersInjector;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerPresenter;
import com.talvomex.worker.ui.delivery.DeliveryActivity;
import com.talvomex.worker.ui.delivery.DeliveryActivity_MembersInjector;
import com.talvomex.worker.ui.delivery.DeliveryPresenter;
import com.talvomex.worker.ui.login.LoginActivity;
import com.talvomex.worker.ui.login.LoginActivity_MembersInjector;
import com.talvomex.worker.ui.login.LoginPresenter;
import com.talvomex.worker.ui.login.contract.ContractActivity;
import com.talvomex.worker.ui.login.contract.ContractActivity_MembersInjector;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment_MembersInjector;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptancePresenter;
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment;
import com.talvomex.worker.ui.login.contract.details.ContractDetailsFragment_MembersInjector;
import com.talvomex.worker.ui.login.contract.details.ContractDetailsPresenter;
import com.talvomex.worker.ui.main.MainActivity;
import com.talvomex.worker.ui.main.MainActivity_MembersInjector;
import com.talvomex.worker.ui.main.MainPresenter;
import com.talvomex.worker.ui.main.deliverybox.BoxesFragment;
import com.talvomex.worker.ui.main.deliverybox.BoxesFragment_MembersInjector;
import com.talvomex.worker.ui.main.orders.PackOrdersFragment;
import com.talvomex.worker.ui.main.orders.PackOrdersFragment_MembersInjector;
import com.talvomex.worker.ui.main.orders.PackOrdersPresenter;
import com.talvomex.worker.ui.pack.WorkerActivity;
import com.talvomex.worker.ui.pack.WorkerActivity_MembersInjector;
import com.talvomex.worker.ui.pack.WorkerPresenter;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment_MembersInjector;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopPresenter;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment_MembersInjector;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainPresenter;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment_MembersInjector;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderPresenter;
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerFragment;
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerFragment_MembersInjector;
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerPresenter;
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationFragment;
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationFragment_MembersInjector;
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationPresenter;
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDoneFragment;
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDoneFragment_MembersInjector;
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDonePresenter;
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment;
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment_MembersInjector;
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientPresenter;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment_MembersInjector;
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridToShopPresenter;
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment;
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment_MembersInjector;
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientPresenter;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment_MembersInjector;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderPresenter;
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
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment;
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment_MembersInjector;
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierPresenter;
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment;
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment_MembersInjector;
import com.talvomex.worker.ui.pack.put_sample.PutSamplePresenter;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity_MembersInjector;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemPresenter;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScanerForBusketPresenter;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScannerForBasketFragment;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScannerForBasketFragment_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedPresenter;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightPresenter;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRPresenter;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemPresenter;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogPresenter;
import com.talvomex.worker.ui.product_card.ProductCardActivity;
import com.talvomex.worker.ui.product_card.ProductCardActivity_MembersInjector;
import com.talvomex.worker.ui.product_card.ProductCardPresenter;
import com.talvomex.worker.ui.product_card.ProductCardRouter;
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoFragment;
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoFragment_MembersInjector;
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoPresenter;
import com.talvomex.worker.ui.product_card.description.ProductCartDescriptionFragment;
import com.talvomex.worker.ui.product_card.description.ProductCartDescriptionFragment_MembersInjector;
import com.talvomex.worker.ui.product_card.description.ProductCartDescriptionPresenter;
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyFragment;
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyFragment_MembersInjector;
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyPresenter;
import com.talvomex.worker.ui.settings.SettingsActivity;
import com.talvomex.worker.ui.settings.SettingsActivity_MembersInjector;
import com.talvomex.worker.ui.settings.form.FormFragment;
import com.talvomex.worker.ui.settings.form.FormFragment_MembersInjector;
import com.talvomex.worker.ui.settings.form.FormPresenter;
import com.talvomex.worker.ui.settings.profile.ProfileFragment;
import com.talvomex.worker.ui.settings.profile.ProfileFragment_MembersInjector;
import com.talvomex.worker.ui.settings.profile.ProfilePresenter;
import com.talvomex.worker.ui.splash.SplashScreenActivity;
import com.talvomex.worker.ui.splash.SplashScreenActivity_MembersInjector;
import com.talvomex.worker.ui.splash.SplashScreenPresenter;
import com.talvomex.worker.utils.JWTParser;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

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
 *
 * Application-wide component. It holds one provider per binding. Scoped bindings are wrapped in
 * DoubleCheck, so each returns one instance for the life of this component.
 *
 * Dependency wiring for the activity and fragment subcomponents: their builders, their
 * injector implementations, and the providers they share from the app component.
 *
 * Root component for WorkerApp. It holds the app-wide providers that the nested activity and
 * fragment subcomponents read directly as outer-class fields, so those fields must be set before
 * any subcomponent is built.
 *
 * Root object graph of the app. Each activity gets its own subcomponent, built from a builder and
 * seeded with that activity instance. Subcomponents read the root providers below through
 * DaggerAppComponent.this, so they share whatever those providers cache.
 *
 * Root component holding the app-wide providers; the activity subcomponent below reads its
 * interactor providers and its framework fragment injector directly through
 * DaggerAppComponent.this.
 *
 * Root component. Its app-level providers are shared by every activity and fragment subcomponent
 * created beneath it.
 *
 * Root component that holds one provider per binding as a field. The fields are assigned once,
 * before any injection, and are then read by the subcomponents below.
 *
 * Root component: the providers below are shared by every activity and fragment subcomponent
 * nested in this class, which reach them through DaggerAppComponent.this rather than holding
 * copies.
 *
 * Root component. Its providers are shared by every activity and fragment subcomponent below,
 * which read them through DaggerAppComponent.this.
 *
 * Root of the object graph. Its provider fields are shared by every activity and fragment
 * subcomponent below, which read them through DaggerAppComponent.this when they are built, so each
 * must already be assigned by then.
 *
 * Root component. Activity subcomponents are inner (non-static) classes so they can read this
 * component's provider fields, and fragment subcomponents sit inside their activity subcomponent
 * for the same reason.
 *
 * Unchecked and raw-type warnings are silenced for the whole class because the fragment factory
 * providers below are cast through a raw Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
   *
   * Dispatches injection for activities by their class, using the activity factory providers held
   * in the fields above.
   *
   * The app-wide providers below are read by the fragment subcomponents through
   * DaggerAppComponent.this when those subcomponents initialize. They must already be assigned
   * before any fragment subcomponent is built, or the factories would receive null.
   *
   * Dispatcher for activities. It looks up a factory by the activity's concrete class, and a class
   * missing from the map cannot be injected through it.
   *
   * Dispatcher for activities, built from the map above.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingAndroidInjectorProvider2;

  /**
   * This is the platform android.app.Fragment. The androidx Fragment has its own injector further
   * down, because the two are unrelated types and a factory bound for one is never found when
   * looking up the other.
   *
   * Dispatcher for framework fragments. Both ProductCardActivity and ChatActivity receive this
   * same provider.
   *
   * Covers android.app.Fragment, the framework fragment type, not androidx; the activity's members
   * injector receives both kinds.
   *
   * Dispatcher for framework android.app.Fragment, kept apart from the androidx fragment
   * dispatcher above.
   *
   * Dispatcher for android.app.Fragment, not androidx. It is passed down to WorkerActivity next to
   * that activity's own androidx fragment dispatcher.
   *
   * Injector for platform android.app.Fragment instances, kept separate from the androidx fragment
   * injectors built inside each activity subcomponent.
   */
  // The app-wide injector for framework fragments (android.app.Fragment). SettingsActivity
  // receives it next to its own androidx fragment injector.
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider4;

  private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider5;

  /**
  * These shared providers are read by each subcomponent's initialize when that subcomponent is
  * built. The factories keep the provider objects held at that moment, so a field reassigned
  * later never reaches a subcomponent that already exists.
   *
   * These providers are read when a fragment subcomponent is built, so they must be assigned
   * before any subcomponent's initialize runs.
   *
   * Application-wide providers, shared by every subcomponent created from this component.
  */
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

  /**
  * OrdersApi is the other dependency taken by every fragment interactor below.
  */
  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<OrderDetailsRepository> provideOrderDetailsRepositoryProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<ShopsRepository> provideShopsRepositoryProvider;

  private Provider<OrderRepository> providePackOrderRepositoryProvider;

  private Provider<FileStorage> provideFileStorageProvider;

  private Provider<PhotoHandler> providePhotoHandlerProvider;

  /**
  * Supplies HybridPackStorage.
  */
  private Provider<HybridPackStorage> provideHybridPackDaoProvider;

  /**
  * Supplies ScanAllItemsStorage, despite the name.
  */
  private Provider<ScanAllItemsStorage> provideScanedItemDaoProvider;

  private Provider<ProfileInteractor> providesProfileInteractorProvider;

  /**
   * Maps a concrete Activity class to the provider of its injector factory.
   * DispatchingAndroidInjector looks the runtime class up here. An activity that calls
   * AndroidInjection but has no entry fails at injection time with an IllegalArgumentException
   * rather than at build time.
   *
   * Activity class to injector-factory provider, backing dispatchingAndroidInjectorProvider.
   *
   * Lookup table used by the activity DispatchingAndroidInjector: an activity's class selects
   * the subcomponent builder that injects it. An activity class missing from this map has no
   * injector here.
   *
   * Maps each activity class to its injector factory provider. A class with no entry here has no
   * injector at runtime.
   *
   * Map from concrete activity class to its injector factory. The lookup uses the exact runtime
   * class, so a subclass of a listed activity has no entry of its own.
   *
   * Keyed by the concrete Activity class; a dispatching injector looks up the exact runtime class,
   * so each injectable activity needs its own entry here.
   */
  // Maps each activity class to the provider of the injector factory for that activity.
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Same lookup table for Service classes. It holds the three service bindings, the post-location
   * one, the notification one and the FCM token one.
   *
   * Service class to injector-factory provider, backing dispatchingAndroidInjectorProvider4.
   */
  private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

  /**
   * Fifteen Activity factory providers follow, one for each activity subcomponent builder declared
   * below. Adding an activity means adding its builder provider, its factory provider and its map
   * entry together, or the map and the builders drift apart.
   *
   * Numbered factory providers 1 to 15 map to activities in the order of the map puts. 16 and 17
   * and 18 are the three services. The number must stay paired with its key when entries change.
   *
   * Nine activity injector factory providers. Each one is a value in the map below, keyed by
   * activity class.
   *
   * Each bindAndroidInjectorFactoryProviderN below supplies one activity or service injector
   * factory. They are gathered into the class-keyed map further down.
   *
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
   * Numbers 16 to 18 are typed to Service, not Activity. They belong to the service map, so they
   * can't be moved into the Activity map even though they share the naming sequence.
   *
   * Injector factories for services, kept apart from the activity map.
   *
   * Service factories are kept apart from the activity ones, because a dispatcher only routes the
   * single base type it is typed for.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

  /**
  * Dispatcher for androidx fragments hosted directly by app-level activities. ChatActivity
  * receives this one, so its androidx fragments resolve through the app-level map, not through
  * an activity-level map.
  */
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

  /**
  * Held unscoped and passed only to the job interactor.
  */
  private Provider<LamaLocationProvider> lamaLocationProvider;

  private Provider<ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent.Builder> notificationServiceSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent.Builder> productCardActivitySubcomponentBuilderProvider;

  /**
   * The Room database, the preference-backed storages and the caches below are all reached through
   * this component. Activity and service subcomponents therefore share whatever instances these
   * providers hand out instead of building their own.
   *
   * Scoped database provider shared by both database-backed DAOs.
   */
  private Provider<RoomAppDatabase> provideAppDatabaseProvider;

  private Provider<ArrivalTimeMapper> provideArrivalTimeMapperProvider;

  private Provider<AuthInteractor> provideAuthInteractorProvider;

  private Provider<CallAdapterFactory> provideCallAdapterFactoryProvider;

  private Provider<ChatInteractor> provideChatInteractorProvider;

  private Provider<CompletingOrderInfoInteractor> provideCompletingOrderInfoInteractorProvider;

  private Provider<CorpCardInteractor> provideCorpCardInteractorProvider;

  /**
  * Application-wide interactor provider. Every delivery subcomponent reads this same field, so
  * each per-activity presenter is built over whatever this provider hands out.
  */
  private Provider<DeliveryOrderInteractor> provideDeliveryInteractorPresenterProvider;

  private Provider<ExecutePackInteractor> provideExecutePickupOrderInteractorProvider;

  private Provider<FcmTokenStorage> provideFcmTokenStorageProvider;

  private Provider<FcmInteractor.Impl> implProvider;

  private Provider<FcmInteractor> bindFcmInteractorProvider;

  private Provider<PhotoInteractor> provideFileInteractorProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<GeoApiContext> provideGeoApiContextProvider;

  /**
  * Despite the name, this holds CheckinStorage. Both the check-in and the splash interactors
  * receive it.
   *
   * Supplies CheckinStorage, despite the name.
  */
  private Provider<CheckinStorage> provideJobDaoProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<LocationStorage> provideLocationDaoProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  /**
  * Despite the name, this holds LoyaltyCorpCardStorage.
  */
  private Provider<LoyaltyCorpCardStorage> provideMetroCorpCardDaoProvider;

  private Provider<OrderCache> provideOrderCacheProvider;

  private Provider<OrderDetailInteractor> provideOrderDetailInteractorProvider;

  private Provider<OrdersInteractor> provideOrdersInteractorProvider;

  private Provider<PhotoMapper> providePhotoMapperProvider;

  private Provider<PhotoProofDao> providePhotoProofDaoProvider;

  private Provider<PhotoStorage> providePhotoStorageProvider;

  /**
  * The provider names do not match their types. This one supplies CurrentPackStorage, so go by
  * the type when wiring.
   *
   * The field name and its type differ; it holds the CurrentPackStorage provider. Every fragment
   * interactor built below takes it, so a change to it reaches all of those screens.
  */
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

  private Provider<ServiceInjectorModule_BindSendFcmIdService.SendFcmIdServiceSubcomponent.Builder> sendFcmIdServiceSubcomponentBuilderProvider;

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
    this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(15)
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
    this.sendFcmIdServiceSubcomponentBuilderProvider = new dagger.internal.Factory<ServiceInjectorModule_BindSendFcmIdService.SendFcmIdServiceSubcomponent.Builder>() {
      @Override
      public ServiceInjectorModule_BindSendFcmIdService.SendFcmIdServiceSubcomponent.Builder get() {
        return new SendFcmIdServiceSubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider18 = (Provider<AndroidInjector.Factory<? extends Service>>) (Provider) sendFcmIdServiceSubcomponentBuilderProvider;
    // Three service entries. A service other than these three has no factory in the service
    // dispatcher.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 = MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>builder(3)
        .put(CourierPostLocationService.class, bindAndroidInjectorFactoryProvider16)
        .put(NotificationService.class, bindAndroidInjectorFactoryProvider17)
        .put(SendFcmIdService.class, bindAndroidInjectorFactoryProvider18).build();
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

  private void initialize2(final Builder builder) {
    this.providesChatApiProvider = DoubleCheck.provider(ApiModule_ProvidesChatApiFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideChatRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChatRepositoryFactory.create(builder.repositoryModule, providesChatApiProvider, provideSchedulersProvider));
    this.provideChatInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideChatInteractorFactory.create(builder.interactorModule, provideLocalBroadcastManagerProvider, provideChatRepositoryProvider, provideProfileRepositoryProvider, provideFileStorageProvider));
    this.providesReportApiProvider = DoubleCheck.provider(ApiModule_ProvidesReportApiFactory.create(builder.apiModule, provideRetrofitProvider));
    this.providesCatalogApiProvider = DoubleCheck.provider(ApiModule_ProvidesCatalogApiFactory.create(builder.apiModule, provideRetrofitProvider));
    this.provideCompletingOrderInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideCompletingOrderInfoInteractorFactory.create(builder.interactorModule));
    this.provideDeliveryInteractorPresenterProvider = DoubleCheck.provider(InteractorModule_ProvideDeliveryInteractorPresenterFactory.create(builder.interactorModule, provideLocalBroadcastManagerProvider, provideOrderDetailsRepositoryProvider, provideLocationServiceProvider));
    this.provideExecutePickupOrderInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideExecutePickupOrderInteractorFactory.create(builder.interactorModule, provideScanedItemDaoProvider, provideScanOneItemDaoProvider, providePickupOrderDaoProvider, provideReplacemenDaoProvider, provideOrdersApiProvider, provideSendInfoDaoProvider, provideOrderDetailsRepositoryProvider, provideHybridPackDaoProvider, provideArrivalTimeMapperProvider));
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvideFirebaseRemoteConfigFactory.create(builder.remoteConfigModule));
    this.provideRemoteConfigInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRemoteConfigInteractorFactory.create(builder.interactorModule, provideFirebaseRemoteConfigProvider, provideGsonProvider));
    this.provideLocationDaoProvider = DoubleCheck.provider(DaoModule_ProvideLocationDaoFactory.create(builder.daoModule, providesSharedPreferncesProvider));
    this.provideOrderDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOrderDetailInteractorFactory.create(builder.interactorModule, provideOrderDetailsRepositoryProvider));
    this.provideReplacementProductInterctorProvider = DoubleCheck.provider(InteractorModule_ProvideReplacementProductInterctorFactory.create(builder.interactorModule, provideOrderDetailsRepositoryProvider));
    this.implProvider = FcmInteractor_Impl_Factory.create(provideFcmTokenStorageProvider);
    this.bindFcmInteractorProvider = (Provider) implProvider;
  }

  @Override
  public void inject(WorkerApp arg0) {
    workerAppMembersInjector.injectMembers(arg0);
  }

  /**
   * Catalog screen graph. Each build() makes a new instance with its own DoubleCheck caches, so no
   * two built subcomponents ever share a catalog presenter or interactor.
   */
  private final class CatalogActivitySubcomponentImpl implements ActivitiesModule_BindCatalogActivity.CatalogActivitySubcomponent {
    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<CatalogInteractor> provideCatalogInteractorProvider;

    private Provider<CatalogPresenter> provideCatalogPresenterProvider;

    private MembersInjector<CatalogActivity> catalogActivityMembersInjector;

    private CatalogActivitySubcomponentImpl(CatalogActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assignment order matters. Every factory keeps the provider it is passed, so a provider used
     * before its field is set is captured as null and fails at first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CatalogActivitySubcomponentBuilder builder) {
      // This is memoized per subcomponent, so the presenter and anything else resolved here share
      // one CatalogInteractor.
      this.provideCatalogInteractorProvider = DoubleCheck.provider(CatalogModule_ProvideCatalogInteractorFactory.create(builder.catalogModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideReplacemenDaoProvider, DaggerAppComponent.this.providesCatalogApiProvider));
      // This is not wrapped in DoubleCheck, so each get() constructs a new ResourceManager from
      // the app Context.
      this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
      // This needs 120 and 121 already assigned. The first get() creates the presenter and every
      // later inject on this subcomponent reuses it.
      this.provideCatalogPresenterProvider = DoubleCheck.provider(CatalogModule_ProvideCatalogPresenterFactory.create(builder.catalogModule, this.provideCatalogInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, resourceManagerProvider));
      // The first dispatcher serves androidx fragments and the second serves framework fragments.
      // The parameter types fix this order.
      this.catalogActivityMembersInjector = CatalogActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider6, DaggerAppComponent.this.dispatchingAndroidInjectorProvider3, provideCatalogPresenterProvider);
    }

    @Override
    public void inject(CatalogActivity activity) {
      catalogActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class CatalogActivitySubcomponentBuilder extends ActivitiesModule_BindCatalogActivity.CatalogActivitySubcomponent.Builder {
    private CatalogModule catalogModule;

    private CatalogActivity seedInstance;

    /**
     * A missing module is replaced with a fresh default instance, so callers only have to supply
     * the seed. Building without a seed throws IllegalStateException, and no Impl is created.
     */
    @Override
    public ActivitiesModule_BindCatalogActivity.CatalogActivitySubcomponent build() {
      if (catalogModule == null) {
        this.catalogModule = new CatalogModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CatalogActivity.class.getCanonicalName() + " must be set");
      }
      return new CatalogActivitySubcomponentImpl(this);
    }

    /**
     * A null activity fails here with a NullPointerException rather than being stored and reported
     * later by build().
     */
    @Override
    public void seedInstance(CatalogActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This holds androidx fragment injector factories and a fragment dispatcher of its own, separate
   * from the app-level dispatchers.
   *
   * One instance exists per injected ProductCardActivity. Everything it wraps with DoubleCheck
   * lives exactly as long as that instance. The presenter and router are therefore shared by all
   * fragments of one activity, but never across activities.
   */
  private final class ProductCardActivitySubcomponentImpl implements ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<ProductCardActivityModule_ProductAttachPhotoFragment.AttachPhotoFragmentSubcomponent.Builder> attachPhotoFragmentSubcomponentBuilderProvider;

        @Override
        public void inject(ProductCardActivity activity) {
            productCardActivityMembersInjector.injectMembers(activity);
        }

        private Provider<ProductCardActivityModule_ProductCardInfoFragment
                .ProductCartDescriptionFragmentSubcomponent.Builder>
                productCartDescriptionFragmentSubcomponentBuilderProvider;

        private Provider<ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment
                .ProductCardDescriptionInaccuracyFragmentSubcomponent.Builder>
                productCardDescriptionInaccuracyFragmentSubcomponentBuilderProvider;

        private Provider<ProductCardPresenter> provideProductCardPresenterProvider;

        private Provider<ProductCardActivity> seedInstanceProvider;

        private Provider<ProductCardRouter> providesProductCardRouterProvider;

        private Provider<Map<Class<? extends androidx.fragment.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>>
                mapOfClassOfAndProviderOfFactoryOfProvider;

        private MembersInjector<ProductCardActivity> productCardActivityMembersInjector;

        private ProductCardActivitySubcomponentImpl(
                ProductCardActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The order of assignments matters. Each factory captures the provider field's value at
         * the moment create() or put() runs. If a field is used before it is assigned, null gets
         * stored rather than the later provider.
         */
        private void initialize(final ProductCardActivitySubcomponentBuilder builder) {
            // This is an unscoped factory: every get() returns a new builder. Each fragment
            // injection therefore builds its own fragment subcomponent, with its own presenter.
            this.productCartDescriptionFragmentSubcomponentBuilderProvider =
                    new dagger.internal.Factory<
                            ProductCardActivityModule_ProductCardInfoFragment
                                    .ProductCartDescriptionFragmentSubcomponent.Builder>() {
                        @Override
                        public ProductCardActivityModule_ProductCardInfoFragment
                                .ProductCartDescriptionFragmentSubcomponent.Builder get() {
                            return new ProductCartDescriptionFragmentSubcomponentBuilder();
                        }
                    };
            // Each subcomponent Builder is also an AndroidInjector.Factory. The raw cast is needed
            // only because Provider's type parameter is invariant.
            this.bindAndroidInjectorFactoryProvider =
                    (Provider) productCartDescriptionFragmentSubcomponentBuilderProvider;
            this.productCardDescriptionInaccuracyFragmentSubcomponentBuilderProvider =
                    new dagger.internal.Factory<
                            ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment
                                    .ProductCardDescriptionInaccuracyFragmentSubcomponent.Builder>() {
                        @Override
                        public ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment
                                .ProductCardDescriptionInaccuracyFragmentSubcomponent.Builder get() {
                            return new ProductCardDescriptionInaccuracyFragmentSubcomponentBuilder();
                        }
                    };
            this.bindAndroidInjectorFactoryProvider2 =
                    (Provider) productCardDescriptionInaccuracyFragmentSubcomponentBuilderProvider;
            this.attachPhotoFragmentSubcomponentBuilderProvider =
                    new dagger.internal.Factory<
                            ProductCardActivityModule_ProductAttachPhotoFragment
                                    .AttachPhotoFragmentSubcomponent.Builder>() {
                        @Override
                        public ProductCardActivityModule_ProductAttachPhotoFragment
                                .AttachPhotoFragmentSubcomponent.Builder get() {
                            return new AttachPhotoFragmentSubcomponentBuilder();
                        }
                    };
            this.bindAndroidInjectorFactoryProvider3 =
                    (Provider) attachPhotoFragmentSubcomponentBuilderProvider;
            // The 3 passed to builder(3) is the expected size and matches the three put() calls
            // below. Keep it in step when adding a fragment. A fragment class missing from this
            // map cannot be injected through dispatchingAndroidInjectorProvider.
            this.mapOfClassOfAndProviderOfFactoryOfProvider =
                    MapProviderFactory.<Class<? extends androidx.fragment.app.Fragment>,
                                    AndroidInjector.Factory<
                                            ? extends androidx.fragment.app.Fragment>>
                            builder(3)
                            .put(ProductCartDescriptionFragment.class, bindAndroidInjectorFactoryProvider)
                            .put(
                                    ProductCardDescriptionInaccuracyFragment.class,
                                    bindAndroidInjectorFactoryProvider2)
                            .put(
                                    AttachPhotoFragment.class, bindAndroidInjectorFactoryProvider3)
                            .build();
            // Must come after the map, since it captures the map provider. Fragments inside
            // ProductCardActivity are dispatched through this activity-level map, not the
            // app-level one.
            this.dispatchingAndroidInjectorProvider =
                    DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
            // This is cached once per activity subcomponent. provideFileInteractorProvider comes
            // from the outer component and must already be set.
            this.provideProductCardPresenterProvider =
                    DoubleCheck.provider(
                            ProductCardPresenterModule_ProvideProductCardPresenterFactory.create(
                                    builder.productCardPresenterModule, provideFileInteractorProvider));
            // The activity receives its own androidx dispatcher, the app-level framework-fragment
            // dispatcher, and the cached presenter.
            this.productCardActivityMembersInjector =
                    ProductCardActivity_MembersInjector.create(
                            dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorProvider3, provideProductCardPresenterProvider);
            // This wraps the seeded activity as-is. build() has already rejected a null seed.
            this.seedInstanceProvider = InstanceFactory.<ProductCardActivity>create(builder.seedInstance);
            // This is cached per activity subcomponent, so every fragment subcomponent built from
            // it shares one router bound to this activity. It is assigned last, but fragment
            // subcomponents read it only when they are built, which happens after this constructor
            // returns.
            this.providesProductCardRouterProvider =
                    DoubleCheck.provider(
                            ProductCardPresenterModule_ProvidesProductCardRouterFactory.create(
                                    builder.productCardPresenterModule, seedInstanceProvider));
        }

        /**
         * Same pattern as the activity builder: the module is optional and the fragment seed is
         * required.
         */
        private final class ProductCartDescriptionFragmentSubcomponentBuilder
                extends ProductCardActivityModule_ProductCardInfoFragment
                .ProductCartDescriptionFragmentSubcomponent.Builder {
            private ProductCardDescriptionFragmentModule productCardDescriptionFragmentModule;

            private ProductCartDescriptionFragment seedInstance;

            @Override
            public ProductCardActivityModule_ProductCardInfoFragment
                    .ProductCartDescriptionFragmentSubcomponent build() {
                if (productCardDescriptionFragmentModule == null) {
                    this.productCardDescriptionFragmentModule = new ProductCardDescriptionFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            ProductCartDescriptionFragment.class.getCanonicalName() + " must be set");
                }
                return new ProductCartDescriptionFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ProductCartDescriptionFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Same pattern as the activity builder: the module is optional and the fragment seed is
         * required.
         */
        private final class ProductCardDescriptionInaccuracyFragmentSubcomponentBuilder
                extends ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment
                .ProductCardDescriptionInaccuracyFragmentSubcomponent.Builder {
            private ProductCardDescriptionInaccuracyFragmentModule
                    productCardDescriptionInaccuracyFragmentModule;

            private ProductCardDescriptionInaccuracyFragment seedInstance;

            @Override
            public ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment
                    .ProductCardDescriptionInaccuracyFragmentSubcomponent build() {
                if (productCardDescriptionInaccuracyFragmentModule == null) {
                    this.productCardDescriptionInaccuracyFragmentModule =
                            new ProductCardDescriptionInaccuracyFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            ProductCardDescriptionInaccuracyFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ProductCardDescriptionInaccuracyFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ProductCardDescriptionInaccuracyFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Same pattern as the activity builder: the module is optional and the fragment seed is
         * required.
         */
        private final class AttachPhotoFragmentSubcomponentBuilder
                extends ProductCardActivityModule_ProductAttachPhotoFragment.AttachPhotoFragmentSubcomponent.Builder {
            private AttachPhotoFragmentModule attachPhotoFragmentModule;

            private AttachPhotoFragment seedInstance;

            @Override
            public ProductCardActivityModule_ProductAttachPhotoFragment.AttachPhotoFragmentSubcomponent build() {
                if (attachPhotoFragmentModule == null) {
                    this.attachPhotoFragmentModule = new AttachPhotoFragmentModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            AttachPhotoFragment.class.getCanonicalName() + " must be set");
                }
                return new AttachPhotoFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AttachPhotoFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * One instance exists per injected ProductCartDescriptionFragment. It reads the
         * execute-pack interactor from the outer component and the router from the enclosing
         * activity subcomponent.
         */
        private final class ProductCartDescriptionFragmentSubcomponentImpl
                implements ProductCardActivityModule_ProductCardInfoFragment
                .ProductCartDescriptionFragmentSubcomponent {
            private Provider<ProductCartDescriptionPresenter> provideProductCardDescriptionPresenterProvider;

            private MembersInjector<ProductCartDescriptionFragment>
                    productCartDescriptionFragmentMembersInjector;

            private ProductCartDescriptionFragmentSubcomponentImpl(
                    ProductCartDescriptionFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ProductCartDescriptionFragment fragment) {
                productCartDescriptionFragmentMembersInjector.injectMembers(fragment);
            }

            private void initialize(final ProductCartDescriptionFragmentSubcomponentBuilder builder) {
                // This presenter is cached per fragment subcomponent. Because each injection
                // builds a new subcomponent, a recreated fragment gets a new presenter, while the
                // router stays the activity's one.
                this.provideProductCardDescriptionPresenterProvider =
                        DoubleCheck.provider(
                                ProductCardDescriptionFragmentModule_ProvideProductCardDescriptionPresenterFactory
                                        .create(
                                                builder.productCardDescriptionFragmentModule,
                                                provideExecutePickupOrderInteractorProvider,
                                                providesProductCardRouterProvider));
                // The fragment is given the activity-level androidx dispatcher, so nested
                // fragments resolve through the same three-entry map.
                this.productCartDescriptionFragmentMembersInjector =
                        ProductCartDescriptionFragment_MembersInjector.create(
                                dispatchingAndroidInjectorProvider, provideProductCardDescriptionPresenterProvider);
            }
        }

        /**
         * One instance exists per injected ProductCardDescriptionInaccuracyFragment.
         */
        private final class ProductCardDescriptionInaccuracyFragmentSubcomponentImpl
                implements ProductCardActivityModule_ProductCardDescriptionInaccuracyFragment
                .ProductCardDescriptionInaccuracyFragmentSubcomponent {
            private Provider<ProductCardDescriptionInaccuracyPresenter>
                    provideProductCardDescriptionInaccuracyPresenterProvider;

            private Provider<ReportInteractor> provideReportInteractorProvider;

            private MembersInjector<ProductCardDescriptionInaccuracyFragment>
                    productCardDescriptionInaccuracyFragmentMembersInjector;

            private ProductCardDescriptionInaccuracyFragmentSubcomponentImpl(
                    ProductCardDescriptionInaccuracyFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ProductCardDescriptionInaccuracyFragment fragment) {
                productCardDescriptionInaccuracyFragmentMembersInjector.injectMembers(fragment);
            }

            private void initialize(
                    final ProductCardDescriptionInaccuracyFragmentSubcomponentBuilder builder) {
                // This must be assigned before the presenter below, whose factory captures this
                // provider field.
                this.provideReportInteractorProvider =
                        DoubleCheck.provider(
                                ProductCardDescriptionInaccuracyFragmentModule_ProvideReportInteractorFactory.create(
                                        builder.productCardDescriptionInaccuracyFragmentModule,
                                        providesReportApiProvider,
                                        providePickupOrderDaoProvider));
                // This combines the activity-shared router, the outer photo interactor and the
                // fragment-scoped report interactor.
                this.provideProductCardDescriptionInaccuracyPresenterProvider =
                        DoubleCheck.provider(
                                ProductCardDescriptionInaccuracyFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory
                                        .create(
                                                builder.productCardDescriptionInaccuracyFragmentModule,
                                                providesProductCardRouterProvider,
                                                provideFileInteractorProvider,
                                                provideReportInteractorProvider));
                this.productCardDescriptionInaccuracyFragmentMembersInjector =
                        ProductCardDescriptionInaccuracyFragment_MembersInjector.create(
                                dispatchingAndroidInjectorProvider,
                                provideProductCardDescriptionInaccuracyPresenterProvider);
            }
        }

        /**
         * One instance exists per injected AttachPhotoFragment. The presenter field's name is used
         * as it stands; its type is AttachPhotoPresenter.
         */
        private final class AttachPhotoFragmentSubcomponentImpl
                implements ProductCardActivityModule_ProductAttachPhotoFragment
                .AttachPhotoFragmentSubcomponent {
            private Provider<AttachPhotoInteractor> provideAttachPhotoInteractorProvider;

            private Provider<AttachPhotoPresenter> provideProductCardDescriptionInaccuracyPresenterProvider;

            private MembersInjector<AttachPhotoFragment> attachPhotoFragmentMembersInjector;

            private AttachPhotoFragmentSubcomponentImpl(
                    AttachPhotoFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(AttachPhotoFragment fragment) {
                attachPhotoFragmentMembersInjector.injectMembers(fragment);
            }

            private void initialize(final AttachPhotoFragmentSubcomponentBuilder builder) {
                // This must be assigned before the presenter below, which captures it. It is
                // cached per fragment subcomponent, like the presenter.
                this.provideAttachPhotoInteractorProvider =
                        DoubleCheck.provider(
                                AttachPhotoFragmentModule_ProvideAttachPhotoInteractorFactory.create(
                                        builder.attachPhotoFragmentModule,
                                        providesReportApiProvider,
                                        providePickupOrderDaoProvider));
                this.provideProductCardDescriptionInaccuracyPresenterProvider =
                        DoubleCheck.provider(
                                AttachPhotoFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory
                                        .create(
                                                builder.attachPhotoFragmentModule,
                                                providesProductCardRouterProvider,
                                                provideFileInteractorProvider,
                                                provideAttachPhotoInteractorProvider));
                this.attachPhotoFragmentMembersInjector =
                        AttachPhotoFragment_MembersInjector.create(
                                dispatchingAndroidInjectorProvider,
                                provideProductCardDescriptionInaccuracyPresenterProvider);
            }
        }

  }

  /**
   * Quantity-or-weight scanner graph. Its interactor and presenter are cached per built
   * subcomponent.
   */
  private final class ScanerForQtyOrWeightItemActivitySubcomponentImpl implements ActivitiesModule_BindScanerForQtyOrWeightItemActivity.ScanerForQtyOrWeightItemActivitySubcomponent {
    private Provider<ScanOneItemInteractor> provideScanOneItemInteractorProvider;

    private Provider<ScanerForQtyOrWeightPresenter> provideScanerForOneProductPresenterProvider;

    private MembersInjector<ScanerForQtyOrWeightItemActivity> scanerForQtyOrWeightItemActivityMembersInjector;

    private ScanerForQtyOrWeightItemActivitySubcomponentImpl(ScanerForQtyOrWeightItemActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The interactor must be assigned before the presenter factory on the next line captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanerForQtyOrWeightItemActivitySubcomponentBuilder builder) {
      // This reads the scan-one-item storage, the current pack storage and the orders API from the
      // app component.
      this.provideScanOneItemInteractorProvider = DoubleCheck.provider(ScanerForQtyOrWeightItemModule_ProvideScanOneItemInteractorFactory.create(builder.scanerForQtyOrWeightItemModule, DaggerAppComponent.this.provideScanOneItemDaoProvider, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider));
      this.provideScanerForOneProductPresenterProvider = DoubleCheck.provider(ScanerForQtyOrWeightItemModule_ProvideScanerForOneProductPresenterFactory.create(builder.scanerForQtyOrWeightItemModule, this.provideScanOneItemInteractorProvider));
      // Only the framework Fragment dispatcher is injected here, and no androidx dispatcher.
      this.scanerForQtyOrWeightItemActivityMembersInjector = ScanerForQtyOrWeightItemActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider3, provideScanerForOneProductPresenterProvider);
    }

    @Override
    public void inject(ScanerForQtyOrWeightItemActivity activity) {
      scanerForQtyOrWeightItemActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class ScanerForQtyOrWeightItemActivitySubcomponentBuilder extends ActivitiesModule_BindScanerForQtyOrWeightItemActivity.ScanerForQtyOrWeightItemActivitySubcomponent.Builder {
    private ScanerForQtyOrWeightItemModule scanerForQtyOrWeightItemModule;

    private ScanerForQtyOrWeightItemActivity seedInstance;

    /**
     * The same rules apply as in the catalog builder: a missing module gets a default instance and
     * a missing seed throws.
     */
    @Override
    public ActivitiesModule_BindScanerForQtyOrWeightItemActivity.ScanerForQtyOrWeightItemActivitySubcomponent build() {
      if (scanerForQtyOrWeightItemModule == null) {
        this.scanerForQtyOrWeightItemModule = new ScanerForQtyOrWeightItemModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ScanerForQtyOrWeightItemActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanerForQtyOrWeightItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanerForQtyOrWeightItemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Replace-item scanner graph. Its presenter and interactor are cached per built subcomponent.
   */
  private final class ScanerForReplaceItemActivitySubcomponentImpl implements ActivitiesModule_BindScanerForReplaceItemActivity.ScanerForReplaceItemActivitySubcomponent {
    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<ScanerForReplaceItemInteractor> provideScanerForChangeItemInteractorProvider;

    private Provider<ScanerForReplaceItemPresenter> provideScanerForChangeItemPresenterProvider;

    private MembersInjector<ScanerForReplaceItemActivity> scanerForReplaceItemActivityMembersInjector;

    private ScanerForReplaceItemActivitySubcomponentImpl(ScanerForReplaceItemActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanerForReplaceItemActivitySubcomponentBuilder builder) {
      this.provideScanerForChangeItemInteractorProvider = DoubleCheck.provider(ScanerForReplaceItemModule_ProvideScanerForChangeItemInteractorFactory.create(builder.scanerForReplaceItemModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideReplacemenDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider));
      this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
      // The argument order is fixed by the factory signature: interactor, schedulers, remote
      // config, then resource manager.
      this.provideScanerForChangeItemPresenterProvider = DoubleCheck.provider(ScanerForReplaceItemModule_ProvideScanerForChangeItemPresenterFactory.create(builder.scanerForReplaceItemModule, this.provideScanerForChangeItemInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, DaggerAppComponent.this.provideRemoteConfigInteractorProvider, resourceManagerProvider));
      this.scanerForReplaceItemActivityMembersInjector = ScanerForReplaceItemActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider3, provideScanerForChangeItemPresenterProvider);
    }

    @Override
    public void inject(ScanerForReplaceItemActivity activity) {
      scanerForReplaceItemActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class ScanerForReplaceItemActivitySubcomponentBuilder extends ActivitiesModule_BindScanerForReplaceItemActivity.ScanerForReplaceItemActivitySubcomponent.Builder {
    private ScanerForReplaceItemModule scanerForReplaceItemModule;

    private ScanerForReplaceItemActivity seedInstance;

    /**
     * A missing module gets a default instance and a missing seed throws IllegalStateException.
     */
    @Override
    public ActivitiesModule_BindScanerForReplaceItemActivity.ScanerForReplaceItemActivitySubcomponent build() {
      if (scanerForReplaceItemModule == null) {
        this.scanerForReplaceItemModule = new ScanerForReplaceItemModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ScanerForReplaceItemActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanerForReplaceItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanerForReplaceItemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Remove-item graph. It builds its own ScanerForReplaceItemInteractor through RemoveItemModule,
   * separate from the one on the replace-item screen even though the inputs are the same.
   */
  private final class RemoveItemActivitySubcomponentImpl implements ActivitiesModule_BindRemoveItemActivity.RemoveItemActivitySubcomponent {
    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<ScanerForReplaceItemInteractor> provideScanerForChangeItemInteractorProvider;

    private Provider<RemoveItemPresenter> provideRemoveItemPresenterProvider;

    private MembersInjector<RemoveItemActivity> removeItemActivityMembersInjector;

    private RemoveItemActivitySubcomponentImpl(RemoveItemActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RemoveItemActivitySubcomponentBuilder builder) {
      this.provideScanerForChangeItemInteractorProvider = DoubleCheck.provider(RemoveItemModule_ProvideScanerForChangeItemInteractorFactory.create(builder.removeItemModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideReplacemenDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider));
      this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
      // The argument order is fixed by the factory signature: interactor, photo interactor,
      // schedulers, resource manager, then remote config.
      this.provideRemoveItemPresenterProvider = DoubleCheck.provider(RemoveItemModule_ProvideRemoveItemPresenterFactory.create(builder.removeItemModule, this.provideScanerForChangeItemInteractorProvider, DaggerAppComponent.this.provideFileInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, resourceManagerProvider, DaggerAppComponent.this.provideRemoteConfigInteractorProvider));
      // Like the catalog screen, this receives both the androidx and the framework fragment
      // dispatchers, in that order.
      this.removeItemActivityMembersInjector = RemoveItemActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider6, DaggerAppComponent.this.dispatchingAndroidInjectorProvider3, provideRemoveItemPresenterProvider);
    }

    @Override
    public void inject(RemoveItemActivity activity) {
      removeItemActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class RemoveItemActivitySubcomponentBuilder extends ActivitiesModule_BindRemoveItemActivity.RemoveItemActivitySubcomponent.Builder {
    private RemoveItemModule removeItemModule;

    private RemoveItemActivity seedInstance;

    /**
     * A missing module gets a default instance and a missing seed throws IllegalStateException.
     */
    @Override
    public ActivitiesModule_BindRemoveItemActivity.RemoveItemActivitySubcomponent build() {
      if (removeItemModule == null) {
        this.removeItemModule = new RemoveItemModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RemoveItemActivity.class.getCanonicalName() + " must be set");
      }
      return new RemoveItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RemoveItemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Contract screen graph. It owns a nested fragment subcomponent for the acceptance fragment.
   */
  private final class ContractActivitySubcomponentImpl implements ActivitiesModule_BindContractActivity.ContractActivitySubcomponent {
    /**
     * This is the androidx fragment dispatcher for this activity. The nested acceptance fragment
     * receives this one, not an app-level dispatcher.
     */
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.Builder> contractAcceptanceFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent.Builder> contractDetailsFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private MembersInjector<ContractActivity> contractActivityMembersInjector;

    private ContractActivitySubcomponentImpl(ContractActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContractActivitySubcomponentBuilder builder) {
      this.contractAcceptanceFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.Builder>() {
        @Override
        public ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.Builder get() {
          return new ContractAcceptanceFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>) (Provider) contractAcceptanceFragmentSubcomponentBuilderProvider;
      this.contractDetailsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent.Builder>() {
        @Override
        public ContractActivityModule_ProvideContractDetailsFragment.ContractDetailsFragmentSubcomponent.Builder get() {
          return new ContractDetailsFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider2 = (Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>) (Provider) contractDetailsFragmentSubcomponentBuilderProvider;
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends androidx.fragment.app.Fragment>, AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>builder(2)
          .put(ContractAcceptanceFragment.class, bindAndroidInjectorFactoryProvider)
          .put(ContractDetailsFragment.class, bindAndroidInjectorFactoryProvider2).build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      this.contractActivityMembersInjector = ContractActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, DaggerAppComponent.this.dispatchingAndroidInjectorProvider3);
    }

    @Override
    public void inject(ContractActivity arg0) {
      contractActivityMembersInjector.injectMembers(arg0);
    }

    /**
     * Acceptance fragment graph, nested inside the contract activity subcomponent. It can read the
     * activity's fields as well as the app component's.
     */
    private final class ContractAcceptanceFragmentSubcomponentImpl implements ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent {
      private Provider<ResourceManager> resourceManagerProvider;

      private Provider<ContractAcceptancePresenter> provideContractAcceptancePresenterProvider;

      private MembersInjector<ContractAcceptanceFragment> contractAcceptanceFragmentMembersInjector;

      private ContractAcceptanceFragmentSubcomponentImpl(ContractAcceptanceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The resource manager is set before the presenter factory captures it, and the presenter
       * before the members injector captures it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ContractAcceptanceFragmentSubcomponentBuilder builder) {
        this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
        // This is memoized per fragment subcomponent and is built from the app-level profile
        // interactor, the schedulers and a fresh ResourceManager.
        this.provideContractAcceptancePresenterProvider = DoubleCheck.provider(ContractModule_ProvideContractAcceptancePresenterFactory.create(builder.contractModule, DaggerAppComponent.this.providesProfileInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, resourceManagerProvider));
        this.contractAcceptanceFragmentMembersInjector = ContractAcceptanceFragment_MembersInjector.create(dispatchingAndroidInjectorProvider, provideContractAcceptancePresenterProvider);
      }

      @Override
      public void inject(ContractAcceptanceFragment fragment) {
        contractAcceptanceFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ContractAcceptanceFragmentSubcomponentBuilder extends ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent.Builder {
      private ContractModule contractModule;

      private ContractAcceptanceFragment seedInstance;

      /**
       * A missing ContractModule gets a default instance and a missing fragment seed throws
       * IllegalStateException.
       */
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

      /**
       * A null fragment fails here with a NullPointerException instead of being stored.
       */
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

      @Override
      public void seedInstance(ContractDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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
        this.provideContractDetailsPresenterProvider = DoubleCheck.provider(ContractModule_ProvideContractDetailsPresenterFactory.create(builder.contractModule, DaggerAppComponent.this.provideFileInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, resourceManagerProvider));
        this.contractDetailsFragmentMembersInjector = ContractDetailsFragment_MembersInjector.create(dispatchingAndroidInjectorProvider, provideContractDetailsPresenterProvider);
      }

      @Override
      public void inject(ContractDetailsFragment fragment) {
        contractDetailsFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * This builder takes no module, only the activity seed.
   */
  private final class ContractActivitySubcomponentBuilder extends ActivitiesModule_BindContractActivity.ContractActivitySubcomponent.Builder {
    private ContractActivity seedInstance;

    /**
     * Building without a seed throws IllegalStateException, and no Impl is created.
     */
    @Override
    public ActivitiesModule_BindContractActivity.ContractActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContractActivity.class.getCanonicalName() + " must be set");
      }
      return new ContractActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContractActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    /**
     * Collects the inputs for one ProductCardActivity subcomponent. The activity must be seeded
     * before build(); the presenter module is optional.
     */
    private final class ProductCardActivitySubcomponentBuilder
            extends ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent.Builder {
        private ProductCardPresenterModule productCardPresenterModule;

        private ProductCardActivity seedInstance;

        @Override
        public ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent build() {
            // A module left unset is replaced by a fresh default instance, so callers only need to
            // supply one to override it.
            if (productCardPresenterModule == null) {
                this.productCardPresenterModule = new ProductCardPresenterModule();
            }
            // Building without an activity fails fast, because the router provider created in
            // initialize wraps this instance.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ProductCardActivity.class.getCanonicalName() + " must be set");
            }
            return new ProductCardActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProductCardActivity activity) {
            // A null activity throws NullPointerException here, so build() never sees a half-set
            // seed through this path.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * One instance exists per injected ChatActivity. Unlike ProductCardActivity, it defines no
     * fragment map of its own.
     */
    private final class ChatActivitySubcomponentImpl
            implements ActivitiesModule_BindChatActivity.ChatActivitySubcomponent {
        private Provider<ChatPresenter> provideChatPresenterProvider;

        private MembersInjector<ChatActivity> chatActivityMembersInjector;

        private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @Override
        public void inject(ChatActivity activity) {
            chatActivityMembersInjector.injectMembers(activity);
        }

        private void initialize(final ChatActivitySubcomponentBuilder builder) {
            // This is cached per ChatActivity subcomponent. provideChatInteractorProvider comes
            // from the outer component and must already be set.
            this.provideChatPresenterProvider =
                    DoubleCheck.provider(
                            ChatActivityModule_ProvideChatPresenterFactory.create(
                                    builder.chatActivityModule, provideChatInteractorProvider));
            // The androidx dispatcher here is the app-level one,
            // dispatchingAndroidInjectorProvider6, not an activity-level dispatcher.
            this.chatActivityMembersInjector =
                    ChatActivity_MembersInjector.create(
                            dispatchingAndroidInjectorProvider6, dispatchingAndroidInjectorProvider3, provideChatPresenterProvider);
        }
    }

    /**
     * Builds the chat subcomponent. The activity must be seeded before build(); the module is
     * optional.
     */
    private final class ChatActivitySubcomponentBuilder extends ActivitiesModule_BindChatActivity.ChatActivitySubcomponent.Builder {
        private ChatActivityModule chatActivityModule;
        private ChatActivity seedInstance;

        @Override
        public ActivitiesModule_BindChatActivity.ChatActivitySubcomponent build() {
            // A module that was never supplied falls back to a fresh instance, so callers only
            // have to pass the activity.
            if (chatActivityModule == null) {
                this.chatActivityModule = new ChatActivityModule();
            }
            // Only reached when seedInstance() was never called, because seedInstance() already
            // rejects null with a NullPointerException.
            if (seedInstance == null) {
                throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
            }
            return new ChatActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChatActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity graph for CheckInActivity. Its scoped objects live as long as this instance,
     * one per injected activity.
     */
    private final class CheckInActivitySubcomponentImpl implements ActivitiesModule_BindCheckInActivity.CheckInActivitySubcomponent {
        private MembersInjector<CheckInActivity> checkInActivityMembersInjector;
        private Provider<CheckInInteractor> provideCheckInInteractorProvider;
        private Provider<CheckInPresenter> provideCheckInPresenterProvider;
        private Provider<ResourceManager> resourceManagerProvider;

        private CheckInActivitySubcomponentImpl(CheckInActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Order matters. Each factory captures the provider field as it stands at that moment. If
         * the presenter line ran before the interactor line, it would capture null and fail on
         * first use. The members injector has the same dependency on the presenter provider.
         */
        private void initialize(CheckInActivitySubcomponentBuilder builder) {
            // DoubleCheck makes the first get() create the interactor and every later get() return
            // that same object. Without it, each request would build a new interactor with its own
            // state.
            this.provideCheckInInteractorProvider = DoubleCheck.provider(CheckInModule_ProvideCheckInInteractorFactory.create(builder.checkInModule,
                    DaggerAppComponent.this.provideShopsRepositoryProvider,
                    DaggerAppComponent.this.provideJobDaoProvider,
                    DaggerAppComponent.this.provideLocationServiceProvider,
                    DaggerAppComponent.this.provideProfileRepositoryProvider,
                    DaggerAppComponent.this.provideMetroCorpCardDaoProvider));
            // This provider is not cached, so each get() builds a new ResourceManager. Its only
            // caller is the cached presenter, so in practice one is built per subcomponent.
            this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
            this.provideCheckInPresenterProvider = DoubleCheck.provider(CheckInModule_ProvideCheckInPresenterFactory.create(builder.checkInModule,
                    provideCheckInInteractorProvider, resourceManagerProvider));
            // Argument order follows the injector: androidx fragment dispatcher, then framework
            // fragment dispatcher, then presenter. Swapping the two dispatchers would mismatch
            // their generic types.
            this.checkInActivityMembersInjector = CheckInActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider6,
                    DaggerAppComponent.this.dispatchingAndroidInjectorProvider3, provideCheckInPresenterProvider);
        }

        /**
         * Fills the activity's injected members: both fragment dispatchers and the presenter. It
         * creates nothing until the first provider get().
         */
        @Override
        public void inject(CheckInActivity instance) {
            checkInActivityMembersInjector.injectMembers(instance);
        }
    }

    /**
     * The module is defaulted the same way as in the chat builder. A missing CheckInActivity is an
     * IllegalStateException.
     */
    private final class CheckInActivitySubcomponentBuilder extends ActivitiesModule_BindCheckInActivity.CheckInActivitySubcomponent.Builder {
        private CheckInModule checkInModule;
        private CheckInActivity seedInstance;

        @Override
        public ActivitiesModule_BindCheckInActivity.CheckInActivitySubcomponent build() {
            if (checkInModule == null) {
                this.checkInModule = new CheckInModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(CheckInActivity.class.getCanonicalName() + " must be set");
            }
            return new CheckInActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CheckInActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity graph for SplashScreenActivity. The interactor and presenter are each created
     * once per instance of this class.
     */
    private final class SplashScreenActivitySubcomponentImpl implements ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
        private Provider<SplashScreenPresenter> provideSpalshPresenterProvider;
        private Provider<SplashInteractor> provideSplashInteractorProvider;
        private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

        private SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The interactor is assigned first because the presenter factory captures
         * provideSplashInteractorProvider by value.
         */
        private void initialize(SplashScreenActivitySubcomponentBuilder builder) {
            // The interactor takes eight root providers. Their order must match the factory's
            // parameter list, because several of them share nothing but their position.
            this.provideSplashInteractorProvider = DoubleCheck.provider(SplashScreenModule_ProvideSplashInteractorFactory.create(builder.splashScreenModule,
                    DaggerAppComponent.this.provideProfileDaoProvider,
                    DaggerAppComponent.this.provideProfileRepositoryProvider,
                    DaggerAppComponent.this.provideJobDaoProvider,
                    DaggerAppComponent.this.providePackOrderRepositoryProvider,
                    DaggerAppComponent.this.provideShopsRepositoryProvider,
                    DaggerAppComponent.this.provideFirebaseRemoteConfigProvider,
                    DaggerAppComponent.this.provideMetroCorpCardDaoProvider,
                    DaggerAppComponent.this.provideShopGroupInfoDaoProvider));
            // The presenter also gets the app-wide schedulers and profile interactor, straight
            // from the root component.
            this.provideSpalshPresenterProvider = DoubleCheck.provider(SplashScreenModule_ProvideSpalshPresenterFactory.create(builder.splashScreenModule,
                    provideSplashInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider,
                    DaggerAppComponent.this.providesProfileInteractorProvider));
            this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider6,
                    DaggerAppComponent.this.dispatchingAndroidInjectorProvider3, provideSpalshPresenterProvider);
        }

        @Override
        public void inject(SplashScreenActivity instance) {
            splashScreenActivityMembersInjector.injectMembers(instance);
        }
    }

    /**
     * Unlike the others, this builder declares seedInstance first. build() still defaults the
     * module before it checks the activity.
     */
    private final class SplashScreenActivitySubcomponentBuilder extends ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Builder {
        private SplashScreenActivity seedInstance;
        private SplashScreenModule splashScreenModule;

        @Override
        public ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent build() {
            if (splashScreenModule == null) {
                this.splashScreenModule = new SplashScreenModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(SplashScreenActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashScreenActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashScreenActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-activity graph for CompletingOrderActivity. It has its own fragment dispatcher, so its
     * nine fragment screens resolve against this activity's graph rather than the root one.
     *
     * Lives once per injected CompletingOrderActivity. Providers made with DoubleCheck here keep one
     * instance per subcomponent, so the activity and all its fragments share the same router and
     * presenter.
     */
    // Subcomponent of the completing-order activity; holds the subcomponents of its fragments.
    /**
     * Per-activity scope for CompletingOrderActivity. It is an inner class, so its fragment
     * subcomponents can reach both its own providers and the application-level ones.
     */
    private final class CompletingOrderActivitySubcomponentImpl implements ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent {
        /**
         * Each fragment subcomponent builder below pairs with one of the nine fragment factory
         * providers. Together they fill the class-to-factory map.
         */
        private Provider<CompleteOrderActivityModule_BarcodeScannerFragment.BarcodeScannerFragmentSubcomponent.Builder> barcodeScannerFragmentSubcomponentBuilderProvider;
        /**
         * These fields hide the outer bindAndroidInjectorFactoryProvider fields of the same name.
         * Code in this class reaches the activity factories only through DaggerAppComponent.this.
         */
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider;
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider2;
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider3;
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider4;
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider5;
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider6;
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider7;
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider8;
        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider9;
        private Provider<CompleteOrderActivityModule_AccomplishingFragment.CompleteOrderAccomplishmentFragmentSubcomponent.Builder> completeOrderAccomplishmentFragmentSubcomponentBuilderProvider;
        private Provider<CompleteOrderActivityModule_CommentaryFragment.CompleteOrderCommentaryFragmentSubcomponent.Builder> completeOrderCommentaryFragmentSubcomponentBuilderProvider;
        private Provider<CompleteOrderActivityModule_ConfrimCodeFragment.CompleteOrderConfirmCodeFragmentSubcomponent.Builder> completeOrderConfirmCodeFragmentSubcomponentBuilderProvider;
        private Provider<CompleteOrderActivityModule_OrderInfoFragment.CompleteOrderInfoFragmentSubcomponent.Builder> completeOrderInfoFragmentSubcomponentBuilderProvider;
        private Provider<CompleteOrderActivityModule_ReplacementProductFragment.CompleteOrderProductReplacementFragmentSubcomponent.Builder> completeOrderProductReplacementFragmentSubcomponentBuilderProvider;
        private Provider<CompleteOrderActivityModule_QrScannerFragment.CompleteOrderQrScannerFragmentSubcomponent.Builder> completeOrderQrScannerFragmentSubcomponentBuilderProvider;
        private Provider<CompleteOrderActivityModule_RecipientInfoFragment.CompleteOrderRecipientInfoFragmentSubcomponent.Builder> completeOrderRecipientInfoFragmentSubcomponentBuilderProvider;
        private MembersInjector<CompletingOrderActivity> completingOrderActivityMembersInjector;
        /**
         * Dispatches androidx fragments by class through the map below. A fragment class missing
         * from the map cannot be injected by it.
         *
         * Handed to each fragment's members injector together with its presenter. All fragments of
         * this activity subcomponent share this one provider.
         *
         * Activity-level dispatcher for androidx fragments. It is handed to fragments created under
         * this activity instead of the application-level one.
         */
        private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;
        private Provider<Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
        private Provider<CompleteOrderActivityModule_PhotoConfirmationDialogFragment.PhotoConfirmationDialogFragmentSubcomponent.Builder> photoConfirmationDialogFragmentSubcomponentBuilderProvider;
        private Provider<CompletingOrderPresenter> provideCompleteOrderPresenterProvider;
        /**
        * Every fragment subcomponent passes this same router provider, so all fragments under one
        * activity subcomponent resolve the router through it.
         *
         * Read by the recipient-info fragment subcomponent when it initializes. It must already be
         * assigned by then, or the presenter factory captures null.
        */
        private Provider<CompletingOrderRouter> provideCompleteOrderRouterProvider;
        /**
         * Exposes the seeded activity as a provider, so bindings in this graph can depend on the
         * activity itself.
         */
        private Provider<CompletingOrderActivity> seedInstanceProvider;

        private CompletingOrderActivitySubcomponentImpl(CompletingOrderActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

    /**
     * Fields are set in dependency order. Each provider must exist before it is passed to a
     * factory that needs it, or that factory would capture a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CompletingOrderActivitySubcomponentBuilder builder) {
      // get() returns a new builder on every call, so each fragment injection builds its own
      // fragment subcomponent.
      this.completeOrderRecipientInfoFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_RecipientInfoFragment.CompleteOrderRecipientInfoFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_RecipientInfoFragment.CompleteOrderRecipientInfoFragmentSubcomponent.Builder get() {
          return new CompleteOrderRecipientInfoFragmentSubcomponentBuilder();
        }
      };
      // The raw cast lets a provider of a concrete subcomponent builder serve as a provider of
      // AndroidInjector.Factory, the value type the dispatch map needs.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) completeOrderRecipientInfoFragmentSubcomponentBuilderProvider;
      this.completeOrderConfirmCodeFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_ConfrimCodeFragment.CompleteOrderConfirmCodeFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_ConfrimCodeFragment.CompleteOrderConfirmCodeFragmentSubcomponent.Builder
            get() {
          return new CompleteOrderConfirmCodeFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) completeOrderConfirmCodeFragmentSubcomponentBuilderProvider;
      this.completeOrderAccomplishmentFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_AccomplishingFragment.CompleteOrderAccomplishmentFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_AccomplishingFragment.CompleteOrderAccomplishmentFragmentSubcomponent.Builder
            get() {
          return new CompleteOrderAccomplishmentFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) completeOrderAccomplishmentFragmentSubcomponentBuilderProvider;
      this.completeOrderCommentaryFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_CommentaryFragment.CompleteOrderCommentaryFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_CommentaryFragment.CompleteOrderCommentaryFragmentSubcomponent.Builder
            get() {
          return new CompleteOrderCommentaryFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) completeOrderCommentaryFragmentSubcomponentBuilderProvider;
      this.completeOrderQrScannerFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_QrScannerFragment.CompleteOrderQrScannerFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_QrScannerFragment.CompleteOrderQrScannerFragmentSubcomponent.Builder
            get() {
          return new CompleteOrderQrScannerFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) completeOrderQrScannerFragmentSubcomponentBuilderProvider;
      this.completeOrderInfoFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_OrderInfoFragment.CompleteOrderInfoFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_OrderInfoFragment.CompleteOrderInfoFragmentSubcomponent.Builder
            get() {
          return new CompleteOrderInfoFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) completeOrderInfoFragmentSubcomponentBuilderProvider;
      this.completeOrderProductReplacementFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_ReplacementProductFragment.CompleteOrderProductReplacementFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_ReplacementProductFragment.CompleteOrderProductReplacementFragmentSubcomponent.Builder
            get() {
          return new CompleteOrderProductReplacementFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) completeOrderProductReplacementFragmentSubcomponentBuilderProvider;
      this.photoConfirmationDialogFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_PhotoConfirmationDialogFragment.PhotoConfirmationDialogFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_PhotoConfirmationDialogFragment.PhotoConfirmationDialogFragmentSubcomponent.Builder
            get() {
          return new PhotoConfirmationDialogFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) photoConfirmationDialogFragmentSubcomponentBuilderProvider;
      this.barcodeScannerFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CompleteOrderActivityModule_BarcodeScannerFragment.BarcodeScannerFragmentSubcomponent.Builder>() {
        @Override
        public CompleteOrderActivityModule_BarcodeScannerFragment.BarcodeScannerFragmentSubcomponent.Builder
            get() {
          return new BarcodeScannerFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) barcodeScannerFragmentSubcomponentBuilderProvider;
      // Maps each fragment class of this activity to the builder of its subcomponent.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends androidx.fragment.app.Fragment>, AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
                  builder(9)
              .put(
                  CompleteOrderRecipientInfoFragment.class,
                  bindAndroidInjectorFactoryProvider)
              .put(
                  CompleteOrderConfirmCodeFragment.class,
                  bindAndroidInjectorFactoryProvider2)
              .put(
                  CompleteOrderAccomplishmentFragment.class,
                  bindAndroidInjectorFactoryProvider3)
              .put(
                  CompleteOrderCommentaryFragment.class,
                  bindAndroidInjectorFactoryProvider4)
              .put(
                  CompleteOrderQrScannerFragment.class,
                  bindAndroidInjectorFactoryProvider5)
              .put(
                  CompleteOrderInfoFragment.class,
                  bindAndroidInjectorFactoryProvider6)
              .put(
                  CompleteOrderProductReplacementFragment.class,
                  bindAndroidInjectorFactoryProvider7)
              .put(
                  PhotoConfirmationDialogFragment.class,
                  bindAndroidInjectorFactoryProvider8)
              .put(
                  BarcodeScannerFragment.class,
                  bindAndroidInjectorFactoryProvider9)
              .build();
      // Injector that fragments of this activity use for their own children; it looks up the
      // fragment's class in the map above.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Wraps the activity passed to the builder. Every get() returns that same object.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Single router for this activity. The presenter and both fragment presenters receive this
      // provider, so they all drive one instance.
      this.provideCompleteOrderRouterProvider =
          DoubleCheck.provider(
              CompleteOrderPresenterModule_ProvideCompleteOrderRouterFactory.create(
                  builder.completeOrderPresenterModule, seedInstanceProvider));
      // Must come after the router provider, which it takes as an argument. The interactor
      // providers come from the root component and are shared across activities.
      this.provideCompleteOrderPresenterProvider =
          DoubleCheck.provider(
              CompleteOrderPresenterModule_ProvideCompleteOrderPresenterFactory.create(
                  builder.completeOrderPresenterModule,
                  provideCompleteOrderRouterProvider,
                  DaggerAppComponent.this.provideDeliveryInteractorPresenterProvider,
                  DaggerAppComponent.this.provideFileInteractorProvider));
      // Receives the androidx fragment injector from this subcomponent and the framework fragment
      // injector from the root, plus the router and presenter.
      this.completingOrderActivityMembersInjector =
          CompletingOrderActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider3,
              provideCompleteOrderRouterProvider,
              provideCompleteOrderPresenterProvider);
    }

    /**
     * Fills the activity's injected members. Every provider must already be set by initialize.
     */
    @Override
    public void inject(CompletingOrderActivity activity) {
      completingOrderActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Per-fragment subcomponent; its presenter lives as long as this subcomponent, and it draws
     * from both the activity and root scopes.
     */
    private final class BarcodeScannerFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_BarcodeScannerFragment
                .BarcodeScannerFragmentSubcomponent {
      private MembersInjector<BarcodeScannerFragment> barcodeScannerFragmentMembersInjector;

      private Provider<BarcodeScannerPresenter> provideBarcodeScannerPresenterProvider;

      /**
       * All provider wiring happens here, so a built subcomponent is ready to inject.
       */
      private BarcodeScannerFragmentSubcomponentImpl(BarcodeScannerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BarcodeScannerFragmentSubcomponentBuilder builder) {
        // Once per subcomponent; repeated get() calls on this fragment's provider return the same
        // presenter. The three interactors come from the root and the router from the enclosing
        // activity subcomponent.
        this.provideBarcodeScannerPresenterProvider =
            DoubleCheck.provider(
                BarcodeScannerModule_ProvideBarcodeScannerPresenterFactory.create(
                    builder.barcodeScannerModule,
                    DaggerAppComponent.this.provideCompletingOrderInfoInteractorProvider,
                    DaggerAppComponent.this.provideReplacementProductInterctorProvider,
                    DaggerAppComponent.this.provideOrderDetailInteractorProvider,
                    CompletingOrderActivitySubcomponentImpl.this.provideCompleteOrderRouterProvider));
        // Gives the fragment the activity's fragment dispatcher, so any child fragments it hosts
        // resolve through the same nine-entry map.
        this.barcodeScannerFragmentMembersInjector =
            BarcodeScannerFragment_MembersInjector.create(
                CompletingOrderActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                provideBarcodeScannerPresenterProvider);
      }

      /**
       * Fills the fragment's injected members from the providers set up in initialize.
       */
      @Override
      public void inject(BarcodeScannerFragment fragment) {
        barcodeScannerFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects the module and the fragment before the subcomponent is created; one builder is made
     * per injection.
     */
    private final class BarcodeScannerFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_BarcodeScannerFragment
                .BarcodeScannerFragmentSubcomponent.Builder {
      private BarcodeScannerModule barcodeScannerModule;

      private BarcodeScannerFragment seedInstance;

      /**
       * The module is optional and the fragment is required. Calling build() before seedInstance()
       * fails here, before any wiring happens.
       */
      @Override
      public CompleteOrderActivityModule_BarcodeScannerFragment.BarcodeScannerFragmentSubcomponent
          build() {
        // A missing module is replaced by a default instance, so callers need not supply one.
        if (barcodeScannerModule == null) {
          this.barcodeScannerModule = new BarcodeScannerModule();
        }
        // Message names the fragment class, for example BarcodeScannerFragment's canonical name
        // followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(
              BarcodeScannerFragment.class.getCanonicalName() + " must be set");
        }
        return new BarcodeScannerFragmentSubcomponentImpl(this);
      }

      /**
       * Records which fragment instance this subcomponent will inject.
       */
      @Override
      public void seedInstance(BarcodeScannerFragment fragment) {
        // A null fragment is rejected at this call, not later in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same layout as the barcode scanner subcomponent. This presenter also reaches the root file
     * interactor and the activity's router.
     */
    private final class PhotoConfirmationDialogFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_PhotoConfirmationDialogFragment
                .PhotoConfirmationDialogFragmentSubcomponent {
      private MembersInjector<PhotoConfirmationDialogFragment>
          photoConfirmationDialogFragmentMembersInjector;

      private Provider<PhotoConfirmationPresenter> providePhotoConfirmationPresenterProvider;

      /**
       * Wiring runs at construction, so a built instance can inject straight away.
       */
      private PhotoConfirmationDialogFragmentSubcomponentImpl(
          PhotoConfirmationDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each provider is set before the members injector that takes it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PhotoConfirmationDialogFragmentSubcomponentBuilder builder) {
        // Memoised per subcomponent. It shares the activity's router with the activity and the
        // other fragments, so screen changes it requests go through that one router.
        this.providePhotoConfirmationPresenterProvider =
            DoubleCheck.provider(
                CompleteOrderPhotoConfirmationDialogFragmentModule_ProvidePhotoConfirmationPresenterFactory
                    .create(
                        builder.completeOrderPhotoConfirmationDialogFragmentModule,
                        DaggerAppComponent.this.provideFileInteractorProvider,
                        CompletingOrderActivitySubcomponentImpl.this.provideCompleteOrderRouterProvider,
                        DaggerAppComponent.this.provideReplacementProductInterctorProvider));
        // Uses the enclosing activity's fragment dispatcher, so child fragments of this dialog
        // resolve through the activity's map.
        this.photoConfirmationDialogFragmentMembersInjector =
            PhotoConfirmationDialogFragment_MembersInjector.create(
                CompletingOrderActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider,
                providePhotoConfirmationPresenterProvider);
      }

      /**
       * Fills the dialog's injected members from the providers set up in initialize.
       */
      @Override
      public void inject(PhotoConfirmationDialogFragment fragment) {
        photoConfirmationDialogFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects the fragment instance and an optional module before build. One builder produces one
     * subcomponent for one fragment.
     */
    private final class CompleteOrderInfoFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_OrderInfoFragment.CompleteOrderInfoFragmentSubcomponent.Builder {
      private CompleteOrderInfoFragment seedInstance;

      private CompleteOrderInfoFragmentModule completeOrderInfoFragmentModule;

      /**
       * Stores the fragment that build requires. Calling it again replaces the earlier instance.
       */
      @Override
      public void seedInstance(CompleteOrderInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CompleteOrderActivityModule_OrderInfoFragment.CompleteOrderInfoFragmentSubcomponent build() {
        // The module has no required state, so a default instance is created when none was
        // supplied. This happens before the seed check, so a failed build still leaves the module
        // set, which is harmless.
        if (completeOrderInfoFragmentModule == null) {
          this.completeOrderInfoFragmentModule = new CompleteOrderInfoFragmentModule();
        }
        // Only reached when seedInstance was never called. A null argument to seedInstance already
        // fails there with a NullPointerException from checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CompleteOrderInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new CompleteOrderInfoFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Owns the presenter provider and members injector for one info fragment. Both are set once in
     * the constructor and never reassigned.
     */
    private final class CompleteOrderInfoFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_OrderInfoFragment.CompleteOrderInfoFragmentSubcomponent {
      private Provider<CompletingOrderInfoPresenter> provideCompleteOrderInfoPresneterProvider;

      private MembersInjector<CompleteOrderInfoFragment> completeOrderInfoFragmentMembersInjector;

      private CompleteOrderInfoFragmentSubcomponentImpl(CompleteOrderInfoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CompleteOrderInfoFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first presenter it creates, so every inject on this subcomponent
        // hands out that same instance. A new subcomponent, built for a new fragment, gets a new
        // presenter. Wrapping the factory directly without DoubleCheck would create a fresh
        // presenter on every injection.
        this.provideCompleteOrderInfoPresneterProvider =
            DoubleCheck.provider(
                CompleteOrderInfoFragmentModule_ProvideCompleteOrderInfoPresneterFactory.create(
                    builder.completeOrderInfoFragmentModule,
                    DaggerAppComponent.this.provideDeliveryInteractorPresenterProvider,
                    provideCompleteOrderRouterProvider));

        // This must stay after the presenter provider is assigned. The members injector takes the
        // field's current value, and with the steps swapped it would hold null.
        this.completeOrderInfoFragmentMembersInjector =
            CompleteOrderInfoFragment_MembersInjector.create(
                dispatchingAndroidInjectorProvider, provideCompleteOrderInfoPresneterProvider);
      }

      /**
       * Fills the fragment's injected fields. Repeated calls on the same subcomponent deliver the
       * same cached presenter.
       */
      @Override
      public void inject(CompleteOrderInfoFragment fragment) {
        completeOrderInfoFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same contract as the info builder: the module is defaulted when absent, and a missing
     * fragment makes build throw IllegalStateException.
     */
    private final class CompleteOrderProductReplacementFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_ReplacementProductFragment.CompleteOrderProductReplacementFragmentSubcomponent.Builder {
      private CompleteOrderProductReplacementFragment seedInstance;

      private CompleteOrderProductReplacementModule completeOrderProductReplacementModule;

      @Override
      public void seedInstance(CompleteOrderProductReplacementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CompleteOrderActivityModule_ReplacementProductFragment.CompleteOrderProductReplacementFragmentSubcomponent build() {
        if (completeOrderProductReplacementModule == null) {
          this.completeOrderProductReplacementModule = new CompleteOrderProductReplacementModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              CompleteOrderProductReplacementFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new CompleteOrderProductReplacementFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds the replacement presenter for one replacement fragment.
     */
    private final class CompleteOrderProductReplacementFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_ReplacementProductFragment.CompleteOrderProductReplacementFragmentSubcomponent {
      private Provider<CompleteOrderProductReplacementPresenter>
          provideCompleteOrderProductReplacementPresenterProvider;

      private MembersInjector<CompleteOrderProductReplacementFragment> completeOrderProductReplacementFragmentMembersInjector;

      private CompleteOrderProductReplacementFragmentSubcomponentImpl(CompleteOrderProductReplacementFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CompleteOrderProductReplacementFragmentSubcomponentBuilder builder) {
        // The replacement presenter uses the deny-product interactor, not the delivery interactor
        // that the info and accomplishment presenters use.
        this.provideCompleteOrderProductReplacementPresenterProvider =
            DoubleCheck.provider(
                CompleteOrderProductReplacementModule_ProvideCompleteOrderProductReplacementPresenterFactory
                    .create(
                        builder.completeOrderProductReplacementModule,
                        DaggerAppComponent.this.provideReplacementProductInterctorProvider,
                        provideCompleteOrderRouterProvider));

        this.completeOrderProductReplacementFragmentMembersInjector =
            CompleteOrderProductReplacementFragment_MembersInjector.create(
                dispatchingAndroidInjectorProvider,
                provideCompleteOrderProductReplacementPresenterProvider);
      }

      @Override
      public void inject(CompleteOrderProductReplacementFragment fragment) {
        completeOrderProductReplacementFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same contract as the other builders: the module is defaulted when absent, and a missing seed
     * makes build throw.
     */
    private final class PhotoConfirmationDialogFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_PhotoConfirmationDialogFragment.PhotoConfirmationDialogFragmentSubcomponent.Builder {
      private PhotoConfirmationDialogFragment seedInstance;

      private CompleteOrderPhotoConfirmationDialogFragmentModule completeOrderPhotoConfirmationDialogFragmentModule;

      @Override
      public void seedInstance(PhotoConfirmationDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CompleteOrderActivityModule_PhotoConfirmationDialogFragment.PhotoConfirmationDialogFragmentSubcomponent build() {
        if (completeOrderPhotoConfirmationDialogFragmentModule == null) {
          this.completeOrderPhotoConfirmationDialogFragmentModule =
              new CompleteOrderPhotoConfirmationDialogFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              PhotoConfirmationDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoConfirmationDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same builder contract. The QR scanner fragment must be seeded before build.
     */
    private final class CompleteOrderQrScannerFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_QrScannerFragment.CompleteOrderQrScannerFragmentSubcomponent.Builder {
      private CompleteOrderQrScannerFragment seedInstance;

      private CompleteOrderQrScannerFragmentModule completeOrderQrScannerFragmentModule;

      @Override
      public void seedInstance(CompleteOrderQrScannerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CompleteOrderActivityModule_QrScannerFragment.CompleteOrderQrScannerFragmentSubcomponent build() {
        if (completeOrderQrScannerFragmentModule == null) {
          this.completeOrderQrScannerFragmentModule = new CompleteOrderQrScannerFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              CompleteOrderQrScannerFragment.class.getCanonicalName() + " must be set");
        }
        return new CompleteOrderQrScannerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds the QR scanner presenter for one scanner fragment.
     */
    private final class CompleteOrderQrScannerFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_QrScannerFragment.CompleteOrderQrScannerFragmentSubcomponent {
      private Provider<CompleteOrderQrScannerPresenter> provideCompleteOrderQrScannerPresenterProvider;

      private MembersInjector<CompleteOrderQrScannerFragment> completeOrderQrScannerFragmentMembersInjector;

      private CompleteOrderQrScannerFragmentSubcomponentImpl(CompleteOrderQrScannerFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CompleteOrderQrScannerFragmentSubcomponentBuilder builder) {
        // Arguments are positional to the factory's create: module, then router, then order
        // details repository. This order differs from the info presenter, where the interactor
        // comes before the router.
        this.provideCompleteOrderQrScannerPresenterProvider =
            DoubleCheck.provider(
                CompleteOrderQrScannerFragmentModule_ProvideCompleteOrderQrScannerPresenterFactory.create(
                    builder.completeOrderQrScannerFragmentModule,
                    provideCompleteOrderRouterProvider,
                    DaggerAppComponent.this.provideOrderDetailsRepositoryProvider));

        this.completeOrderQrScannerFragmentMembersInjector =
            CompleteOrderQrScannerFragment_MembersInjector.create(
                dispatchingAndroidInjectorProvider, provideCompleteOrderQrScannerPresenterProvider);
      }

      @Override
      public void inject(CompleteOrderQrScannerFragment fragment) {
        completeOrderQrScannerFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same builder contract for the commentary fragment.
     */
    private final class CompleteOrderCommentaryFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_CommentaryFragment.CompleteOrderCommentaryFragmentSubcomponent.Builder {
      private CompleteOrderCommentaryFragment seedInstance;

      private CompleteOrderCommnetaryModule completeOrderCommnetaryModule;

      @Override
      public void seedInstance(CompleteOrderCommentaryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CompleteOrderActivityModule_CommentaryFragment.CompleteOrderCommentaryFragmentSubcomponent build() {
        if (completeOrderCommnetaryModule == null) {
          this.completeOrderCommnetaryModule = new CompleteOrderCommnetaryModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              CompleteOrderCommentaryFragment.class.getCanonicalName() + " must be set");
        }
        return new CompleteOrderCommentaryFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds the commentary presenter for one commentary fragment.
     */
    private final class CompleteOrderCommentaryFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_CommentaryFragment.CompleteOrderCommentaryFragmentSubcomponent {
      private Provider<CompleteOrderCommentaryPresenter> provideCompleteOrderCommentaryPresenterProvider;

      private MembersInjector<CompleteOrderCommentaryFragment> completeOrderCommentaryFragmentMembersInjector;

      private CompleteOrderCommentaryFragmentSubcomponentImpl(CompleteOrderCommentaryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CompleteOrderCommentaryFragmentSubcomponentBuilder builder) {
        // The commentary presenter depends on the router alone, with no app-level provider.
        this.provideCompleteOrderCommentaryPresenterProvider =
            DoubleCheck.provider(
                CompleteOrderCommnetaryModule_ProvideCompleteOrderCommentaryPresenterFactory.create(
                    builder.completeOrderCommnetaryModule, provideCompleteOrderRouterProvider));

        this.completeOrderCommentaryFragmentMembersInjector =
            CompleteOrderCommentaryFragment_MembersInjector.create(
                dispatchingAndroidInjectorProvider,
                provideCompleteOrderCommentaryPresenterProvider);
      }

      @Override
      public void inject(CompleteOrderCommentaryFragment fragment) {
        completeOrderCommentaryFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same builder contract for the accomplishment fragment.
     */
    private final class CompleteOrderAccomplishmentFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_AccomplishingFragment.CompleteOrderAccomplishmentFragmentSubcomponent.Builder {
      private CompleteOrderAccomplishmentFragment seedInstance;

      private CompleteOrderAccomplishingFragmentModule completeOrderAccomplishingFragmentModule;

      @Override
      public void seedInstance(CompleteOrderAccomplishmentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CompleteOrderActivityModule_AccomplishingFragment.CompleteOrderAccomplishmentFragmentSubcomponent build() {
        if (completeOrderAccomplishingFragmentModule == null) {
          this.completeOrderAccomplishingFragmentModule =
              new CompleteOrderAccomplishingFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              CompleteOrderAccomplishmentFragment.class.getCanonicalName() + " must be set");
        }
        return new CompleteOrderAccomplishmentFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds the accomplishment presenter for one accomplishment fragment.
     */
    private final class CompleteOrderAccomplishmentFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_AccomplishingFragment.CompleteOrderAccomplishmentFragmentSubcomponent {
      private Provider<CompleteOrderAccomplishmentPresenter> provideCompleteOrderAccomplishingPresenterProvider;

      private MembersInjector<CompleteOrderAccomplishmentFragment> completeOrderAccomplishmentFragmentMembersInjector;

      private CompleteOrderAccomplishmentFragmentSubcomponentImpl(CompleteOrderAccomplishmentFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CompleteOrderAccomplishmentFragmentSubcomponentBuilder builder) {
        // The accomplishment presenter takes the most dependencies here: the router plus the
        // app-level order cache and delivery interactor, in that order.
        this.provideCompleteOrderAccomplishingPresenterProvider =
            DoubleCheck.provider(
                CompleteOrderAccomplishingFragmentModule_ProvideCompleteOrderAccomplishingPresenterFactory
                    .create(
                        builder.completeOrderAccomplishingFragmentModule,
                        provideCompleteOrderRouterProvider,
                        DaggerAppComponent.this.provideOrderCacheProvider,
                        DaggerAppComponent.this.provideDeliveryInteractorPresenterProvider));

        this.completeOrderAccomplishmentFragmentMembersInjector =
            CompleteOrderAccomplishmentFragment_MembersInjector.create(
                dispatchingAndroidInjectorProvider,
                provideCompleteOrderAccomplishingPresenterProvider);
      }

      @Override
      public void inject(CompleteOrderAccomplishmentFragment fragment) {
        completeOrderAccomplishmentFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Holds the confirm-code presenter for one confirm-code fragment. Its module comes from the
     * builder passed to the constructor.
     */
    private final class CompleteOrderConfirmCodeFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_ConfrimCodeFragment.CompleteOrderConfirmCodeFragmentSubcomponent {
      private Provider<CompleteOrderConfirmCodePresenter> provideCompleteOrderConfirmCodePresenterProvider;

      private MembersInjector<CompleteOrderConfirmCodeFragment> completeOrderConfirmCodeFragmentMembersInjector;

      private CompleteOrderConfirmCodeFragmentSubcomponentImpl(CompleteOrderConfirmCodeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CompleteOrderConfirmCodeFragmentSubcomponentBuilder builder) {
        // Like the QR scanner presenter, this one is built from the router and the order details
        // repository, in that order.
        this.provideCompleteOrderConfirmCodePresenterProvider =
            DoubleCheck.provider(
                CompleteOrderConfirmCodeFragmentModule_ProvideCompleteOrderConfirmCodePresenterFactory
                    .create(
                        builder.completeOrderConfirmCodeFragmentModule,
                        provideCompleteOrderRouterProvider,
                        DaggerAppComponent.this.provideOrderDetailsRepositoryProvider));

        this.completeOrderConfirmCodeFragmentMembersInjector =
            CompleteOrderConfirmCodeFragment_MembersInjector.create(
                dispatchingAndroidInjectorProvider,
                provideCompleteOrderConfirmCodePresenterProvider);
      }

      @Override
      public void inject(CompleteOrderConfirmCodeFragment fragment) {
        completeOrderConfirmCodeFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Collects the fragment and optional module before a recipient-info fragment subcomponent is
     * created. One builder is meant for one fragment instance.
     */
    private final class CompleteOrderRecipientInfoFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_RecipientInfoFragment.CompleteOrderRecipientInfoFragmentSubcomponent.Builder {
      private CompleteOrderRecipientInfoFragment seedInstance;

      private CompleteOrderRecipientInfoFragmentModule completeOrderRecipientInfoFragmentModule;

      /**
       * The module is optional and falls back to a fresh no-arg instance. The fragment is
       * mandatory, so build() fails fast with IllegalStateException when seedInstance was never
       * called.
       */
      @Override
      public CompleteOrderActivityModule_RecipientInfoFragment.CompleteOrderRecipientInfoFragmentSubcomponent build() {
        if (completeOrderRecipientInfoFragmentModule == null) {
          this.completeOrderRecipientInfoFragmentModule =
              new CompleteOrderRecipientInfoFragmentModule();
        }
        // This check runs after the module default, so a missing fragment still throws even though
        // the module was filled in.
        if (seedInstance == null) {
          throw new IllegalStateException(
              CompleteOrderRecipientInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new CompleteOrderRecipientInfoFragmentSubcomponentImpl(this);
      }

      /**
       * A null fragment is rejected here with NullPointerException, so build() only ever sees null
       * when seedInstance was skipped entirely.
       */
      @Override
      public void seedInstance(CompleteOrderRecipientInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance exists per injected recipient-info fragment. Its presenter provider is
     * memoized, so repeated get() calls within it return one presenter.
     */
    private final class CompleteOrderRecipientInfoFragmentSubcomponentImpl
        implements CompleteOrderActivityModule_RecipientInfoFragment.CompleteOrderRecipientInfoFragmentSubcomponent {
      private MembersInjector<CompleteOrderRecipientInfoFragment>
          completeOrderRecipientInfoFragmentMembersInjector;

      private Provider<CompleteOrderRecipientInfoPresenter>
          provideCompleteOrderRecipientInfoPresenterProvider;

      /**
       * All wiring happens once, in the constructor. The builder is only read here and is not
       * kept.
       */
      private CompleteOrderRecipientInfoFragmentSubcomponentImpl(
          CompleteOrderRecipientInfoFragmentSubcomponentBuilder builder) {


        initialize(builder);
      }

      /**
       * Order matters. The presenter provider must be assigned before the members injector is
       * created, because create() takes the provider reference as it is at that moment.
       */
      @SuppressWarnings("unchecked")
      private void initialize(CompleteOrderRecipientInfoFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first presenter from the factory. Later get() calls in this
        // subcomponent return that same object, not a new presenter per call.
        this.provideCompleteOrderRecipientInfoPresenterProvider =
            DoubleCheck.provider(
                CompleteOrderRecipientInfoFragmentModule_ProvideCompleteOrderRecipientInfoPresenterFactory
                    .create(
                        builder.completeOrderRecipientInfoFragmentModule,
                        provideCompleteOrderRouterProvider));
        // The activity-level dispatcher is taken through the enclosing instance, not the
        // application field. Fragments nested in this fragment therefore resolve against the
        // activity's map.
        this.completeOrderRecipientInfoFragmentMembersInjector =
            CompleteOrderRecipientInfoFragment_MembersInjector
                .create(
                    CompletingOrderActivitySubcomponentImpl.this
                        .dispatchingAndroidInjectorProvider,
                    provideCompleteOrderRecipientInfoPresenterProvider);
      }

      /**
       * Fills the fragment's injected members from the injector built in initialize(). Calling it
       * before construction finishes is impossible, because initialize() runs in the constructor.
       */
      @Override
      public void inject(CompleteOrderRecipientInfoFragment fragment) {
        completeOrderRecipientInfoFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * The confirm-code fragment builder follows the same rules as the recipient-info builder: the
     * module defaults to a new instance, and the fragment is required and non-null.
     */
    private final class CompleteOrderConfirmCodeFragmentSubcomponentBuilder
        extends CompleteOrderActivityModule_ConfrimCodeFragment.CompleteOrderConfirmCodeFragmentSubcomponent.Builder {
      private CompleteOrderConfirmCodeFragment seedInstance;

      private CompleteOrderConfirmCodeFragmentModule completeOrderConfirmCodeFragmentModule;

      /**
       * A missing module is replaced with a no-arg instance. A missing fragment throws
       * IllegalStateException naming CompleteOrderConfirmCodeFragment.
       */
      @Override
      public CompleteOrderActivityModule_ConfrimCodeFragment.CompleteOrderConfirmCodeFragmentSubcomponent build() {
        if (completeOrderConfirmCodeFragmentModule == null) {
          this.completeOrderConfirmCodeFragmentModule =
              new CompleteOrderConfirmCodeFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              CompleteOrderConfirmCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new CompleteOrderConfirmCodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CompleteOrderConfirmCodeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    }

  /**
   * Builder for the CompletingOrderActivity scope. It needs the activity instance, and the
   * presenter module is created if it was not supplied.
   */
  private final class CompletingOrderActivitySubcomponentBuilder
      extends ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent.Builder {
    private CompletingOrderActivity seedInstance;

    private CompleteOrderPresenterModule completeOrderPresenterModule;

    /**
     * The module default is applied before the null check. Either way, a missing activity still
     * ends in IllegalStateException.
     */
    @Override
    public ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent build() {
      if (completeOrderPresenterModule == null) {
        this.completeOrderPresenterModule = new CompleteOrderPresenterModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CompletingOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new CompletingOrderActivitySubcomponentImpl(this);
    }

    /**
     * A null activity throws NullPointerException here rather than surfacing later in build().
     */
    @Override
    public void seedInstance(CompletingOrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the DeliveryActivity scope. DeliveryActivityModule defaults to a new instance, and
   * the activity must be set with a non-null value.
   */
  private final class DeliveryActivitySubcomponentBuilder
      extends ActivitiesModule_BindDeliveryActivity.DeliveryActivitySubcomponent.Builder {
    private DeliveryActivity seedInstance;

    private DeliveryActivityModule deliveryActivityModule;

    @Override
    public ActivitiesModule_BindDeliveryActivity.DeliveryActivitySubcomponent build() {
      if (deliveryActivityModule == null) {
        this.deliveryActivityModule = new DeliveryActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DeliveryActivity.class.getCanonicalName() + " must be set");
      }
      return new DeliveryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity scope for DeliveryActivity. It owns one memoized DeliveryPresenter built over the
   * shared application interactor provider.
   */
  private final class DeliveryActivitySubcomponentImpl
      implements ActivitiesModule_BindDeliveryActivity.DeliveryActivitySubcomponent {
    private MembersInjector<DeliveryActivity> deliveryActivityMembersInjector;

    private Provider<DeliveryPresenter> providesDeliveryPresenterProvider;

    private DeliveryActivitySubcomponentImpl(DeliveryActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

    /**
     * The presenter provider has to exist before the members injector below is created, since the
     * injector receives it directly.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DeliveryActivitySubcomponentBuilder builder) {
      // Memoized per subcomponent, so one DeliveryActivity injection gets one presenter no matter
      // how many times get() is called.
      this.providesDeliveryPresenterProvider =
          DoubleCheck.provider(
              DeliveryActivityModule_ProvidesDeliveryPresenterFactory.create(
                  builder.deliveryActivityModule, provideDeliveryInteractorPresenterProvider));
      // Uses the application-level androidx fragment dispatcher and the framework Fragment
      // dispatcher. Both fields must already be set when a delivery subcomponent is built, or null
      // is captured.
      this.deliveryActivityMembersInjector =
          DeliveryActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider6,
              dispatchingAndroidInjectorProvider3,
              providesDeliveryPresenterProvider);
    }

    @Override
    public void inject(DeliveryActivity activity) {
      deliveryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Per-activity scope for WorkerActivity. It holds one builder provider per pack, courier and
   * hybrid fragment, plus a fragment-class map of its own.
   *
   * This is an inner, non-static class so that it can read the app-level providers through
   * DaggerAppComponent.this. That means it must be created by an already initialised
   * DaggerAppComponent, or those providers are still null when initialize() runs.
   *
   * Subcomponent for one WorkerActivity. Its fragment injector and WorkerInteractor provider are
   * read by each fragment subcomponent nested inside it, so they must be assigned before any
   * fragment subcomponent is built.
   *
   * Holds the fragment injector that every fragment subcomponent below passes to its members
   * injector.
   *
   * Activity-level subcomponent. Its two providers are shared by all fragment subcomponents
   * created within it, reached through WorkerActivitySubcomponentImpl.this. Fragment-level
   * providers are not shared between fragments.
   *
   * Holds the activity-level providers that all four pack fragment subcomponents below read
   * through WorkerActivitySubcomponentImpl.this.
   */
  private final class WorkerActivitySubcomponentImpl
      implements ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent {
    private Provider<PackActivityModule_ProvidePackStartFragment.PackStartFragmentSubcomponent.Builder>
        packStartFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvidePackOrderExecuteFragment.PackExecuteFragmentSubcomponent.Builder>
        packExecuteFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvidePackTransferToCourierFragment.PackTransferToCourierFragmentSubcomponent.Builder>
        packTransferToCourierFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvidePackPaymentFragment.PackPaymentFragmentSubcomponent.Builder>
        packPaymentFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvidePackDoneFragment.PackDoneFragmentSubcomponent.Builder>
        packDoneFragmentSubcomponentBuilderProvider;

    /**
     * These activity-scoped factory providers shadow the application-level fields with the same
     * names. Inside this class the unqualified names refer to the fragment ones.
     *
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
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider5;

    /**
     * This dispatcher shadows the application-level dispatchingAndroidInjectorProvider. It serves
     * androidx fragments hosted by WorkerActivity only.
     *
     * Shared by all fragment subcomponents of this activity; each fragment receives it so it
     * can dispatch injection to its own children.
     *
     * Passed to every fragment members injector below. Each fragment therefore gets a dispatching
     * injector for its own child fragments.
     */
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    /**
    * Both the hybrid start presenter and the QR presenter receive this same provider.
     *
     * Fragment subcomponents capture this field's value when they initialize. It must already be
     * assigned before any pack fragment is injected.
    */
    private Provider<WorkerInteractor> providePackInteractorProvider;

    private Provider<WorkerPresenter> providePickupPresenterProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider9;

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
     * Maps each androidx fragment class hosted here to its factory provider. This map is the
     * lookup source for the dispatcher above.
     */
    private Provider<Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<PackActivityModule_ProvideCourierStartToShopFragment.CourierStartToShopFragmentSubcomponent.Builder>
        courierStartToShopFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideHybridStartToShopFragment.HybridStartToShopFragmentSubcomponent.Builder>
        hybridStartToShopFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideCourierTakeChainFragment.CourierTakeChainFragmentSubcomponent.Builder>
        courierTakeChainFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvidePutSampleFragment.PutSampleFragmentSubcomponent.Builder>
        putSampleFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideScanerForMixedFragment.ScanerForMixedFragmentSubcomponent.Builder>
        scanerForMixedFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideScannerForBasketFragment.ScannerForBasketFragmentSubcomponent.Builder>
        scannerForBasketFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideCourierTakeOrderFragment.CourierTakeOrderFragmentSubcomponent.Builder>
        courierTakeOrderFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvidePackFirstOrderFragment.PackFirstOrderFragmentSubcomponent.Builder>
        packFirstOrderFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideScanerForQRFragment.ScanerForQRFragmentSubcomponent.Builder>
        scanerForQRFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideHybridTransferToClientFragment.HybridTransferToClientFragmentSubcomponent.Builder>
        hybridTransferToClientFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideHybridSuccessTransferFragment.HybridOrderDoneFragmentSubcomponent.Builder>
        hybridOrderDoneFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideHybridConfirmationScanerFragment.HybridConfirmationScanerFragmentSubcomponent.Builder>
        hybridConfirmationScanerFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideHybridStartToClientFragment.HybridStartToClientFragmentSubcomponent.Builder>
        hybridStartToClientFragmentSubcomponentBuilderProvider;

    private Provider<PackActivityModule_ProvideHybridManualConfirmationFragment.HybridManualConfirmationFragmentSubcomponent.Builder>
        hybridManualConfirmationFragmentSubcomponentBuilderProvider;

    private MembersInjector<WorkerActivity> workerActivityMembersInjector;

    /**
     * All providers and the members injector are assigned in initialize() during construction,
     * before inject() can be called.
     */
    private WorkerActivitySubcomponentImpl(WorkerActivitySubcomponentBuilder builder) {


      initialize(builder);
    }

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

    /**
     * Fills the activity's injected members from the providers captured by
     * workerActivityMembersInjector.
     */
    @Override
    public void inject(WorkerActivity instance) {
      workerActivityMembersInjector.injectMembers(instance);
    }

    /**
     * Per-fragment graph for PutSampleFragment. Each built instance owns its own memoized
     * interactor and presenter, so a new instance yields a new presenter.
     */
    private final class PutSampleFragmentSubcomponentImpl
        implements PackActivityModule_ProvidePutSampleFragment.PutSampleFragmentSubcomponent {
      private Provider<PutPresentInteractor> providePackFirstOrderInteractorProvider;

      private Provider<PutSamplePresenter> providePutSamplePresenterProvider;

      private MembersInjector<PutSampleFragment> putSampleFragmentMembersInjector;

      private PutSampleFragmentSubcomponentImpl(PutSampleFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters: each factory captures the provider reference it is given, so the interactor
       * provider must be assigned before the presenter factory is created, and the presenter
       * provider before the members injector. Swapping them would pass null into the next factory.
       */
      private void initialize(final PutSampleFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes the first result, so every get() on this subcomponent returns the
        // same PutPresentInteractor. The PackFirstOrder subcomponent builds its own, so the two
        // fragments never share one.
        this.providePackFirstOrderInteractorProvider = DoubleCheck.provider(PutSampleModule_ProvidePackFirstOrderInteractorFactory.create(builder.putSampleModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider));
        this.providePutSamplePresenterProvider = DoubleCheck.provider(PutSampleModule_ProvidePutSamplePresenterFactory.create(builder.putSampleModule, providePackFirstOrderInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider));
        // The fragment also receives the activity's fragment injector alongside its presenter.
        this.putSampleFragmentMembersInjector = PutSampleFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, providePutSamplePresenterProvider);
      }

      /**
       * Repeated calls on the same subcomponent inject the same presenter instance, because its
       * provider is memoized.
       */
      @Override
      public void inject(PutSampleFragment instance) {
        putSampleFragmentMembersInjector.injectMembers(instance);
      }
    }

    /**
     * Builder for PutSampleFragmentSubcomponentImpl. The module is optional, but a seed fragment
     * is required.
     */
    private final class PutSampleFragmentSubcomponentBuilder
        extends PackActivityModule_ProvidePutSampleFragment.PutSampleFragmentSubcomponent.Builder {
      private PutSampleModule putSampleModule;

      private PutSampleFragment seedInstance;

      @Override
      public PackActivityModule_ProvidePutSampleFragment.PutSampleFragmentSubcomponent build() {
        // A missing module is replaced by a fresh PutSampleModule, so callers only need to supply
        // one to override its bindings.
        if (putSampleModule == null) {
          this.putSampleModule = new PutSampleModule();
        }
        // build() fails with IllegalStateException when seedInstance(...) was never called, naming
        // the fragment class in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(PutSampleFragment.class.getCanonicalName() + " must be set");
        }
        return new PutSampleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PutSampleFragment instance) {
        // A null fragment is rejected here by checkNotNull, so the null check in build() only
        // catches a seed that was never set.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for CourierTakeChainFragment. Interactor and presenter are memoized per
     * subcomponent instance.
     */
    private final class CourierTakeChainFragmentSubcomponentImpl
        implements PackActivityModule_ProvideCourierTakeChainFragment.CourierTakeChainFragmentSubcomponent {
      private MembersInjector<CourierTakeChainFragment> courierTakeChainFragmentMembersInjector;

      private Provider<CourierTakeChainOrdersInteractor> provideCourierTakeChainOrdersInteractorProvider;

      private Provider<CourierTakeChainPresenter> provideCourierTakeChainPresenterProvider;

      private CourierTakeChainFragmentSubcomponentImpl(CourierTakeChainFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The interactor must be assigned before the presenter factory captures it, and the
       * presenter before the members injector does.
       */
      private void initialize(final CourierTakeChainFragmentSubcomponentBuilder builder) {
        // Unlike the other interactors here, this one also takes the WorkerInteractor provider
        // from the enclosing activity subcomponent rather than creating it here. It gets whatever
        // that provider yields for the current activity.
        this.provideCourierTakeChainOrdersInteractorProvider = DoubleCheck.provider(CourierTakeChainOrders_ProvideCourierTakeChainOrdersInteractorFactory.create(builder.courierTakeChainOrders, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider, WorkerActivitySubcomponentImpl.this.providePackInteractorProvider, DaggerAppComponent.this.provideArrivalTimeMapperProvider));
        this.provideCourierTakeChainPresenterProvider = DoubleCheck.provider(CourierTakeChainOrders_ProvideCourierTakeChainPresenterFactory.create(builder.courierTakeChainOrders, provideCourierTakeChainOrdersInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider));
        this.courierTakeChainFragmentMembersInjector = CourierTakeChainFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, provideCourierTakeChainPresenterProvider);
      }

      @Override
      public void inject(CourierTakeChainFragment instance) {
        courierTakeChainFragmentMembersInjector.injectMembers(instance);
      }
    }

    /**
     * Builder for CourierTakeChainFragmentSubcomponentImpl. It defaults the CourierTakeChainOrders
     * module and requires the seed fragment.
     */
    private final class CourierTakeChainFragmentSubcomponentBuilder
        extends PackActivityModule_ProvideCourierTakeChainFragment.CourierTakeChainFragmentSubcomponent.Builder {
      private CourierTakeChainOrders courierTakeChainOrders;

      private CourierTakeChainFragment seedInstance;

      @Override
      public PackActivityModule_ProvideCourierTakeChainFragment.CourierTakeChainFragmentSubcomponent build() {
        // The module is created on demand, so build() succeeds without an explicit module.
        if (courierTakeChainOrders == null) {
          this.courierTakeChainOrders = new CourierTakeChainOrders();
        }
        // Throws IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(CourierTakeChainFragment.class.getCanonicalName() + " must be set");
        }
        return new CourierTakeChainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourierTakeChainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for PackFirstOrderFragment. It builds its own memoized
     * PutPresentInteractor, separate from the one in the PutSample subcomponent.
     */
    private final class PackFirstOrderFragmentSubcomponentImpl
        implements PackActivityModule_ProvidePackFirstOrderFragment.PackFirstOrderFragmentSubcomponent {
      private MembersInjector<PackFirstOrderFragment> packFirstOrderFragmentMembersInjector;

      private Provider<PutPresentInteractor> providePackFirstOrderInteractorProvider;

      private Provider<PackFirstOrderPresenter> providePackFirstOrderPresenterProvider;

      private PackFirstOrderFragmentSubcomponentImpl(PackFirstOrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Assignment order follows the dependency chain: interactor, then presenter, then members
       * injector, since each factory captures the previous field's current value.
       */
      private void initialize(final PackFirstOrderFragmentSubcomponentBuilder builder) {
        this.providePackFirstOrderInteractorProvider = DoubleCheck.provider(PackFirstOrderFragmentModule_ProvidePackFirstOrderInteractorFactory.create(builder.packFirstOrderFragmentModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider));
        this.providePackFirstOrderPresenterProvider = DoubleCheck.provider(PackFirstOrderFragmentModule_ProvidePackFirstOrderPresenterFactory.create(builder.packFirstOrderFragmentModule, providePackFirstOrderInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider));
        this.packFirstOrderFragmentMembersInjector = PackFirstOrderFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, providePackFirstOrderPresenterProvider);
      }

      @Override
      public void inject(PackFirstOrderFragment instance) {
        packFirstOrderFragmentMembersInjector.injectMembers(instance);
      }
    }

    /**
     * Builder for PackFirstOrderFragmentSubcomponentImpl. It defaults the module and requires the
     * seed fragment.
     */
    private final class PackFirstOrderFragmentSubcomponentBuilder
        extends PackActivityModule_ProvidePackFirstOrderFragment.PackFirstOrderFragmentSubcomponent.Builder {
      private PackFirstOrderFragmentModule packFirstOrderFragmentModule;

      private PackFirstOrderFragment seedInstance;

      @Override
      public PackActivityModule_ProvidePackFirstOrderFragment.PackFirstOrderFragmentSubcomponent build() {
        if (packFirstOrderFragmentModule == null) {
          this.packFirstOrderFragmentModule = new PackFirstOrderFragmentModule();
        }
        // Throws IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(PackFirstOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new PackFirstOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PackFirstOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for CourierTakeOrderFragment. Interactor and presenter are memoized per
     * subcomponent instance.
     */
    private final class CourierTakeOrderFragmentSubcomponentImpl
        implements PackActivityModule_ProvideCourierTakeOrderFragment.CourierTakeOrderFragmentSubcomponent {
      private MembersInjector<CourierTakeOrderFragment> courierTakeOrderFragmentMembersInjector;

      private Provider<CourierTakeOrderInteractor> provideCourierTakeOrderInteractorProvider;

      private Provider<CourierTakeOrderPresenter> provideCourierTakeOrderPresenterProvider;

      private CourierTakeOrderFragmentSubcomponentImpl(CourierTakeOrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The interactor must exist before the presenter factory captures it. The presenter factory
       * takes only the module and the interactor, with no schedulers provider, unlike the other
       * presenters here.
       */
      private void initialize(final CourierTakeOrderFragmentSubcomponentBuilder builder) {
        this.provideCourierTakeOrderInteractorProvider = DoubleCheck.provider(CourierTakeOrderModule_ProvideCourierTakeOrderInteractorFactory.create(builder.courierTakeOrderModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider, DaggerAppComponent.this.provideOrderDetailsRepositoryProvider, DaggerAppComponent.this.provideArrivalTimeMapperProvider));
        this.provideCourierTakeOrderPresenterProvider = DoubleCheck.provider(CourierTakeOrderModule_ProvideCourierTakeOrderPresenterFactory.create(builder.courierTakeOrderModule, provideCourierTakeOrderInteractorProvider));
        this.courierTakeOrderFragmentMembersInjector = CourierTakeOrderFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, provideCourierTakeOrderPresenterProvider);
      }

      @Override
      public void inject(CourierTakeOrderFragment instance) {
        courierTakeOrderFragmentMembersInjector.injectMembers(instance);
      }
    }

    /**
     * Builder for CourierTakeOrderFragmentSubcomponentImpl. It defaults the module and requires
     * the seed fragment.
     */
    private final class CourierTakeOrderFragmentSubcomponentBuilder
        extends PackActivityModule_ProvideCourierTakeOrderFragment.CourierTakeOrderFragmentSubcomponent.Builder {
      private CourierTakeOrderModule courierTakeOrderModule;

      private CourierTakeOrderFragment seedInstance;

      @Override
      public PackActivityModule_ProvideCourierTakeOrderFragment.CourierTakeOrderFragmentSubcomponent build() {
        if (courierTakeOrderModule == null) {
          this.courierTakeOrderModule = new CourierTakeOrderModule();
        }
        // Throws IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(CourierTakeOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new CourierTakeOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourierTakeOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for CourierStartToShopFragment. Its presenter also needs a
     * ResourceManager built from the application context.
     */
    private final class CourierStartToShopFragmentSubcomponentImpl
        implements PackActivityModule_ProvideCourierStartToShopFragment.CourierStartToShopFragmentSubcomponent {
      private MembersInjector<CourierStartToShopFragment> courierStartToShopFragmentMembersInjector;

      private Provider<CourierStartToShopPresenter> provideCourierStartToShopPresenterProvider;

      private Provider<HybridToShopInteractor> provideHybridStartToShopInteractorProvider;

      private Provider<ResourceManager> resourceManagerProvider;

      private CourierStartToShopFragmentSubcomponentImpl(CourierStartToShopFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Both the interactor and resourceManagerProvider must be assigned before the presenter
       * factory captures them, and the presenter before the members injector.
       */
      private void initialize(final CourierStartToShopFragmentSubcomponentBuilder builder) {
        // This interactor draws on the widest set of shared providers in this file: both pack
        // storages, the orders API, the location service, the order repository and the arrival
        // time mapper.
        this.provideHybridStartToShopInteractorProvider = DoubleCheck.provider(CourierStartToShopModule_ProvideHybridStartToShopInteractorFactory.create(builder.courierStartToShopModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider, DaggerAppComponent.this.provideLocationServiceProvider, DaggerAppComponent.this.providePackOrderRepositoryProvider, DaggerAppComponent.this.provideArrivalTimeMapperProvider));
        // Not wrapped in DoubleCheck, so each get() builds a new ResourceManager. Only the
        // memoized presenter's single request reaches it through this subcomponent.
        this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
        this.provideCourierStartToShopPresenterProvider = DoubleCheck.provider(CourierStartToShopModule_ProvideCourierStartToShopPresenterFactory.create(builder.courierStartToShopModule, provideHybridStartToShopInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, resourceManagerProvider));
        this.courierStartToShopFragmentMembersInjector = CourierStartToShopFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, provideCourierStartToShopPresenterProvider);
      }

      @Override
      public void inject(CourierStartToShopFragment instance) {
        courierStartToShopFragmentMembersInjector.injectMembers(instance);
      }
    }

    /**
     * Builder for CourierStartToShopFragmentSubcomponentImpl. It defaults the module and requires
     * the seed fragment.
     */
    private final class CourierStartToShopFragmentSubcomponentBuilder
        extends PackActivityModule_ProvideCourierStartToShopFragment.CourierStartToShopFragmentSubcomponent.Builder {
      private CourierStartToShopModule courierStartToShopModule;

      private CourierStartToShopFragment seedInstance;

      @Override
      public PackActivityModule_ProvideCourierStartToShopFragment.CourierStartToShopFragmentSubcomponent build() {
        if (courierStartToShopModule == null) {
          this.courierStartToShopModule = new CourierStartToShopModule();
        }
        // Throws IllegalStateException when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(CourierStartToShopFragment.class.getCanonicalName() + " must be set");
        }
        return new CourierStartToShopFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourierStartToShopFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for HybridOrderDoneFragment, holding a confirmation interactor and a
     * presenter alongside its members injector.
     *
     * The confirmation interactor here is separate from the ones in the manual and scanner
     * subcomponents, because each subcomponent memoizes its own.
     */
    private final class HybridOrderDoneFragmentSubcomponentImpl
        implements PackActivityModule_ProvideHybridSuccessTransferFragment.HybridOrderDoneFragmentSubcomponent {
      private MembersInjector<HybridOrderDoneFragment> hybridOrderDoneFragmentMembersInjector;

      private Provider<HybridConfirmationInteractor> provideHybridConfirmationInteractorProvider;

      private Provider<HybridOrderDonePresenter> provideHybridOrderDonePresenterProvider;

      private HybridOrderDoneFragmentSubcomponentImpl(HybridOrderDoneFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

            /**
             * The interactor must be created before the presenter, which takes its provider.
             */
            private void initialize(final HybridOrderDoneFragmentSubcomponentBuilder builder) {
                // Argument order is pickup-order storage, hybrid pack storage, then the orders
                // API, matching the module's provide method.
                this.provideHybridConfirmationInteractorProvider = DoubleCheck.provider(HybridOrderDoneModule_ProvideHybridConfirmationInteractorFactory.create(builder.hybridOrderDoneModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider));
                // One presenter per subcomponent, built lazily on the first get().
                this.provideHybridOrderDonePresenterProvider = DoubleCheck.provider(HybridOrderDoneModule_ProvideHybridOrderDonePresenterFactory.create(builder.hybridOrderDoneModule, this.provideHybridConfirmationInteractorProvider));
                this.hybridOrderDoneFragmentMembersInjector = HybridOrderDoneFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, this.provideHybridOrderDonePresenterProvider);
            }

            @Override
            public void inject(final HybridOrderDoneFragment fragment) {
                this.hybridOrderDoneFragmentMembersInjector.injectMembers(fragment);
            }
    }

        /**
         * Collects the optional module and the required fragment for one
         * HybridStartToClientFragment subcomponent.
         */
        private final class HybridStartToClientFragmentSubcomponentBuilder extends PackActivityModule_ProvideHybridStartToClientFragment.HybridStartToClientFragmentSubcomponent.Builder {
            private HybridStartToClientModule hybridStartToClientModule;

            private HybridStartToClientFragment seedInstance;

            @Override
            public PackActivityModule_ProvideHybridStartToClientFragment.HybridStartToClientFragmentSubcomponent build() {
                // A module left unset falls back to a fresh default instance, so callers never
                // have to supply one.
                if (this.hybridStartToClientModule == null) {
                    this.hybridStartToClientModule = new HybridStartToClientModule();
                }

                // A fragment is required: build() fails with IllegalStateException, naming the
                // fragment class, when seedInstance was never called.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(HybridStartToClientFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new HybridStartToClientFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(HybridStartToClientFragment fragment) {
                // Passing null throws here instead of failing later in build().
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * One instance per built subcomponent; its DoubleCheck providers keep one presenter and
         * one of each interactor for that lifetime.
         */
        private final class HybridStartToClientFragmentSubcomponentImpl implements PackActivityModule_ProvideHybridStartToClientFragment.HybridStartToClientFragmentSubcomponent {
            private MembersInjector<HybridStartToClientFragment> hybridStartToClientFragmentMembersInjector;

            private Provider<HybridTransferToClientInteractor> provideHybridTransferToClientInteractorProvider;

            private Provider<HybridToClientInteractor> provideHybridToClientInteractorProvider;

            private Provider<HybridStartToClientPresenter> provideHybridStartToClientPresenterProvider;

            private Provider<ResourceManager> resourceManagerProvider;

            /**
             * All providers are wired once here; inject() only applies them.
             */
            private HybridStartToClientFragmentSubcomponentImpl(HybridStartToClientFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Order matters: interactors first, then ResourceManager, then the presenter that
             * consumes them, then the members injector that consumes the presenter.
             */
            private void initialize(final HybridStartToClientFragmentSubcomponentBuilder builder) {
                // Wrapped in DoubleCheck, so this subcomponent creates at most one
                // HybridToClientInteractor, and every later get() returns that same instance. Its
                // arguments must follow the parameter order of the module's provide method, with
                // the pickup-order storage first and the hybrid pack storage second.
                this.provideHybridToClientInteractorProvider = DoubleCheck.provider(HybridStartToClientModule_ProvideHybridToClientInteractorFactory.create(builder.hybridStartToClientModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider, DaggerAppComponent.this.provideLocationServiceProvider, DaggerAppComponent.this.provideProfileRepositoryProvider, DaggerAppComponent.this.provideArrivalTimeMapperProvider));
                // This factory takes the two storages in the reverse order of the line above:
                // hybrid pack storage first, then pickup-order storage. Copying the argument list
                // from one line to the other would swap them.
                this.provideHybridTransferToClientInteractorProvider = DoubleCheck.provider(HybridStartToClientModule_ProvideHybridTransferToClientInteractorFactory.create(builder.hybridStartToClientModule, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideProfileRepositoryProvider, DaggerAppComponent.this.provideArrivalTimeMapperProvider));
                // Not wrapped in DoubleCheck, so every get() builds a new ResourceManager from the
                // shared Context provider.
                this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
                // Reads the interactor and ResourceManager provider fields at this moment. Those
                // fields must already be assigned above, or null would be passed into create().
                this.provideHybridStartToClientPresenterProvider = DoubleCheck.provider(HybridStartToClientModule_ProvideHybridStartToClientPresenterFactory.create(builder.hybridStartToClientModule, this.provideHybridToClientInteractorProvider, this.provideHybridTransferToClientInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, this.resourceManagerProvider));
                // The fragment gets the activity-level fragment injector and the memoized
                // presenter, so injecting twice through one subcomponent still yields one
                // presenter.
                this.hybridStartToClientFragmentMembersInjector = HybridStartToClientFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, this.provideHybridStartToClientPresenterProvider);
            }

            /**
             * Sets the fragment's injectable members, including the presenter, which is the same
             * object on every call for this subcomponent.
             */
            @Override
            public void inject(final HybridStartToClientFragment pickupFragment) {
                this.hybridStartToClientFragmentMembersInjector.injectMembers(pickupFragment);
            }
        }

        /**
         * Same contract as the start-to-client builder: the module is optional and the fragment is
         * required.
         */
        private final class HybridTransferToClientFragmentSubcomponentBuilder extends PackActivityModule_ProvideHybridTransferToClientFragment.HybridTransferToClientFragmentSubcomponent.Builder {
            private HybridTransferToClientModule hybridTransferToClientModule;

            private HybridTransferToClientFragment seedInstance;

            @Override
            public PackActivityModule_ProvideHybridTransferToClientFragment.HybridTransferToClientFragmentSubcomponent build() {
                // Defaults the module when it was not supplied.
                if (this.hybridTransferToClientModule == null) {
                    this.hybridTransferToClientModule = new HybridTransferToClientModule();
                }

                // Rejects build() before seedInstance with the fragment's canonical name in the
                // message.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(HybridTransferToClientFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new HybridTransferToClientFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(HybridTransferToClientFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }


        /**
         * Holds one interactor and one presenter for a single HybridTransferToClientFragment.
         */
        private final class HybridTransferToClientFragmentSubcomponentImpl implements PackActivityModule_ProvideHybridTransferToClientFragment.HybridTransferToClientFragmentSubcomponent {
            private MembersInjector<HybridTransferToClientFragment> hybridTransferToClientFragmentMembersInjector;

            private Provider<HybridTransferToClientInteractor> provideHybridTransferToClientInteractorProvider;

            private Provider<ResourceManager> resourceManagerProvider;

            private Provider<HybridTransferToClientPresenter> provideHybridTransferToClientPresenterProvider;

            private HybridTransferToClientFragmentSubcomponentImpl(HybridTransferToClientFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Interactor, then ResourceManager, then presenter, then members injector; each step
             * uses fields set by the steps before it.
             */
            private void initialize(final HybridTransferToClientFragmentSubcomponentBuilder builder) {
                // This instance is memoized only within this subcomponent. It is not the
                // HybridTransferToClientInteractor held by the start-to-client subcomponent, so
                // the two screens do not share it in memory.
                this.provideHybridTransferToClientInteractorProvider = DoubleCheck.provider(HybridTransferToClientModule_ProvideHybridTransferToClientInteractorFactory.create(builder.hybridTransferToClientModule, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideProfileRepositoryProvider, DaggerAppComponent.this.provideArrivalTimeMapperProvider));
                // A new ResourceManager is made on each get(); only the interactor and the
                // presenter are memoized.
                this.resourceManagerProvider = ResourceManager_Factory.create(DaggerAppComponent.this.contextProvider);
                this.provideHybridTransferToClientPresenterProvider = DoubleCheck.provider(HybridTransferToClientModule_ProvideHybridTransferToClientPresenterFactory.create(builder.hybridTransferToClientModule, this.provideHybridTransferToClientInteractorProvider, DaggerAppComponent.this.provideSchedulersProvider, this.resourceManagerProvider));
                // The presenter provider passed here must be non-null, so this line stays last.
                this.hybridTransferToClientFragmentMembersInjector = HybridTransferToClientFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, this.provideHybridTransferToClientPresenterProvider);
            }

            @Override
            public void inject(final HybridTransferToClientFragment fragment) {
                this.hybridTransferToClientFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
        * One instance per injected fragment. The providers below live only as long as it does, so a
        * recreated fragment gets a fresh interactor and presenter.
        */
        private final class HybridStartToShopFragmentSubcomponentImpl implements PackActivityModule_ProvideHybridStartToShopFragment.HybridStartToShopFragmentSubcomponent {
            private MembersInjector<HybridStartToShopFragment> hybridStartToShopFragmentMembersInjector;

            private Provider<HybridToShopInteractor> provideHybridStartToShopInteractorProvider;

      @Override
      public void inject(HybridStartToShopFragment fragment) {
        // Fills the fragment's injected fields. Calling it twice on the same subcomponent yields
        // the same presenter, because its provider is memoized.
        hybridStartToShopFragmentMembersInjector.injectMembers(fragment);
      }

      private Provider<HybridToShopPresenter> provideHybridStartToShopPresenterProvider;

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
        }

        /**
         * Builder for the order-done screen; its subcomponent type comes from the success-transfer
         * binding in PackActivityModule.
         */
        private final class HybridOrderDoneFragmentSubcomponentBuilder extends PackActivityModule_ProvideHybridSuccessTransferFragment.HybridOrderDoneFragmentSubcomponent.Builder {
            private HybridOrderDoneModule hybridOrderDoneModule;

            private HybridOrderDoneFragment seedInstance;

            @Override
            public PackActivityModule_ProvideHybridSuccessTransferFragment.HybridOrderDoneFragmentSubcomponent build() {
                // Defaults the module when none was set.
                if (this.hybridOrderDoneModule == null) {
                    this.hybridOrderDoneModule = new HybridOrderDoneModule();
                }

                // Fails fast when no fragment was seeded.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(HybridOrderDoneFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new HybridOrderDoneFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(HybridOrderDoneFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for the manual confirmation screen, with the same optional-module and
         * required-fragment rules.
         */
        private final class HybridManualConfirmationFragmentSubcomponentBuilder extends PackActivityModule_ProvideHybridManualConfirmationFragment.HybridManualConfirmationFragmentSubcomponent.Builder {
            private HybridManualConfirmationModule hybridManualConfirmationModule;

            private HybridManualConfirmationFragment seedInstance;

            @Override
            public PackActivityModule_ProvideHybridManualConfirmationFragment.HybridManualConfirmationFragmentSubcomponent build() {
                if (this.hybridManualConfirmationModule == null) {
                    this.hybridManualConfirmationModule = new HybridManualConfirmationModule();
                }

                if (this.seedInstance == null) {
                    throw new IllegalStateException(HybridManualConfirmationFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new HybridManualConfirmationFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(HybridManualConfirmationFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Wires one HybridConfirmationInteractor and one presenter for a single manual
         * confirmation fragment.
         */
        private final class HybridManualConfirmationFragmentSubcomponentImpl implements PackActivityModule_ProvideHybridManualConfirmationFragment.HybridManualConfirmationFragmentSubcomponent {
            private MembersInjector<HybridManualConfirmationFragment> hybridManualConfirmationFragmentMembersInjector;
            private Provider<HybridConfirmationInteractor> provideHybridConfirmationInteractorProvider;
            private Provider<HybridManualConfirmationPresenter> provideHybridManualConfirmationPresenterProvider;

            private HybridManualConfirmationFragmentSubcomponentImpl(HybridManualConfirmationFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Interactor, presenter, then members injector; moving a line up would pass a null
             * provider.
             */
            private void initialize(final HybridManualConfirmationFragmentSubcomponentBuilder builder) {
                // Same dependencies and order as the order-done and scanner interactors, but this
                // subcomponent keeps its own instance.
                this.provideHybridConfirmationInteractorProvider = DoubleCheck.provider(HybridManualConfirmationModule_ProvideHybridConfirmationInteractorFactory.create(builder.hybridManualConfirmationModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider));
                this.provideHybridManualConfirmationPresenterProvider = DoubleCheck.provider(HybridManualConfirmationModule_ProvideHybridManualConfirmationPresenterFactory.create(builder.hybridManualConfirmationModule, this.provideHybridConfirmationInteractorProvider));
                this.hybridManualConfirmationFragmentMembersInjector = HybridManualConfirmationFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, this.provideHybridManualConfirmationPresenterProvider);
            }

            @Override
            public void inject(final HybridManualConfirmationFragment fragment) {
                this.hybridManualConfirmationFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Builder for the scanner confirmation screen; build() defaults the module and requires
         * the fragment.
         */
        private final class HybridConfirmationScanerFragmentSubcomponentBuilder extends PackActivityModule_ProvideHybridConfirmationScanerFragment.HybridConfirmationScanerFragmentSubcomponent.Builder {
            private HybridConfirmationScanerModule hybridConfirmationScanerModule;

            private HybridConfirmationScanerFragment seedInstance;

            @Override
            public PackActivityModule_ProvideHybridConfirmationScanerFragment.HybridConfirmationScanerFragmentSubcomponent build() {
                if (this.hybridConfirmationScanerModule == null) {
                    this.hybridConfirmationScanerModule = new HybridConfirmationScanerModule();
                }

                if (this.seedInstance == null) {
                    throw new IllegalStateException(HybridConfirmationScanerFragment.class.getCanonicalName() + " must be set");
                } else {
                    return new HybridConfirmationScanerFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(HybridConfirmationScanerFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Keeps one interactor and one presenter for a single scanner fragment's subcomponent.
         */
        private final class HybridConfirmationScanerFragmentSubcomponentImpl implements PackActivityModule_ProvideHybridConfirmationScanerFragment.HybridConfirmationScanerFragmentSubcomponent {
            private MembersInjector<HybridConfirmationScanerFragment> hybridConfirmationScanerFragmentMembersInjector;
            private Provider<HybridConfirmationInteractor> provideHybridConfirmationInteractorProvider;
            private Provider<HybridConfirmationScanerPresenter> provideHybridConfirmationScanerPresenterProvider;

            private HybridConfirmationScanerFragmentSubcomponentImpl(HybridConfirmationScanerFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * The interactor must be assigned before the presenter factory reads it.
             */
            private void initialize(final HybridConfirmationScanerFragmentSubcomponentBuilder builder) {
                // Arguments follow the module parameter order: pickup-order storage, hybrid pack
                // storage, orders API.
                this.provideHybridConfirmationInteractorProvider = DoubleCheck.provider(HybridConfirmationScanerModule_ProvideHybridConfirmationInteractorFactory.create(builder.hybridConfirmationScanerModule, DaggerAppComponent.this.providePickupOrderDaoProvider, DaggerAppComponent.this.provideHybridPackDaoProvider, DaggerAppComponent.this.provideOrdersApiProvider));
                this.provideHybridConfirmationScanerPresenterProvider = DoubleCheck.provider(HybridConfirmationScanerModule_ProvideHybridConfirmationScanerPresenterFactory.create(builder.hybridConfirmationScanerModule, this.provideHybridConfirmationInteractorProvider));
                this.hybridConfirmationScanerFragmentMembersInjector = HybridConfirmationScanerFragment_MembersInjector.create(WorkerActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, this.provideHybridConfirmationScanerPresenterProvider);
            }

            @Override
            public void inject(final HybridConfirmationScanerFragment fragment) {
                this.hybridConfirmationScanerFragmentMembersInjector.injectMembers(fragment);
            }
        }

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

  }

  /**
   * One instance per injected MainActivity. Every DoubleCheck provider built in it therefore lives
   * as long as that instance, not as long as the app.
   */
  // Scope for MainActivity. The nested fragment subcomponents reach its
  // dispatchingAndroidInjectorProvider through MainActivitySubcomponentImpl.this, so every
  // fragment injected under it shares that one androidx dispatcher.
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<MainActivityModule_OrdersFragment.PackOrdersFragmentSubcomponent.Builder> packOrdersFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_BoxesFragment.BoxesFragmentSubcomponent.Builder> boxesFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;
    @SuppressWarnings("rawtypes")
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
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends androidx.fragment.app.Fragment>, AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>builder(4)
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

  private final class CourierPostLocationServiceSubcomponentBuilder extends ServiceInjectorModule_BindPostLocationService.CourierPostLocationServiceSubcomponent.Builder {
    private PostLocationServiceModule postLocationServiceModule;

    private CourierPostLocationService seedInstance;

    @Override
    public ServiceInjectorModule_BindPostLocationService.CourierPostLocationServiceSubcomponent build() {
      if (postLocationServiceModule == null) {
        this.postLocationServiceModule = new PostLocationServiceModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CourierPostLocationService.class.getCanonicalName() + " must be set");
      }
      return new CourierPostLocationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourierPostLocationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CourierPostLocationServiceSubcomponentImpl implements ServiceInjectorModule_BindPostLocationService.CourierPostLocationServiceSubcomponent {
    private Provider<PostCourierLocationInteractor> providePostCourierLocationInteractorProvider;

    private MembersInjector<CourierPostLocationService> courierPostLocationServiceMembersInjector;

    private CourierPostLocationServiceSubcomponentImpl(CourierPostLocationServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CourierPostLocationServiceSubcomponentBuilder builder) {
      this.providePostCourierLocationInteractorProvider = DoubleCheck.provider(PostLocationServiceModule_ProvidePostCourierLocationInteractorFactory.create(builder.postLocationServiceModule, DaggerAppComponent.this.provideLocationServiceProvider, DaggerAppComponent.this.provideOrderDetailsRepositoryProvider, DaggerAppComponent.this.provideLocationDaoProvider));
      this.courierPostLocationServiceMembersInjector = CourierPostLocationService_MembersInjector.create(providePostCourierLocationInteractorProvider);
    }

    @Override
    public void inject(CourierPostLocationService arg0) {
      courierPostLocationServiceMembersInjector.injectMembers(arg0);
    }
  }

  private final class NotificationServiceSubcomponentBuilder extends ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent.Builder {
    private NotificationService seedInstance;

    @Override
    public ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationService.class.getCanonicalName() + " must be set");
      }
      return new NotificationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NotificationServiceSubcomponentImpl implements ServiceInjectorModule_BindNotificationServiceService.NotificationServiceSubcomponent {
    private NotificationServiceSubcomponentImpl(NotificationServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationService arg0) {
      MembersInjectors.<NotificationService>noOp().injectMembers(arg0);
    }
  }

  private final class SendFcmIdServiceSubcomponentBuilder extends ServiceInjectorModule_BindSendFcmIdService.SendFcmIdServiceSubcomponent.Builder {
    private SendFcmIdService seedInstance;

    @Override
    public ServiceInjectorModule_BindSendFcmIdService.SendFcmIdServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SendFcmIdService.class.getCanonicalName() + " must be set");
      }
      return new SendFcmIdServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendFcmIdService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SendFcmIdServiceSubcomponentImpl implements ServiceInjectorModule_BindSendFcmIdService.SendFcmIdServiceSubcomponent {
    private MembersInjector<SendFcmIdService> sendFcmIdServiceMembersInjector;

    private SendFcmIdServiceSubcomponentImpl(SendFcmIdServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SendFcmIdServiceSubcomponentBuilder builder) {
      this.sendFcmIdServiceMembersInjector = SendFcmIdService_MembersInjector.create(DaggerAppComponent.this.bindFcmInteractorProvider);
    }

    @Override
    public void inject(SendFcmIdService arg0) {
      sendFcmIdServiceMembersInjector.injectMembers(arg0);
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
