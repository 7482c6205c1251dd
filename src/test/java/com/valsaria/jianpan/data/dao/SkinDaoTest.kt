/*
 * Checks the skin table through the DAO from the MyDatabase singleton. Two inserts give
 * consecutive row ids, and lookups by url and by id return that row id, or 0 when nothing matches.
 * getAllSkins lists rows newest first, and with no inserts it lists nothing.
 */
package com.valsaria.jianpan.data.dao

import com.valsaria.jianpan.AppTest
import com.valsaria.jianpan.data.bean.SkinInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkinDaoTest : AppTest() {

    @Test
    fun storesFindsAndListsSkinsNewestFirst() {
        val db = MyDatabase.getInstance(app)
        assertSame(db, MyDatabase.instance)
        val dao = db.skinDao()
        // insertSkin returns the generated row id, so first and second are the keys the lookups
        // must return and the uuid the expected SkinInfo is built with.
        val first = io { dao.insertSkin(SkinInfo(author = "a", url = "http://h/1.png", id = 11)) }
        val second = io { dao.insertSkin(SkinInfo(author = "b", url = "http://h/2.png", id = 12, skinType = 1)) }
        assertEquals(first + 1, second)

        assertEquals(second, io { dao.findUuidByUrl("http://h/2.png") })
        assertEquals(first, io { dao.findUuidById(11L) })
        // A miss comes back as 0L, not null, for both the url and the id lookup.
        assertEquals(0L, io { dao.findUuidByUrl("http://h/none.png") })
        assertEquals(0L, io { dao.findUuidById(99L) })

        val all = io { dao.getAllSkins()!! }
        assertEquals(listOf("b", "a"), all.map { it.author })
        // The defaults the row was stored with are spelled out here (99.9f, two nulls, 0, false),
        // so a change to any SkinInfo default fails this line.
        assertEquals(SkinInfo(second.toInt(), "b", 99.9f, null, null, "http://h/2.png", 12, 0, false, 1), all[0])
    }

    @Test
    fun emptyTableListsNothing() {
        val dao = MyDatabase.getInstance(app).skinDao()
        assertEquals(0, io { dao.getAllSkins()!!.size })
    }
}
