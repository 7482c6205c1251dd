/*
 * Supplies the insert statement used by SkinDaoImpl's insert and insertSkin, and binds a
 * SkinInfo's ten fields to the placeholders in column order. A null field is bound as SQL NULL,
 * enable is bound as 0 or 1, and hotValue is widened to a double.
 */
package app.skin.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsaria.jianpan.data.bean.SkinInfo;
import com.valsaria.jianpan.data.dao.MyDatabase;

public final class SkinInsertAdapter extends EntityInsertionAdapter<SkinInfo> {
    public SkinInsertAdapter(MyDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in place of a uuid of 0, so a skin with uuid 0 is written
        // without a uuid of its own. OR ABORT makes a constraint conflict fail the statement and
        // throw, rather than replacing the existing row.
        return "INSERT OR ABORT INTO `my_skin` (`uuid`,`author`,`hotValue`,`imgUrl`,`gifUrl`,`url`,`id`,`srcType`,`enable`,`skinType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, SkinInfo skinInfo) {
        // The raw uuid goes into placeholder 1, and nullif in the SQL handles the 0 case.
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
            // true is stored as 1 and false as 0. On the read side SkinDaoImpl maps any nonzero
            // value to true.
            statement.bindLong(9, enable.booleanValue() ? 1L : 0L);
        }
        if (skinInfo.getSkinType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, (long) skinInfo.getSkinType().intValue());
        }
    }
}
