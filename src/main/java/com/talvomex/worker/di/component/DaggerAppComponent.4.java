package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import com.talvomex.worker.WorkerApp;
import com.talvomex.worker.data.api.ReportApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.di.module.ActivitiesModule_BindChatActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindProductCardActivitY;
import com.talvomex.worker.di.module.chat.ChatActivityModule_ProvideChatPresenterFactory;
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
import com.talvomex.worker.domain.interactor.AttachPhotoInteractor;
import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.ReportInteractor;
import com.talvomex.worker.domain.interactor.chat.ChatInteractor;
import com.talvomex.worker.ui.chat.ChatActivity;
import com.talvomex.worker.ui.chat.ChatActivity_MembersInjector;
import com.talvomex.worker.ui.chat.ChatPresenter;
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

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for WorkerApp. It holds the app-wide providers that the nested activity and
 * fragment subcomponents read directly as outer-class fields, so those fields must be set before
 * any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<WorkerApp> seedInstanceProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

    private Provider<ChatInteractor> provideChatInteractorProvider;

    private Provider<ExecutePackInteractor> provideExecutePickupOrderInteractorProvider;

    private Provider<PhotoInteractor> provideFileInteractorProvider;

    private Provider<ReportApi> providesReportApiProvider;

    private Provider<CurrentPackStorage> providePickupOrderDaoProvider;

    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

    /**
     * Dispatcher for androidx fragments hosted directly by app-level activities. ChatActivity
     * receives this one, so its androidx fragments resolve through the app-level map, not through
     * an activity-level map.
     */
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider6;

    /**
     * Dispatcher for framework fragments. Both ProductCardActivity and ChatActivity receive this
     * same provider.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
            mapOfClassOfAndProviderOfFactoryOfProvider;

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
     * One instance exists per injected ProductCardActivity. Everything it wraps with DoubleCheck
     * lives exactly as long as that instance. The presenter and router are therefore shared by all
     * fragments of one activity, but never across activities.
     */
    private final class ProductCardActivitySubcomponentImpl
            implements ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent {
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

        private Provider<ProductCardActivityModule_ProductAttachPhotoFragment
                .AttachPhotoFragmentSubcomponent.Builder> attachPhotoFragmentSubcomponentBuilderProvider;

        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
                bindAndroidInjectorFactoryProvider;

        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
                bindAndroidInjectorFactoryProvider2;

        private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
                bindAndroidInjectorFactoryProvider3;

        private Provider<ProductCardPresenter> provideProductCardPresenterProvider;

        private Provider<ProductCardActivity> seedInstanceProvider;

        private Provider<ProductCardRouter> providesProductCardRouterProvider;

        private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
                dispatchingAndroidInjectorProvider;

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
}
