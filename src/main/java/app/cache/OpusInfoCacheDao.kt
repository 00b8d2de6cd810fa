/*
 * Room DAO for cached OpusInfoCacheData rows keyed by UserId: one user's rows are read, replaced
 * or deleted as a set, and an insert overwrites any row that conflicts on a key.
 */
package app.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData

@Dao
interface OpusInfoCacheDao {
    @Query("SELECT * FROM OpusInfoCacheData WHERE UserId = :userId")
    fun findByUserId(userId: Long): List<OpusInfoCacheData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<OpusInfoCacheData>)

    @Query("DELETE FROM OpusInfoCacheData WHERE UserId = :userId")
    fun deleteByUserId(userId: Long)
}
