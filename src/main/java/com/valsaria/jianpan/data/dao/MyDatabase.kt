package com.valsaria.jianpan.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.skin.dao.SkinDao
import com.valsaria.jianpan.data.bean.SkinInfo

/**
 * The app's database (file base_db) with the my_skin table; one shared instance, under both
 * [instance] and [getInstance].
 */
@Database(entities = [SkinInfo::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    abstract fun skinDao(): SkinDao

    companion object {
        @Volatile
        @JvmStatic
        var instance: MyDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): MyDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "base_db").build()
                .also { instance = it }
        }
    }
}
