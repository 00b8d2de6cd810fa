/*
 * Keeps one SQLite open helper per database name in a process-wide map, created the first time a
 * name is requested with the version that the version-change handler reports. Callers register by
 * integer id through acquire and release; each distinct id counts once, and when the last id is
 * released the helper closes if autoClose is set. Opening for writing is retried once after
 * deleting the database file; a second failure goes to the exception handler and yields null.
 * Creation and upgrades are passed to the version-change handler, while a downgrade only drops the
 * TABLE_VERSION table.
 */
package com.tencent.component.cache.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.component.utils.LogUtil;

import java.util.HashMap;
import java.util.HashSet;

public class DbCacheDatabase extends SQLiteOpenHelper
{
  /**
   * Keyed by database name and guarded by the class lock that getInstance holds, so lookups and
   * inserts must go through that method.
   */
  public static final HashMap<String, DbCacheDatabase> instances = new HashMap<>();
  /**
   * Ids currently holding the database. The set, not refCount, decides whether an acquire or
   * release counts.
   */
  public final HashSet<Integer> openIds = new HashSet<>();
  public volatile boolean autoClose = true;
  /**
   * Always equals the number of ids in openIds; changed only while holding the openIds lock.
   */
  public int refCount = 0;
  public final String name;
  public final Context context;

  public DbCacheDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
  {
    super(context, name, factory, version);
    this.name = name;
    this.context = context;
  }

  /**
   * The version is read only when a name is first seen; later calls return the stored helper and
   * ignore the context argument.
   */
  public static synchronized DbCacheDatabase getInstance(Context context, String name)
  {
    DbCacheDatabase database = instances.get(name);
    if (database == null)
    {
      int version = DbCacheVersionChangeHandler.getInstance().getVersion();
      LogUtil.i("DbCacheDatabase", "version:" + version);
      database = new DbCacheDatabase(context, name, null, version);
      instances.put(name, database);
    }
    return database;
  }

  /**
   * Failures inside the exception handler are swallowed, so reporting never throws back to the
   * caller.
   */
  public static void reportException(Throwable throwable)
  {
    try
    {
      DbCacheExceptionHandler.getInstance().handleException(throwable);
    }
    catch (Throwable ignored)
    {
    }
  }

  public void acquire(int id)
  {
    synchronized (this.openIds)
    {
      // HashSet.add returns false for an id already present, so acquiring the same id twice raises
      // the count by one only.
      if (this.openIds.add(id))
        this.refCount++;
    }
  }

  public void deleteDatabase()
  {
    // The helper itself stays registered in instances; only the file is removed through the
    // context.
    this.context.deleteDatabase(this.name);
    LogUtil.i("DbCacheDatabase", "deleteDatabase：" + this.name);
  }

  /**
   * Releasing an id that was never acquired changes nothing. close runs inside the lock, and only
   * when autoClose is set.
   */
  public void release(int id)
  {
    boolean lastReleased;
    synchronized (this.openIds)
    {
      boolean removed = this.openIds.remove(id);
      lastReleased = false;
      // Pre-decrement: a count of 1 becomes 0 and marks the last release, while an id that was not
      // held leaves the count untouched.
      if (removed && --this.refCount == 0)
        lastReleased = true;
      // Close once the last holder has released the database, before another can acquire it.
      if (lastReleased && this.autoClose)
        close();
    }
  }

  @Override
  public void finalize()
    throws Throwable
  {
    close();
    super.finalize();
  }

  @Override
  public SQLiteDatabase getWritableDatabase()
  {
    // Locking the helper keeps two threads from deleting and reopening the file at the same time.
    synchronized (this)
    {
      SQLiteDatabase database;
      try
      {
        database = super.getWritableDatabase();
      }
      catch (Throwable error)
      {
        LogUtil.i("DbCacheDatabase", "getWritableDatabase：获取数据库exception ", error);
        // Recreate the database file and try once more.
        deleteDatabase();
        try
        {
          database = super.getWritableDatabase();
        }
        catch (Throwable retryError)
        {
          // After the second failure the caller gets null rather than an exception, so every
          // caller must check the result.
          reportException(retryError);
          database = null;
        }
      }
      return database;
    }
  }

  @Override
  public void onCreate(SQLiteDatabase database)
  {
    DbCacheVersionChangeHandler.getInstance().onCreate(database);
  }

  @Override
  public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    LogUtil.i("DbCacheDatabase", "onDowngrade\noldVersion:" + oldVersion + "\nnewVersion:" + newVersion);
    if (database == null)
    {
      LogUtil.i("DbCacheDatabase", "db == null");
      return;
    }
    try
    {
      // If the drop throws, endTransaction in finally rolls it back because the transaction was
      // never marked successful.
      database.beginTransaction();
      database.execSQL("DROP TABLE IF EXISTS TABLE_VERSION");
      database.setTransactionSuccessful();
      return;
    }
    catch (SQLException e)
    {
      LogUtil.i("DbCacheDatabase", "", e);
    }
    finally
    {
      database.endTransaction();
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    LogUtil.i("DbCacheDatabase", "onUpgrade");
    LogUtil.i("DbCacheDatabase", "oldVersion:" + oldVersion);
    LogUtil.i("DbCacheDatabase", "newVersion:" + newVersion);
    DbCacheVersionChangeHandler.getInstance().onDbCacheVersionChange(database, oldVersion, newVersion);
  }
}
