package com.talvomex.worker.di.component;

import android.app.Activity;
import android.content.Context;
import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindPickupActivity;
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
import com.talvomex.worker.di.module.pack.HybridTransferToClientModule;
import com.talvomex.worker.di.module.pack.HybridTransferToClientModule_ProvideHybridTransferToClientInteractorFactory;
import com.talvomex.worker.di.module.pack.HybridTransferToClientModule_ProvideHybridTransferToClientPresenterFactory;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridConfirmationScanerFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridManualConfirmationFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridStartToClientFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridStartToShopFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridSuccessTransferFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridTransferToClientFragment;
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;
import com.talvomex.worker.domain.interactor.HybridToClientInteractor;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;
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
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment;
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment_MembersInjector;
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers are shared by every activity and fragment subcomponent below,
 * which read them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers are read when a fragment subcomponent is built, so they must be assigned
     * before any subcomponent's initialize runs.
     */
    private Provider<Context> contextProvider;
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
    private Provider<ArrivalTimeMapper> provideArrivalTimeMapperProvider;
    private Provider<HybridPackStorage> provideHybridPackDaoProvider;
    private Provider<LocationService> provideLocationServiceProvider;
    private Provider<OrdersApi> provideOrdersApiProvider;
    private Provider<CurrentPackStorage> providePickupOrderDaoProvider;
    private Provider<ProfileRepository> provideProfileRepositoryProvider;
    private Provider<SchedulersProvider> provideSchedulersProvider;

    /**
     * Holds the fragment injector that every fragment subcomponent below passes to its members
     * injector.
     */
    private final class WorkerActivitySubcomponentImpl implements ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent {
        /**
         * Shared by all fragment subcomponents of this activity; each fragment receives it so it
         * can dispatch injection to its own children.
         */
        private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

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

        private final class HybridStartToShopFragmentSubcomponentImpl implements PackActivityModule_ProvideHybridStartToShopFragment.HybridStartToShopFragmentSubcomponent {
            private MembersInjector<HybridStartToShopFragment> hybridStartToShopFragmentMembersInjector;

            private Provider<HybridToShopInteractor> provideHybridStartToShopInteractorProvider;

            @Override
            public void inject(final HybridStartToShopFragment fragment) {
                this.hybridStartToShopFragmentMembersInjector.injectMembers(fragment);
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
         * The confirmation interactor here is separate from the ones in the manual and scanner
         * subcomponents, because each subcomponent memoizes its own.
         */
        private final class HybridOrderDoneFragmentSubcomponentImpl implements PackActivityModule_ProvideHybridSuccessTransferFragment.HybridOrderDoneFragmentSubcomponent {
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

    }
}
