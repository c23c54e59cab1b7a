/*
 * Declares a Dagger Android subcomponent for each of three fragments, each with its own module and
 * ScreenScope, so every fragment instance gets fresh screen-scoped presenters. The fragment
 * modules take ProductCardRouter and PhotoInteractor without providing them, so those must resolve
 * from the enclosing component this module is installed in.
 */
package com.talvomex.worker.di.module.product_card

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoFragment
import com.talvomex.worker.ui.product_card.description.ProductCartDescriptionFragment
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ProductCardActivityModule {

    @ScreenScope
    @ContributesAndroidInjector(modules = [(AttachPhotoFragmentModule::class)])
    fun productAttachPhotoFragment(): AttachPhotoFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [(ProductCardDescriptionInaccuracyFragmentModule::class)])
    fun productCardDescriptionInaccuracyFragment(): ProductCardDescriptionInaccuracyFragment

    @ScreenScope
    @ContributesAndroidInjector(
        modules = [(ProductCardDescriptionFragmentModule::class)]
    )
    fun productCardInfoFragment(): ProductCartDescriptionFragment
}
