/*
 * Lists the steps of a delivery in order, each with an action string.
 */
package com.talvomex.worker.domain.entity

enum class DeliveryStage(val action: String) {
    /**
     * START and DONE carry an empty action, unlike the stages between them.
     */
    START(""),
    CONFIRMED("CourierConfirmed"),
    ROUTE_TO_SHOP("CourierArrivedToShop"),
    PICKUP_ORDER("Pickup"),
    ROUTE_TO_CONSUMER("CourierArrivedToCustomer"),
    ARRIVED_TO_CONSUMER("TransferFromCourierToCustomer"),
    DONE("")
}
