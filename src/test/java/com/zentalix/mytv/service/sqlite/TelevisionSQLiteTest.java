/*
 * Checks TelevisionSQLite against a Robolectric application context: a lookup on an empty store
 * returns null, an inserted row reads back with each field the helper set, and deleting by real id
 * removes only that row.
 */
package com.zentalix.mytv.service.sqlite;

import static org.junit.Assert.*;

import com.zentalix.mytv.domain.model.sqlite.TelevisionObjDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelevisionSQLiteTest {

    /**
     * Fixed category 3, links and create time 42 give the read-back asserts known values.
     */
    private static TelevisionObjDb row(String realId, String name) {
        TelevisionObjDb row = new TelevisionObjDb();
        row.setRealId(realId);
        row.setName(name);
        row.setCategoryId(3);
        row.setLinks("http://a,http://b");
        row.setCreateTime(42L);
        return row;
    }

    @Test
    public void findsAndDeletesByRealIdOnly() {
        TelevisionSQLite sqLite = new TelevisionSQLite(RuntimeEnvironment.getApplication());
        assertNull(sqLite.findByRealId("vtv1"));
        sqLite.insertData(row("vtv1", "VTV1"));
        // This id holds quotes and an OR clause; it must survive the delete as the single
        // remaining row.
        sqLite.insertData(row("vtv2' OR '1'='1", "VTV2"));

        TelevisionObjDb found = sqLite.findByRealId("vtv1");
        assertEquals("VTV1", found.getName());
        assertEquals(3, found.getCategoryId());
        assertEquals("http://a,http://b", found.getLinks());
        assertEquals(42L, found.getCreateTime());

        sqLite.deleteData(found);
        assertNull(sqLite.findByRealId("vtv1"));
        assertEquals(1, sqLite.findAll().size());
        assertEquals("VTV2", sqLite.findAll().get(0).getName());
        sqLite.close();
    }
}
