/*
 * Row model that makes the adapter show a title row.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

class TitlePM : ChainOrderRV {
}
