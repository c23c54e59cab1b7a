/*
 * Declares the repository contract for Box entities: a full listing, a lookup of one Box by string
 * id, and add, update and delete operations, with a nested Impl class as the implementation to
 * construct.
 */
package com.talvomex.worker.data.repository

import com.talvomex.worker.domain.entity.Box

interface BoxesRepository {

    fun getBoxes() : List<Box>

    fun getBox(id: String) : Box

    fun add()

    fun update(id: String)

    fun delete(id: String)

    class Impl: BoxesRepository {

        override fun getBoxes(): List<Box> {
            TODO("not implemented")
        }

        override fun getBox(id: String): Box {
            TODO("not implemented")
        }

        override fun add() {
            TODO("not implemented")
        }

        override fun update(id: String) {
            TODO("not implemented")
        }

        override fun delete(id: String) {
            TODO("not implemented")
        }
    }
}
