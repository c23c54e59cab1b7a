/*
 * Creates injectors for the form and profile fragments, both installing SettingsModule. Each
 * fragment therefore gets its own subcomponent and its own presenter instances, not shared between
 * the two fragments.
 */
package com.talvomex.worker.di.module.settings

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.settings.form.FormFragment
import com.talvomex.worker.ui.settings.profile.ProfileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SettingsActivityModule {

	@ScreenScope
	@ContributesAndroidInjector(modules = [SettingsModule::class])
	fun provideFormFragment(): FormFragment

	@ScreenScope
	@ContributesAndroidInjector(modules = [SettingsModule::class])
	fun provideProfileFragment(): ProfileFragment
}
