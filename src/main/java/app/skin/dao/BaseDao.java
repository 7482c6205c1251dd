/*
 * Declares the insert, update and delete calls that SkinDao inherits for its SkinInfo rows.
 */
package app.skin.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

@Dao
public interface BaseDao<T> {

    //插入
    @Insert
    void insert(T data);

    //更新
    @Update
    void update(T data);

    //删除
    @Delete
    void delete(T data);

}
