package com.talvomex.worker.domain.entity.order_list

/**
 * Маркер для сущностей списка заказов, для удобного отображения их в одном RecyclerView
 * */
interface OrderListRV
