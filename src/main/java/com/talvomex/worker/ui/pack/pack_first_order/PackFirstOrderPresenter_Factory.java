/*
 * Produces PackFirstOrderPresenter instances for Dagger by calling the constructor with a
 * PutPresentInteractor and a SchedulersProvider taken from their providers. The new object is then
 * passed through a members injector before being returned. Each get() call builds a separate
 * presenter and reads both providers again.
 */
package com.talvomex.worker.ui.pack.pack_first_order;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PutPresentInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackFirstOrderPresenter_Factory implements Factory<PackFirstOrderPresenter> {

    private final MembersInjector<PackFirstOrderPresenter> packFirstOrderPresenterMembersInjector;
    private final Provider<PutPresentInteractor> interactorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public PackFirstOrderPresenter_Factory(
            MembersInjector<PackFirstOrderPresenter> packFirstOrderPresenterMembersInjector,
            Provider<PutPresentInteractor> interactorProvider,
            Provider<SchedulersProvider> schedulersProvider) {

        this.packFirstOrderPresenterMembersInjector = packFirstOrderPresenterMembersInjector;
        this.interactorProvider = interactorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public PackFirstOrderPresenter get() {

        // The interactor is fetched before the schedulers because Java evaluates arguments left to
        // right. Members injection sees the fully constructed presenter, not the providers.
        return MembersInjectors.injectMembers(packFirstOrderPresenterMembersInjector,
                new PackFirstOrderPresenter(interactorProvider.get(), schedulersProvider.get()));
    }

    public static Factory<PackFirstOrderPresenter> create(
            MembersInjector<PackFirstOrderPresenter> packFirstOrderPresenterMembersInjector,
            Provider<PutPresentInteractor> interactorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new PackFirstOrderPresenter_Factory(
                packFirstOrderPresenterMembersInjector, interactorProvider, schedulersProvider);
    }
}
