/*
 * Backs the step where a courier hands an order to the customer by checking a confirmation code
 * against the stored one and posting the handover action for the current order. All reads come
 * from two preference stores, so values saved by the delivery-flow interactors decide what these
 * methods return.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.ConfirmationCode
import com.talvomex.worker.domain.entity.PackerAction
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

interface HybridConfirmationInteractor {
	fun isChain(): Boolean
	fun isValidConfirmCode(code: String): Boolean
	fun sendConfirmationCode(code: String): Single<Response<Void>>
	fun getTotalPrice(): String

	class Impl @Inject constructor(
		private val currentPackStorage: CurrentPackStorage,
		private val hybridPackStorage: HybridPackStorage,
		private val ordersApi: OrdersApi
	): HybridConfirmationInteractor {

		override fun isChain() = hybridPackStorage.getChainId() != ""

		/**
		 * Exact, case-sensitive string comparison against the stored code; sendConfirmationCode
		 * does not repeat this check.
		 */
		override fun isValidConfirmCode(code: String) = hybridPackStorage.getConfirmCode() == code

		/**
		 * Sends the entered code as-is with TRANSFER_FROM_COURIER_TO_CUSTOMER for the order id
		 * held in current-pack storage.
		 */
		override fun sendConfirmationCode(code: String) = ordersApi.action(
				currentPackStorage.getOrderId(),
				Action(
						PackerAction.TRANSFER_FROM_COURIER_TO_CUSTOMER,
						ConfirmationCode(code)
				)
		)

		override fun getTotalPrice() = hybridPackStorage.getTotalPrice().toString()
	}
}
