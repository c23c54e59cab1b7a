/*
 * Supplies a PutSamplePresenter by taking a PutPresentInteractor and a SchedulersProvider from
 * their providers and passing them to the module's providePutSamplePresenter method. The
 * interactor provider can be the PutSampleModule interactor factory, so one get() here may cascade
 * into fetching storage and API dependencies.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PutPresentInteractor;
import com.talvomex.worker.ui.pack.put_sample.PutSamplePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PutSampleModule_ProvidePutSamplePresenterFactory implements Factory<PutSamplePresenter> {
    private final PutSampleModule module;
    private final Provider<PutPresentInteractor> interactorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public PutSampleModule_ProvidePutSamplePresenterFactory(
            PutSampleModule module,
            Provider<PutPresentInteractor> interactorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public PutSamplePresenter get() {
        // Both providers are consulted anew on each call, so repeated get() calls receive whatever
        // instances those providers return at that moment. A null presenter from the module ends
        // in a NullPointerException.
        return Preconditions.checkNotNull(
                module.providePutSamplePresenter(
                        interactorProvider.get(), 
                        schedulersProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<PutSamplePresenter> create(
            PutSampleModule module,
            Provider<PutPresentInteractor> interactorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new PutSampleModule_ProvidePutSamplePresenterFactory(
                module,
                interactorProvider,
                schedulersProvider
        );
    }
}
