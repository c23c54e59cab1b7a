/*
 * Keeps the courier's products marked for denial in DenyOrderProxy, keyed by barcode, and
 * broadcasts the set after every change. Each add, delete or clear writes to the proxy first and
 * then pushes a fresh getAll() snapshot into the BehaviorSubject, so subscribers always see the
 * state after the write. confirmReplacement sends the denial request through
 * OrderDetailsRepository and returns the outcome as a stream of Either values.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.persistence.cache.DenyOrderProxy
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.domain.entity.DenyCourierOrder
import com.talvomex.worker.domain.entity.DenyCourierOrderRequest
import com.talvomex.worker.domain.entity.PriceDetailsResponse
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.eitherError

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

interface DenyProductInteractor {
    fun getProductsForDeny(): Collection<DenyCourierOrder>

    fun subscribe(): Observable<Collection<DenyCourierOrder>>

    fun addProductForDeny(item: DenyCourierOrder)

    fun deleteProductForDeny(barcode: String)

    fun clearAllProductsForDeny()

    fun contanins(barcode: String): Boolean

    fun confirmReplacement(orderId: String, request: DenyCourierOrderRequest): Observable<Either<AppError, PriceDetailsResponse>>

    class Impl(
            private val repository: OrderDetailsRepository,
            private val dataSource: DenyOrderProxy,
            private val ioScheduler: Scheduler
    ) : DenyProductInteractor {
        // Replays the latest snapshot to each new subscriber. Add, delete and clear feed it, so
        // it emits nothing before the first of those calls.
        private val subject: BehaviorSubject<Collection<DenyCourierOrder>> = BehaviorSubject.create()

        // This reads the proxy directly, so it reflects every change even when no one subscribes.
        override fun getProductsForDeny(): Collection<DenyCourierOrder> = dataSource.getAll()

        override fun addProductForDeny(item: DenyCourierOrder) {
            dataSource.add(item.barcode, item)

            subject.onNext(getProductsForDeny())
        }

        override fun deleteProductForDeny(barcode: String) {
            dataSource.delete(barcode)

            subject.onNext(getProductsForDeny())
        }

        override fun clearAllProductsForDeny() {
            dataSource.clear()

            subject.onNext(getProductsForDeny())
        }

        override fun contanins(barcode: String) = dataSource.contains(barcode)

        // subscribeOn only moves the act of subscribing onto ioScheduler. A subject emits on the
        // thread that calls onNext, so values arrive on whichever thread calls add, delete or
        // clear.
        override fun subscribe(): Observable<Collection<DenyCourierOrder>> {
            return subject.subscribeOn(ioScheduler)
        }

        // The repository's single result is turned into an Observable and passed through
        // eitherError, which yields the Either of AppError or PriceDetailsResponse given by the
        // return type. The request is subscribed on ioScheduler.
        override fun confirmReplacement(orderId: String, request: DenyCourierOrderRequest): Observable<Either<AppError, PriceDetailsResponse>> {
            return repository.denyProducts(orderId, request)
                    .toObservable()
                    .eitherError()
                    .subscribeOn(ioScheduler)
        }
    }
}
