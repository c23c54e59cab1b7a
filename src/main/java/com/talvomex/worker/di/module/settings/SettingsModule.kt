/*
 * Builds the settings screens' presenters from the profile interactor, schedulers provider and
 * resource manager, with the form presenter also receiving the photo interactor. Both providers
 * are installed in every settings fragment subcomponent, each under that fragment's ScreenScope.
 */
package com.talvomex.worker.di.module.settings

import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.settings.form.FormPresenter
import com.talvomex.worker.ui.settings.profile.ProfilePresenter
import dagger.Module
import dagger.Provides

@Module
class SettingsModule {

	/**
	 * The four arguments are passed in the same order FormPresenter's constructor takes them.
	 */
	@ScreenScope
	@Provides
	fun provideFormPresenter(
		profileInteractor: ProfileInteractor,
		photoInteractor: PhotoInteractor,
		schedulersProvider: SchedulersProvider,
		resourceManager: ResourceManager
	): FormPresenter =
		FormPresenter(profileInteractor, photoInteractor, schedulersProvider, resourceManager)


	/**
	 * Unlike the form presenter, the profile presenter receives no PhotoInteractor.
	 */
	@ScreenScope
	@Provides
	fun provideProfilePresenter(
		resourceManager: ResourceManager,
		profileInteractor: ProfileInteractor,
		schedulersProvider: SchedulersProvider
	): ProfilePresenter = ProfilePresenter(resourceManager, profileInteractor, schedulersProvider)


}
