/*
 * Defines the Room database that holds three cache tables, with one database file for each
 * process. createInstance builds the database on its first call with the two schema migrations and
 * a destructive fallback on downgrade. It stores the result through setInstance, and later callers
 * read it through getInstance. getInstance must not run before createInstance or setInstance has
 * stored a database. Callers reach the tables only through the abstract DAO getters that Room
 * implements. getInstance, createInstance, setInstance and both migrations first test a bit in
 * SwordSwitches.switches23; when that bit is set and SwordProxy reports the call as supported, the
 * proxy's result replaces the code below.
 */
package com.tencent.ralroza.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.db.cache.CommonItemCacheDao
import com.tencent.ralroza.db.cache.CommonItemCacheEntry
import com.tencent.ralroza.db.cache.CommonProtoCacheDao
import com.tencent.ralroza.db.cache.CommonProtoCacheEntry
import com.lordaren.base.util.ProcessUtil2
import app.cache.OpusInfoCacheDao

/**
 * 缓存数据库，使用room的sqlite框架
 */
@Database(
    entities = [OpusInfoCacheData::class, CommonProtoCacheEntry::class, CommonItemCacheEntry::class],
    version = 3,
    exportSchema = false
)
/**
 * Version 3 must stay in step with the migrations array: a file at version 1 reaches 3 by running
 * MIGRATION_1_2 and then MIGRATION_2_3. Because exportSchema is false, no schema file is written.
 */
abstract class WsCacheDbImpl : RoomDatabase() {

    abstract fun getSbDao(): OpusInfoCacheDao
    abstract fun getProtoCacheDao(): CommonProtoCacheDao // 注入Dao
    abstract fun getItemCacheDao(): CommonItemCacheDao // 注入Dao

    // the names that the cache classes read the two DAOs under
    val commonProtoCacheDao: CommonProtoCacheDao get() = getProtoCacheDao()
    val commonItemCacheDao: CommonItemCacheDao get() = getItemCacheDao()

    companion object {
        // This is lateinit, so reading it before setInstance has run throws
        // UninitializedPropertyAccessException. Only setInstance writes it, and getInstance reads
        // it.
        private lateinit var instance: WsCacheDbImpl

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val switches23 = SwordSwitches.switches23
                // When bit 7 of byte 58 is set and the proxy accepts the call, the migration
                // returns without creating the table.
                if (switches23 != null && (switches23[58].toInt() shr 7 and 1) > 0
                    && SwordProxy.proxyOneArg(database, this, 53272).isSupported
                ) return
                // This SQL must match the schema Room derives from the entity, because Room
                // validates the tables after migrating. IF NOT EXISTS lets the statement run
                // harmlessly over a table that is already present.
                database.execSQL(
                    "\n" +
                            "                    CREATE TABLE IF NOT EXISTS `CommonProtoCacheData` (\n" +
                            "                        `version` INTEGER NOT NULL, \n" +
                            "                        `cmd` TEXT NOT NULL, \n" +
                            "                        `request` BLOB NOT NULL, \n" +
                            "                        `response` BLOB NOT NULL, \n" +
                            "                        `timeStamp` INTEGER NOT NULL, \n" +
                            "                        PRIMARY KEY(`version`, `cmd`, `request`)\n" +
                            "                        )\n" +
                            "                    "
                )
            }
        }

        @JvmField
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val switches23 = SwordSwitches.switches23
                if (switches23 != null && (switches23[58].toInt() shr 6 and 1) > 0
                    && SwordProxy.proxyOneArg(database, this, 53271).isSupported
                ) return
                // Adds the item cache table with the composite key version, type, objectKey, under
                // the same schema-match rule as the table above.
                database.execSQL(
                    "\n" +
                            "                    CREATE TABLE IF NOT EXISTS `CommonItemCacheData` (\n" +
                            "                        `version` INTEGER NOT NULL, \n" +
                            "                        `type` TEXT NOT NULL, \n" +
                            "                        `objectKey` TEXT NOT NULL, \n" +
                            "                        `content` BLOB NOT NULL, \n" +
                            "                        `timeStamp` INTEGER NOT NULL, \n" +
                            "                        PRIMARY KEY(`version`, `type`, `objectKey`)\n" +
                            "                        )\n" +
                            "                    "
                )
            }
        }

        // Room chains migrations by their start and end versions, so the order of entries here
        // does not decide the order in which they run.
        @JvmField
        val migrations = arrayOf(
            MIGRATION_1_2,
            MIGRATION_2_3
        )

        fun getMigrations(): Array<Migration> = migrations

        // Returns the stored database without ever creating one, so createInstance or setInstance
        // must have run first, or the lateinit read throws.
        fun getInstance(): WsCacheDbImpl {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[59].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 53275)
                if (result.isSupported) {
                    return result.result as WsCacheDbImpl
                }
            }

            return instance
        }

        fun createInstance(context: Context): WsCacheDbImpl {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[60].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(context, this, 53284)
                if (result.isSupported) {
                    return result.result as WsCacheDbImpl
                }
            }

            // Fast path without the lock once a database exists. The check is repeated inside the
            // lock so that two threads racing on first use build only one database.
            if (this::instance.isInitialized) {
                return getInstance()
            }

            return synchronized(WsCacheDbImpl::class.java) {
                if (this::instance.isInitialized) {
                    getInstance()
                } else {
                    // Appending the process name gives each process its own file; for example, a
                    // process named main opens cache_main.
                    val currentProcessName = ProcessUtil2.getCurrentProcessName(context)
                    val builder = Room.databaseBuilder(
                        context.applicationContext,
                        WsCacheDbImpl::class.java,
                        "cache_" + currentProcessName
                    )
                    // The migrations carry an older file up to version 3. On a downgrade, Room
                    // drops and recreates the tables instead of failing, and the cached rows are
                    // lost.
                    val db = builder
                        .addMigrations(*getMigrations())
                        .fallbackToDestructiveMigrationOnDowngrade()
                        .build()
                    setInstance(db)
                    // synchronized is inline, so this return leaves createInstance directly and
                    // the lock is still released.
                    return getInstance()
                }

            }
        }

        // Also lets callers install a database built elsewhere, after which createInstance returns
        // that database instead of building one.
        fun setInstance(db: WsCacheDbImpl) {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[60].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyOneArg(db, this, 53281).isSupported
            ) return
            instance = db
        }
    }
}
