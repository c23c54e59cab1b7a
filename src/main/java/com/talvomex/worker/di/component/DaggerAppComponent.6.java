package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import com.talvomex.worker.WorkerApp;
import com.talvomex.worker.di.module.ActivitiesModule_BindCompletingOrderActivity;
import com.talvomex.worker.di.module.complete_order.BarcodeScannerModule;
import com.talvomex.worker.di.module.complete_order.BarcodeScannerModule_ProvideBarcodeScannerPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_AccomplishingFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_BarcodeScannerFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_CommentaryFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ConfrimCodeFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_OrderInfoFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_PhotoConfirmationDialogFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_QrScannerFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_RecipientInfoFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ReplacementProductFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPhotoConfirmationDialogFragmentModule_ProvidePhotoConfirmationPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPresenterModule_ProvideCompleteOrderPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPresenterModule_ProvideCompleteOrderRouterFactory;
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderActivity;
import com.talvomex.worker.ui.complete.CompletingOrderActivity_MembersInjector;
import com.talvomex.worker.ui.complete.CompletingOrderPresenter;
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentFragment;
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryFragment;
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment;
import com.talvomex.worker.ui.complete.complete_order_info.CompleteOrderInfoFragment;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementFragment;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerFragment;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerPresenter;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment_MembersInjector;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationPresenter;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment;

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
 * Root component holding the app-wide providers; the activity subcomponent below reads its
 * interactor providers and its framework fragment injector directly through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  /**
   * Dispatches injection for activities by their class, using the activity factory providers held
   * in the fields above.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Covers android.app.Fragment, the framework fragment type, not androidx; the activity's members
   * injector receives both kinds.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DeliveryOrderInteractor> provideDeliveryInteractorPresenterProvider;

  private Provider<PhotoInteractor> provideFileInteractorProvider;

  private Provider<WorkerApp> seedInstanceProvider;

  /**
   * Lives once per injected CompletingOrderActivity. Providers made with DoubleCheck here keep one
   * instance per subcomponent, so the activity and all its fragments share the same router and
   * presenter.
   */
  private final class CompletingOrderActivitySubcomponentImpl
      implements ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent {
    private Provider<CompleteOrderActivityModule_BarcodeScannerFragment.BarcodeScannerFragmentSubcomponent.Builder>
        barcodeScannerFragmentSubcomponentBuilderProvider;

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

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<CompleteOrderActivityModule_AccomplishingFragment.CompleteOrderAccomplishmentFragmentSubcomponent.Builder>
        completeOrderAccomplishmentFragmentSubcomponentBuilderProvider;

    private Provider<CompleteOrderActivityModule_CommentaryFragment.CompleteOrderCommentaryFragmentSubcomponent.Builder>
        completeOrderCommentaryFragmentSubcomponentBuilderProvider;

    private Provider<CompleteOrderActivityModule_ConfrimCodeFragment.CompleteOrderConfirmCodeFragmentSubcomponent.Builder>
        completeOrderConfirmCodeFragmentSubcomponentBuilderProvider;

    private Provider<CompleteOrderActivityModule_OrderInfoFragment.CompleteOrderInfoFragmentSubcomponent.Builder>
        completeOrderInfoFragmentSubcomponentBuilderProvider;

    private Provider<CompleteOrderActivityModule_ReplacementProductFragment.CompleteOrderProductReplacementFragmentSubcomponent.Builder>
        completeOrderProductReplacementFragmentSubcomponentBuilderProvider;

    private Provider<CompleteOrderActivityModule_QrScannerFragment.CompleteOrderQrScannerFragmentSubcomponent.Builder>
        completeOrderQrScannerFragmentSubcomponentBuilderProvider;

    private Provider<CompleteOrderActivityModule_RecipientInfoFragment.CompleteOrderRecipientInfoFragmentSubcomponent.Builder>
        completeOrderRecipientInfoFragmentSubcomponentBuilderProvider;

    private MembersInjector<CompletingOrderActivity> completingOrderActivityMembersInjector;

    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<CompletingOrderPresenter> provideCompleteOrderPresenterProvider;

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
  }
}
