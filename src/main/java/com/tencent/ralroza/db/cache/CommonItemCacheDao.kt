/*
 * Room access to the item cache table. insertItem replaces any row with the same version, type and
 * object key, and queryItem returns that row or null.
 */
package com.tencent.ralroza.db.cache

import com.tencent.ralroza.db.cache.CommonItemCacheEntry as CommonItemCacheData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CommonItemCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(entry: CommonItemCacheData)

    @Query("SELECT * FROM CommonItemCacheData WHERE version = :version AND type = :type AND objectKey = :objectKey")
    fun queryItem(version: Int, type: String, objectKey: String): CommonItemCacheData?
}
