package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import com.talvomex.worker.WorkerApp;
import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.persistence.prefs.ProfileStorage;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.repository.ShopsRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindChatActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindCheckInActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindCompletingOrderActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindSplashScreenActivity;
import com.talvomex.worker.di.module.CheckInModule;
import com.talvomex.worker.di.module.CheckInModule_ProvideCheckInInteractorFactory;
import com.talvomex.worker.di.module.CheckInModule_ProvideCheckInPresenterFactory;
import com.talvomex.worker.di.module.chat.ChatActivityModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_AccomplishingFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_BarcodeScannerFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_CommentaryFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ConfrimCodeFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_OrderInfoFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_PhotoConfirmationDialogFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_QrScannerFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_RecipientInfoFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ReplacementProductFragment;
import com.talvomex.worker.di.module.main.SplashScreenModule;
import com.talvomex.worker.di.module.main.SplashScreenModule_ProvideSpalshPresenterFactory;
import com.talvomex.worker.di.module.main.SplashScreenModule_ProvideSplashInteractorFactory;
import com.talvomex.worker.domain.interactor.CheckInInteractor;
import com.talvomex.worker.domain.interactor.splash.SplashInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.chat.ChatActivity;
import com.talvomex.worker.ui.chekin.CheckInActivity;
import com.talvomex.worker.ui.chekin.CheckInActivity_MembersInjector;
import com.talvomex.worker.ui.chekin.CheckInPresenter;
import com.talvomex.worker.ui.complete.CompletingOrderActivity;
import com.talvomex.worker.ui.complete.CompletingOrderPresenter;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.splash.SplashScreenActivity;
import com.talvomex.worker.ui.splash.SplashScreenActivity_MembersInjector;
import com.talvomex.worker.ui.splash.SplashScreenPresenter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph of the app. Each activity gets its own subcomponent, built from a builder and
 * seeded with that activity instance. Subcomponents read the root providers below through
 * DaggerAppComponent.this, so they share whatever those providers cache.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Nine activity injector factory providers. Each one is a value in the map below, keyed by
     * activity class.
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
    private Provider<Context> contextProvider;
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider6;
    /**
     * Lookup table used by the activity DispatchingAndroidInjector: an activity's class selects
     * the subcomponent builder that injects it. An activity class missing from this map has no
     * injector here.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;
    /**
     * Despite the name, this holds CheckinStorage. Both the check-in and the splash interactors
     * receive it.
     */
    private Provider<CheckinStorage> provideJobDaoProvider;
    private Provider<LocationService> provideLocationServiceProvider;
    /**
     * Despite the name, this holds LoyaltyCorpCardStorage.
     */
    private Provider<LoyaltyCorpCardStorage> provideMetroCorpCardDaoProvider;
    private Provider<OrderRepository> providePackOrderRepositoryProvider;
    private Provider<ProfileStorage> provideProfileDaoProvider;
    private Provider<ProfileRepository> provideProfileRepositoryProvider;
    private Provider<SchedulersProvider> provideSchedulersProvider;
    private Provider<ShopGroupInfoDao> provideShopGroupInfoDaoProvider;
    private Provider<ShopsRepository> provideShopsRepositoryProvider;
    private Provider<ProfileInteractor> providesProfileInteractorProvider;
    private Provider<WorkerApp> seedInstanceProvider;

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
         */
        private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;
        private Provider<Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
        private Provider<CompleteOrderActivityModule_PhotoConfirmationDialogFragment.PhotoConfirmationDialogFragmentSubcomponent.Builder> photoConfirmationDialogFragmentSubcomponentBuilderProvider;
        private Provider<CompletingOrderPresenter> provideCompleteOrderPresenterProvider;
        private Provider<CompletingOrderRouter> provideCompleteOrderRouterProvider;
        /**
         * Exposes the seeded activity as a provider, so bindings in this graph can depend on the
         * activity itself.
         */
        private Provider<CompletingOrderActivity> seedInstanceProvider;

        private CompletingOrderActivitySubcomponentImpl(CompletingOrderActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
    }
}
