package com.talvomex.worker.di.component;

import android.app.Activity;
import com.talvomex.worker.data.persistence.cache.OrderCache;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.di.module.ActivitiesModule_BindCompletingOrderActivity;
import com.talvomex.worker.di.module.complete_order.CompleteOrderAccomplishingFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderAccomplishingFragmentModule_ProvideCompleteOrderAccomplishingPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_AccomplishingFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_CommentaryFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ConfrimCodeFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_OrderInfoFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_PhotoConfirmationDialogFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_QrScannerFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule_ReplacementProductFragment;
import com.talvomex.worker.di.module.complete_order.CompleteOrderCommnetaryModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderCommnetaryModule_ProvideCompleteOrderCommentaryPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderConfirmCodeFragmentModule_ProvideCompleteOrderConfirmCodePresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderInfoFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderInfoFragmentModule_ProvideCompleteOrderInfoPresneterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPhotoConfirmationDialogFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderProductReplacementModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderProductReplacementModule_ProvideCompleteOrderProductReplacementPresenterFactory;
import com.talvomex.worker.di.module.complete_order.CompleteOrderQrScannerFragmentModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderQrScannerFragmentModule_ProvideCompleteOrderQrScannerPresenterFactory;
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.domain.interactor.DenyProductInteractor;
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
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment_MembersInjector;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its app-level providers are shared by every activity and fragment subcomponent
 * created beneath it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The app-wide providers below are read by the fragment subcomponents through
   * DaggerAppComponent.this when those subcomponents initialize. They must already be assigned
   * before any fragment subcomponent is built, or the factories would receive null.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<DeliveryOrderInteractor> provideDeliveryInteractorPresenterProvider;

  private Provider<OrderCache> provideOrderCacheProvider;

  private Provider<OrderDetailsRepository> provideOrderDetailsRepositoryProvider;

  private Provider<DenyProductInteractor> provideReplacementProductInterctorProvider;

  // Subcomponent of the completing-order activity; holds the subcomponents of its fragments.
  private final class CompletingOrderActivitySubcomponentImpl
      implements ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent {
    /**
     * Handed to each fragment's members injector together with its presenter. All fragments of
     * this activity subcomponent share this one provider.
     */
    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Every fragment subcomponent passes this same router provider, so all fragments under one
     * activity subcomponent resolve the router through it.
     */
    private Provider<CompletingOrderRouter> provideCompleteOrderRouterProvider;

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
  }
}
