package com.talvomex.worker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import com.talvomex.worker.data.api.CatalogApi;
import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.ResourceManager_Factory;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.di.module.ActivitiesModule_BindCatalogActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindContractActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindProductCardActivitY;
import com.talvomex.worker.di.module.ActivitiesModule_BindRemoveItemActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindScanerForQtyOrWeightItemActivity;
import com.talvomex.worker.di.module.ActivitiesModule_BindScanerForReplaceItemActivity;
import com.talvomex.worker.di.module.CatalogModule;
import com.talvomex.worker.di.module.CatalogModule_ProvideCatalogInteractorFactory;
import com.talvomex.worker.di.module.CatalogModule_ProvideCatalogPresenterFactory;
import com.talvomex.worker.di.module.RemoveItemModule;
import com.talvomex.worker.di.module.RemoveItemModule_ProvideRemoveItemPresenterFactory;
import com.talvomex.worker.di.module.RemoveItemModule_ProvideScanerForChangeItemInteractorFactory;
import com.talvomex.worker.di.module.ScanerForQtyOrWeightItemModule;
import com.talvomex.worker.di.module.ScanerForQtyOrWeightItemModule_ProvideScanOneItemInteractorFactory;
import com.talvomex.worker.di.module.ScanerForQtyOrWeightItemModule_ProvideScanerForOneProductPresenterFactory;
import com.talvomex.worker.di.module.ScanerForReplaceItemModule;
import com.talvomex.worker.di.module.ScanerForReplaceItemModule_ProvideScanerForChangeItemInteractorFactory;
import com.talvomex.worker.di.module.ScanerForReplaceItemModule_ProvideScanerForChangeItemPresenterFactory;
import com.talvomex.worker.di.module.contract.ContractActivityModule_ProvideContractAcceptanceFragment;
import com.talvomex.worker.di.module.contract.ContractModule;
import com.talvomex.worker.di.module.contract.ContractModule_ProvideContractAcceptancePresenterFactory;
import com.talvomex.worker.di.module.product_card.ProductCardActivityModule_ProductAttachPhotoFragment;
import com.talvomex.worker.domain.interactor.CatalogInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.talvomex.worker.domain.interactor.ScanOneItemInteractor;
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.login.contract.ContractActivity;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptanceFragment_MembersInjector;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptancePresenter;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity_MembersInjector;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemPresenter;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightPresenter;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemPresenter;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity_MembersInjector;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogPresenter;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency wiring for the activity and fragment subcomponents: their builders, their
 * injector implementations, and the providers they share from the app component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These shared providers are read by each subcomponent's initialize when that subcomponent is
   * built. The factories keep the provider objects held at that moment, so a field reassigned
   * later never reaches a subcomponent that already exists.
   */
  private Provider<Context> contextProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<CurrentPackStorage> providePickupOrderDaoProvider;

  private Provider<ReplacementStorage> provideReplacemenDaoProvider;

  private Provider<ProfileInteractor> providesProfileInteractorProvider;

  private Provider<SchedulersProvider> provideSchedulersProvider;

  private Provider<ScanOneItemStorage> provideScanOneItemDaoProvider;

  private Provider<PhotoInteractor> provideFileInteractorProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<RemoteConfigInteractor> provideRemoteConfigInteractorProvider;

  private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider3;

  private Provider<CatalogApi> providesCatalogApiProvider;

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
   */
  private final class ProductCardActivitySubcomponentImpl implements ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<ProductCardActivityModule_ProductAttachPhotoFragment.AttachPhotoFragmentSubcomponent.Builder> attachPhotoFragmentSubcomponentBuilderProvider;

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

    /**
     * Acceptance fragment graph, nested inside the contract activity subcomponent. It can read the
     * activity's fields as well as the app component's.
     */
    private final class ContractAcceptanceFragmentSubcomponentImpl implements ContractActivityModule_ProvideContractAcceptanceFragment.ContractAcceptanceFragmentSubcomponent {
      private Provider<ResourceManager> resourceManagerProvider;

      private Provider<ContractAcceptancePresenter> provideContractAcceptancePresenterProvider;

      private MembersInjector<ContractAcceptanceFragment> contractAcceptanceFragmentMembersInjector;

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
}
