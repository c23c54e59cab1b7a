/*
 * Loads the items of one order: each order details result from the repository is replaced by its
 * item list, and the stream is passed through eitherError to give an Observable of Either.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.eitherError
import io.reactivex.Observable

interface OrderDetailInteractor {
    fun getOrderItems(orderId: String): Observable<Either<AppError, List< CartItem>>>

    class Impl (
        private val orderDetailsRepository: OrderDetailsRepository
    ) : OrderDetailInteractor {
        override fun getOrderItems(orderId: String): Observable<Either<AppError, List<CartItem>>> {
            // flatMapObservable keeps only the items field and drops the other order details
            // fields.
            return eitherError(orderDetailsRepository.getOrderDetails(orderId).flatMapObservable { e -> Observable.just(e.items) })
        }
    }

}
