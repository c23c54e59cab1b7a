/*
 * Dagger module that generates an injector subcomponent for each of the nine fragments shown while
 * completing an order, each in screen scope. Every generated subcomponent installs the listed
 * module, whose provider builds that fragment's presenter. The subcomponents are children of the
 * component that installs this module. This lets their presenter modules ask for
 * CompletingOrderRouter, which CompleteOrderPresenterModule binds in activity scope to the
 * activity itself.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentFragment
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryFragment
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment
import com.talvomex.worker.ui.complete.complete_order_info.CompleteOrderInfoFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Declared as an interface because its methods are abstract; Dagger generates their bodies and the
 * code never calls them.
 */
@Module
interface CompleteOrderActivityModule {

    /**
     * Screen scope keeps one info presenter for the life of that fragment's injector.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [
        CompleteOrderInfoFragmentModule::class
    ])
    fun orderInfoFragment(): CompleteOrderInfoFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [
        CompleteOrderRecipientInfoFragmentModule::class
    ])
    fun recipientInfoFragment(): CompleteOrderRecipientInfoFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [
        CompleteOrderCommnetaryModule::class
    ])
    fun commentaryFragment(): CompleteOrderCommentaryFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [
        CompleteOrderQrScannerFragmentModule::class
    ])
    fun qrScannerFragment(): CompleteOrderQrScannerFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [
        CompleteOrderConfirmCodeFragmentModule::class
    ])
    fun confrimCodeFragment(): CompleteOrderConfirmCodeFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [
        CompleteOrderAccomplishingFragmentModule::class
    ])
    fun accomplishingFragment(): CompleteOrderAccomplishmentFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [
        CompleteOrderProductReplacementModule::class
    ])
    fun replacementProductFragment(): CompleteOrderProductReplacementFragment

    /**
     * The barcode scanner and photo confirmation fragments sit in the replacement flow's package,
     * yet each gets its own subcomponent and presenter.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [
        BarcodeScannerModule::class
    ])
    fun barcodeScannerFragment(): BarcodeScannerFragment

    /**
     * A dialog fragment is injected the same way as the other fragments.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [
        CompleteOrderPhotoConfirmationDialogFragmentModule::class
    ])
    fun photoConfirmationDialogFragment(): PhotoConfirmationDialogFragment
}
