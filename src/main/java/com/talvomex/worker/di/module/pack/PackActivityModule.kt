/*
 * Registers a Dagger-Android injector for each pack-flow fragment. For every abstract method,
 * @ContributesAndroidInjector generates a subcomponent that carries @ScreenScope and takes its
 * bindings from the listed module, plus a factory keyed by the returned fragment class. When such
 * a fragment is injected, that factory builds a fresh subcomponent, so @ScreenScope objects such
 * as presenters belong to that one injection and are not shared between screens. Bindings that the
 * screen modules use but do not declare are resolved from the component that includes this module.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.di.module.ScannerForBusketModule
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerFragment
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationFragment
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDoneFragment
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment
import com.talvomex.worker.ui.pack.pack_order_done.PackDoneFragment
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment
import com.talvomex.worker.ui.pack.pack_order_start.PackStartFragment
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment
import com.talvomex.worker.ui.pack.scaner_for_basket.ScannerForBasketFragment
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Declared as an interface because every member is abstract. Dagger only reads the annotations and
 * return types, so the method names are never called.
 */
@Module
interface PackActivityModule {

    /**
     * Each fragment class may appear only once here. A second method returning the same fragment
     * type would give two injector factories for one key and fail the build.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CourierStartToShopModule::class])
    fun provideCourierStartToShopFragment(): CourierStartToShopFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [CourierTakeChainOrders::class])
    fun provideCourierTakeChainFragment(): CourierTakeChainFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [CourierTakeOrderModule::class])
    fun provideCourierTakeOrderFragment(): CourierTakeOrderFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [HybridConfirmationScanerModule::class])
    fun provideHybridConfirmationScanerFragment(): HybridConfirmationScanerFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [HybridManualConfirmationModule::class])
    fun provideHybridManualConfirmationFragment(): HybridManualConfirmationFragment

    /**
     * HybridStartToClientModule also provides HybridTransferToClientInteractor, so this screen
     * gets its own instance, separate from the one made for HybridTransferToClientFragment.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [HybridStartToClientModule::class])
    fun provideHybridStartToClientFragment(): HybridStartToClientFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [HybridStartToShopModule::class])
    fun provideHybridStartToShopFragment(): HybridStartToShopFragment

    /**
     * Binds HybridOrderDoneFragment to HybridOrderDoneModule. The method name does not match the
     * fragment name, which has no effect because the key is the return type.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [HybridOrderDoneModule::class])
    fun provideHybridSuccessTransferFragment(): HybridOrderDoneFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [HybridTransferToClientModule::class])
    fun provideHybridTransferToClientFragment(): HybridTransferToClientFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [PackDoneFragmentModule::class])
    fun providePackDoneFragment(): PackDoneFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [PackFirstOrderFragmentModule::class])
    fun providePackFirstOrderFragment(): PackFirstOrderFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [PackExecuteFragmentModule::class])
    fun providePackOrderExecuteFragment(): PackExecuteFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [PackPaymentFragmentModule::class])
    fun providePackPaymentFragment(): PackPaymentFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [PackStartFragmentModule::class])
    fun providePackStartFragment(): PackStartFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [PackTransferToCourierModule::class])
    fun providePackTransferToCourierFragment(): PackTransferToCourierFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [PutSampleModule::class])
    fun providePutSampleFragment(): PutSampleFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [ScanerForMixedModule::class])
    fun provideScanerForMixedFragment(): ScanerForMixedFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [ScanerForQRModule::class])
    fun provideScanerForQRFragment(): ScanerForQRFragment

    /**
     * Unlike the other modules here, ScannerForBusketModule is imported from
     * com.talvomex.worker.di.module rather than the pack package.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ScannerForBusketModule::class])
    fun provideScannerForBasketFragment(): ScannerForBasketFragment
}
