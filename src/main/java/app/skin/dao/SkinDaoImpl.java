/*
 * Implements the skin table's DAO over Room by hand. Reads run SQL through pooled RoomSQLiteQuery
 * objects and cursors, and writes hand off to three statement adapters built on the same database.
 * Each write wraps its adapter call in a transaction that is ended in finally, so the transaction
 * commits only when setTransactionSuccessful was reached and otherwise rolls back. Each query and
 * write method first asserts that it is not running inside a suspending transaction. Queries and
 * cursors are closed and released in finally, so they go back to the pool even when reading
 * throws.
 */
package app.skin.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valsaria.jianpan.data.bean.SkinInfo;
import com.valsaria.jianpan.data.dao.MyDatabase;

import java.util.ArrayList;

public final class SkinDaoImpl implements SkinDao {
    public final RoomDatabase database;
    public final SkinInsertAdapter insertionAdapter;
    public final SkinDeleteAdapter deletionAdapter;

    public final SkinUpdateAdapter updateAdapter;


    /**
     * The adapters share the DAO's database, so the writes they run join the transactions this
     * class opens.
     */
    public SkinDaoImpl(MyDatabase database) {
        this.database = database;
        this.insertionAdapter = new SkinInsertAdapter(database);
        this.deletionAdapter = new SkinDeleteAdapter(database);
        this.updateAdapter = new SkinUpdateAdapter(database);
    }

    @Override
    public long findUuidByUrl(String srcUrl) {
        // The argument count of 1 matches the single placeholder, which is bound just below.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from my_skin where url = ?", 1);
        // A null url is bound as SQL NULL, and `url = NULL` is never true in SQL, so a null url
        // matches no row and the method returns 0.
        if (srcUrl == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, srcUrl);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            // Only the first matching row is read. The query has no ORDER BY, so when several rows
            // share a url, the order of the rows does not fix which one is returned.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public ArrayList<SkinInfo> getAllSkins() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from my_skin ORDER BY uuid DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A renamed or missing
            // column makes the lookup throw instead of reading the wrong column.
            int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int authorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int hotValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hotValue");
            int imgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
            int gifUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gifUrl");
            int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int srcTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "srcType");
            int enableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
            int skinTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "skinType");
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            ArrayList<SkinInfo> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                // uuid and hotValue are read as primitives with no null check. The other columns
                // are checked with isNull first, so a NULL becomes Java null rather than 0.
                int uuid = cursor.getInt(uuidColumn);
                String author = cursor.isNull(authorColumn) ? null : cursor.getString(authorColumn);
                float hotValue = cursor.getFloat(hotValueColumn);
                String imgUrl = cursor.isNull(imgUrlColumn) ? null : cursor.getString(imgUrlColumn);
                String gifUrl = cursor.isNull(gifUrlColumn) ? null : cursor.getString(gifUrlColumn);
                String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                Long id = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
                Integer srcType = cursor.isNull(srcTypeColumn) ? null : Integer.valueOf(cursor.getInt(srcTypeColumn));
                Integer enableValue = cursor.isNull(enableColumn) ? null : Integer.valueOf(cursor.getInt(enableColumn));
                // enable is stored as an integer, 0 meaning false
                Boolean enable = enableValue == null ? null : Boolean.valueOf(enableValue.intValue() != 0);
                Integer skinType = cursor.isNull(skinTypeColumn) ? null : Integer.valueOf(cursor.getInt(skinTypeColumn));
                // The arguments must follow the SkinInfo constructor's order, which is the same
                // order as the columns looked up above.
                arrayList.add(new SkinInfo(uuid, author, hotValue, imgUrl, gifUrl, url, id, srcType, enable, skinType));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public long insertSkin(SkinInfo skinInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The call returns the row id of the inserted row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(skinInfo);
            // The success flag is set before returning, so the finally block commits. If the
            // insert throws, for example on an ABORT conflict, the flag is never set, the
            // transaction rolls back and the exception propagates.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long findUuidById(Long id) {
        // A null id is bound as NULL, which matches no row, so the method returns 0, as with a
        // null url.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from my_skin where id = ?", 1);
        if (id == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindLong(1, id.longValue());
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public void delete(SkinInfo data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows it affected, but the count is dropped here.
            // Deleting a uuid that has no row is therefore not an error.
            this.deletionAdapter.handle(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final SkinInfo entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // This does the same as insertSkin but throws away the new row id.
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(SkinInfo data) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The row is matched on its uuid, so a skin whose uuid has no row changes nothing and
            // raises no error.
            this.updateAdapter.handle(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
