package com.talvomex.worker.data.persistence.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.talvomex.worker.data.persistence.database.entities.ReasonEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RoomAppDatabaseTest {

    @Test
    fun replacementReasonsAreKeptOncePerId() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RoomAppDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.replacementReasonsDao
        dao.insertReasons(listOf(ReasonEntity("1", "Нет в наличии", "Фото полки", 1)))
        dao.insertReasons(listOf(ReasonEntity("1", "Брак", "Фото товара", 2), ReasonEntity("2", "Другое", "", 0)))
        assertEquals(listOf("Брак", "Другое"), dao.getReasons().sortedBy { it.id }.map { it.title })
        db.close()
    }
}
