package app.skin.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.valsaria.jianpan.data.bean.SkinInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DAO for the my_skin table, keyed by the uuid column.
 */
@Dao
public interface SkinDao extends BaseDao<SkinInfo> {

    // Returns the first column (uuid) of the matching row, or 0 if there is none
    @Query("select * from my_skin where url = :srcUrl")
    long findUuidByUrl(@Nullable String srcUrl);

    /**
     * Newest first by uuid; returns an empty list, not null, when the table has no rows.
     */
    @Query("select * from my_skin ORDER BY uuid DESC")
    @Nullable
    ArrayList<SkinInfo> getAllSkins();

    /**
     * Returns the new row's uuid, assigned by SQLite when the entity's uuid is 0.
     */
    @Insert
    long insertSkin(@NotNull SkinInfo skinInfo);

    // Returns the first column (uuid) of the matching row, or 0 if there is none
    @Query("select * from my_skin where id = :id")
    long findUuidById(@Nullable Long id);

}
