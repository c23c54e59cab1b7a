package com.talvomex.worker.ui.base.recycler_view

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each registered item class a view type id and keeps the factory for that id.
 */
class ViewHolderFactoryResolver<VH : RecyclerView.ViewHolder> {

    private val idsByType = mutableMapOf<Class<*>, Int>()
    private val factoriesById = mutableMapOf<Int, ViewHolderFactory<*>>()

    fun registerFactory(type: Class<*>, factory: ViewHolderFactory<*>): Int {
        val id = idsByType.getOrPut(type) { idsByType.size }
        factoriesById[id] = factory
        return id
    }

    @Suppress("UNCHECKED_CAST")
    fun getFactoryForId(id: Int): ViewHolderFactory<out VH>? = factoriesById[id] as ViewHolderFactory<out VH>?

    fun getIdForType(type: Class<*>): Int =
        idsByType[type] ?: throw IllegalArgumentException("No view holder factory for $type")
}
