/*
 * Builds the delete statement used by SkinDaoImpl.delete. It matches rows on uuid alone, so every
 * other field of the skin passed in is ignored.
 */
package app.skin.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsaria.jianpan.data.bean.SkinInfo;
import com.valsaria.jianpan.data.dao.MyDatabase;

public final class SkinDeleteAdapter extends EntityDeletionOrUpdateAdapter<SkinInfo> {
    public SkinDeleteAdapter(MyDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM `my_skin` WHERE `uuid` = ?";
    }
    
    @Override
    public final void bind(SupportSQLiteStatement statement, SkinInfo skinInfo) {
        statement.bindLong(1, skinInfo.getUuid());
    }
}
