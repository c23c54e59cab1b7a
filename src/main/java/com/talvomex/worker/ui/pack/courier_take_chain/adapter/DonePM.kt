/*
 * Row model that makes the adapter show the done button row.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

class DonePM : ChainOrderRV {
}
