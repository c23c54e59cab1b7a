/*
 * Pairs an order identifier with a chain identifier, either possibly null.
 */
package com.talvomex.worker.domain.interactor.splash

data class CurrentOrderInfo(val orderId:String?,val chainId:String?)
