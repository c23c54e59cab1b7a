/*
 * Dagger module that builds the recipient info screen's presenter in screen scope, handing it only
 * the order-completion router bound by the activity module.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoPresenter

import dagger.Module
import dagger.Provides

@Module
class CompleteOrderRecipientInfoFragmentModule {

    @ScreenScope
    @Provides
    fun provideCompleteOrderRecipientInfoPresenter(
        router: CompletingOrderRouter
    ) = CompleteOrderRecipientInfoPresenter(router)
}
