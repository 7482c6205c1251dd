/*
 * Supplies the update statement used by SkinDaoImpl.update, which rewrites all ten columns of the
 * row whose uuid equals the skin's uuid. Placeholders 1 to 10 are bound in the same way as in the
 * insert adapter: a null field becomes NULL, enable becomes 0 or 1, and hotValue is widened to a
 * double.
 */
package app.skin.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsaria.jianpan.data.bean.SkinInfo;
import com.valsaria.jianpan.data.dao.MyDatabase;

public final class SkinUpdateAdapter extends EntityDeletionOrUpdateAdapter<SkinInfo> {
    public SkinUpdateAdapter(MyDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        // uuid appears both in SET and in WHERE. OR ABORT makes a constraint conflict throw
        // instead of resolving it another way, and a uuid that matches no row updates nothing.
        return "UPDATE OR ABORT `my_skin` SET `uuid` = ?,`author` = ?,`hotValue` = ?,`imgUrl` = ?,`gifUrl` = ?,`url` = ?,`id` = ?,`srcType` = ?,`enable` = ?,`skinType` = ? WHERE `uuid` = ?";
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, SkinInfo skinInfo) {
        statement.bindLong(1, skinInfo.getUuid());
        if (skinInfo.getAuthor() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, skinInfo.getAuthor());
        }
        statement.bindDouble(3, (double) skinInfo.getHotValue());
        if (skinInfo.getImgUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, skinInfo.getImgUrl());
        }
        if (skinInfo.getGifUrl() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, skinInfo.getGifUrl());
        }
        if (skinInfo.getUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, skinInfo.getUrl());
        }
        if (skinInfo.getId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, skinInfo.getId().longValue());
        }
        if (skinInfo.getSrcType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, (long) skinInfo.getSrcType().intValue());
        }
        Boolean enable = skinInfo.getEnable();
        if (enable == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, enable.booleanValue() ? 1L : 0L);
        }
        if (skinInfo.getSkinType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, (long) skinInfo.getSkinType().intValue());
        }
        // Placeholder 11 is the WHERE key and takes the same uuid as placeholder 1, so the row is
        // found and keeps its key. For example, a skin with uuid 7 binds 7 at both positions.
        statement.bindLong(11, skinInfo.getUuid());
    }
}
