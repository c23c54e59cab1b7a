package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import com.talvomex.worker.di.module.ActivitiesModule_BindCompletingOrderActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindDeliveryActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindPickupActivity;
import com.talvomex.worker.di.module.DeliveryActivityModule;
import com.talvomex.worker.di.module.DeliveryActivityModule_ProvidesDeliveryPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ConfrimCodeFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_RecipientInfoFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderConfirmCodeFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPresenterModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderRecipientInfoFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderRecipientInfoFragmentModule_ProvideCompleteOrderRecipientInfoPresenterFactory;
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
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderActivity;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoPresenter;
import com.talvomex.worker.ui.delivery.DeliveryActivity;
import com.talvomex.worker.ui.delivery.DeliveryActivity_MembersInjector;
import com.talvomex.worker.ui.delivery.DeliveryPresenter;
import com.talvomex.worker.ui.pack.WorkerActivity;
import com.talvomex.worker.ui.pack.WorkerPresenter;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-wide interactor provider. Every delivery subcomponent reads this same field, so
   * each per-activity presenter is built over whatever this provider hands out.
   */
  private Provider<DeliveryOrderInteractor> provideDeliveryInteractorPresenterProvider;

  /**
   * Per-activity scope for CompletingOrderActivity. It is an inner class, so its fragment
   * subcomponents can reach both its own providers and the application-level ones.
   */
  private final class CompletingOrderActivitySubcomponentImpl
      implements ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent {
    /**
     * Read by the recipient-info fragment subcomponent when it initializes. It must already be
     * assigned by then, or the presenter factory captures null.
     */
    private Provider<CompletingOrderRouter> provideCompleteOrderRouterProvider;

    /**
     * Activity-level dispatcher for androidx fragments. It is handed to fragments created under
     * this activity instead of the application-level one.
     */
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
        dispatchingAndroidInjectorProvider;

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
   * Each bindAndroidInjectorFactoryProviderN below supplies one activity or service injector
   * factory. They are gathered into the class-keyed map further down.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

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

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider3;

  /**
   * Dispatcher for activities. It looks up a factory by the activity's concrete class, and a class
   * missing from the map cannot be injected through it.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider5;

  private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      dispatchingAndroidInjectorProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider11;

  /**
   * Dispatcher for framework android.app.Fragment, kept apart from the androidx fragment
   * dispatcher above.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider15;

  /**
   * Maps each activity class to its injector factory provider. A class with no entry here has no
   * injector at runtime.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Injector factories for services, kept apart from the activity map.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  /**
   * Per-activity scope for WorkerActivity. It holds one builder provider per pack, courier and
   * hybrid fragment, plus a fragment-class map of its own.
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
     */
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
        dispatchingAndroidInjectorProvider;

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

  }
}
