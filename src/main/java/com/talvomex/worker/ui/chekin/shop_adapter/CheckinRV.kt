/*
 * Marker type shared by the row items the check-in adapter accepts.
 */
package com.talvomex.worker.ui.chekin.shop_adapter

interface CheckinRV
