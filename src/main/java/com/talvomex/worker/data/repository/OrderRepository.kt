/*
 * Provides order data, mostly by handing calls straight to the orders API. The getOrders method
 * reads a page through skip and take, keeps only its orders list and emits that list once as an
 * Observable. The add method writes only to the order cache.
 */
package com.talvomex.worker.data.repository

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.cache.OrderCache
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.domain.entity.ChainsApiResponseItem
import com.talvomex.worker.domain.entity.OrdersApiResponse
import com.talvomex.worker.domain.entity.ShortOrderInfo
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.interactor.splash.CurrentOrderInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

interface OrderRepository {
  fun getOrders(type: WorkerRole, skip: Int, take: Int): Observable<List<ShortOrderInfo>>
  fun getOrdersX(type: WorkerRole, skip: Int, take: Int): Single<OrdersApiResponse>
  fun getChains(): Single<List<ChainsApiResponseItem>>
  fun add(order: ShortOrderInfo)
  fun courierCurrentOrder(): Single<CurrentOrderInfo>

  class Impl(
    private val ordersApi: OrdersApi,
    private val orderCache: OrderCache,
    private val locationService: LocationService,
    private val ioScheduler: Scheduler,
    private val profileRepository: ProfileRepository
  ) : OrderRepository {

    override fun getChains(): Single<List<ChainsApiResponseItem>> {
      return ordersApi.getChains()
    }

    // Nothing in this class reads the cache back, so added orders don't show up in getOrders
    // results.
    override fun add(order: ShortOrderInfo) {
      orderCache.put(order)
    }

    // Returns the whole API response unchanged, whereas getOrders unwraps it to the orders list.
    override fun getOrdersX(type: WorkerRole, skip: Int, take: Int): Single<OrdersApiResponse> {
      return ordersApi.getOrders(skip, take)
    }

    // subscribeOn(Schedulers.io()) runs the request on RxJava's io scheduler, so callers need not
    // choose one; toObservable emits the single list and completes.
    override fun getOrders(type: WorkerRole, skip: Int, take: Int): Observable<List<ShortOrderInfo>> {
      return ordersApi
        .getOrders(skip, take).subscribeOn(Schedulers.io())
        .map(OrdersApiResponse::orders)
        .toObservable()
    }

    // Only id and chainId are copied from the API result, and errors reach the subscriber
    // unchanged.
    override fun courierCurrentOrder(): Single<CurrentOrderInfo> {
      return ordersApi
        .currentCourierOrder()
        .map { CurrentOrderInfo(it.id, it.chainId) }
    }

  }
}
