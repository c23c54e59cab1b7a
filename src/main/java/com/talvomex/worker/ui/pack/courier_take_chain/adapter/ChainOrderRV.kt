/*
 * Marker type shared by every row model that the chain order list can display.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

interface ChainOrderRV {
}
