package com.talvomex.worker.di.component;

import android.app.Activity;
import android.content.Context;
import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindPickupActivity;
import com.talvomex.worker.di.module.pack.CourierStartToShopModule;
import com.talvomex.worker.di.module.pack.CourierStartToShopModule_ProvideCourierStartToShopPresenterFactory;
import com.talvomex.worker.di.module.pack.CourierStartToShopModule_ProvideHybridStartToShopInteractorFactory;
import com.talvomex.worker.di.module.pack.CourierTakeChainOrders;
import com.talvomex.worker.di.module.pack.CourierTakeChainOrders_ProvideCourierTakeChainOrdersInteractorFactory;
import com.talvomex.worker.di.module.pack.CourierTakeChainOrders_ProvideCourierTakeChainPresenterFactory;
import com.talvomex.worker.di.module.pack.CourierTakeOrderModule;
import com.talvomex.worker.di.module.pack.CourierTakeOrderModule_ProvideCourierTakeOrderInteractorFactory;
import com.talvomex.worker.di.module.pack.CourierTakeOrderModule_ProvideCourierTakeOrderPresenterFactory;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideCourierStartToShopFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideCourierTakeChainFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideCourierTakeOrderFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvideHybridSuccessTransferFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePackFirstOrderFragment;
import com.talvomex.worker.di.module.pack.PackActivityModule_ProvidePutSampleFragment;
import com.talvomex.worker.di.module.pack.PackFirstOrderFragmentModule;
import com.talvomex.worker.di.module.pack.PackFirstOrderFragmentModule_ProvidePackFirstOrderInteractorFactory;
import com.talvomex.worker.di.module.pack.PackFirstOrderFragmentModule_ProvidePackFirstOrderPresenterFactory;
import com.talvomex.worker.di.module.pack.PutSampleModule;
import com.talvomex.worker.di.module.pack.PutSampleModule_ProvidePackFirstOrderInteractorFactory;
import com.talvomex.worker.di.module.pack.PutSampleModule_ProvidePutSamplePresenterFactory;
import com.talvomex.worker.domain.interactor.CourierTakeChainOrdersInteractor;
import com.talvomex.worker.domain.interactor.CourierTakeOrderInteractor;
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;
import com.talvomex.worker.domain.interactor.PutPresentInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;
import com.talvomex.worker.ui.pack.WorkerActivity;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment_MembersInjector;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopPresenter;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment_MembersInjector;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainPresenter;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment_MembersInjector;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderPresenter;
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDoneFragment;
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDonePresenter;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment_MembersInjector;
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderPresenter;
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment;
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment_MembersInjector;
import com.talvomex.worker.ui.pack.put_sample.PutSamplePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: the providers below are shared by every activity and fragment subcomponent
 * nested in this class, which reach them through DaggerAppComponent.this rather than holding
 * copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<ArrivalTimeMapper> provideArrivalTimeMapperProvider;

  private Provider<HybridPackStorage> provideHybridPackDaoProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<OrderDetailsRepository> provideOrderDetailsRepositoryProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<OrderRepository> providePackOrderRepositoryProvider;

  private Provider<CurrentPackStorage> providePickupOrderDaoProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  /**
   * Subcomponent for one WorkerActivity. Its fragment injector and WorkerInteractor provider are
   * read by each fragment subcomponent nested inside it, so they must be assigned before any
   * fragment subcomponent is built.
   */
  private final class WorkerActivitySubcomponentImpl
      implements ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<WorkerInteractor> providePackInteractorProvider;

    private MembersInjector<WorkerActivity> workerActivityMembersInjector;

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
     */
    private final class HybridOrderDoneFragmentSubcomponentImpl
        implements PackActivityModule_ProvideHybridSuccessTransferFragment.HybridOrderDoneFragmentSubcomponent {
      private MembersInjector<HybridOrderDoneFragment> hybridOrderDoneFragmentMembersInjector;

      private Provider<HybridConfirmationInteractor> provideHybridConfirmationInteractorProvider;

      private Provider<HybridOrderDonePresenter> provideHybridOrderDonePresenterProvider;

      private HybridOrderDoneFragmentSubcomponentImpl(HybridOrderDoneFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
