/*
 * Declares ChainHolder as a class with no body, constructor parameters or supertype.
 */
package com.talvomex.worker.ui.main.orders.orders_list

class ChainHolder
