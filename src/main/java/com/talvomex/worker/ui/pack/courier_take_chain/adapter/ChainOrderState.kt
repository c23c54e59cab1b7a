/*
 * Lists the states that a chain order row can be in.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

enum class ChainOrderState {
  READY_FOR_TAKE,
  PAID,
  NOT_READY,
  READY_FOR_DELIVERY,
  FIRST_FOR_DELIVERY,
  WAIT_IN_QUEUE,
  DONE,
}
