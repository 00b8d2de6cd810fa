/*
 * Acts as a process-wide registry that hands out one DbCacheManager for each uid, table and
 * shared-table flag, built lazily with the application context. Two maps under the same managers
 * lock link a key to its entry and a manager back to its key, so a manager that reports itself
 * released through the listener can be removed without a search. A missing or closed manager is
 * rebuilt on the next request. closeAll closes and forgets every manager of one uid, or of all
 * uids when passed null.
 */
package com.tencent.component.cache.database;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.util.HashMap;
import java.util.Iterator;

public class DbCacheService
{
  public static volatile DbCacheService instance;
  public final String tag = "DbCacheService";
  public final HashMap<String, CacheManagerEntry> managers = new HashMap<>();
  public final HashMap<DbCacheManager, String> managerKeys = new HashMap<>();
  /**
   * Given to every new manager. closeAll clears it from a manager before closing it, so
   * notifyListener does nothing for that manager afterwards.
   */
  public DbCacheManager.CacheReleaseListener releaseListener = manager -> onManagerReleased(manager);
  public final Context context;

  public DbCacheService(Context context)
  {
    // Only the application context is kept, so the long-lived singleton does not hold on to a
    // shorter-lived one.
    this.context = context.getApplicationContext();
  }

  public static <T> boolean isEqual(T first, T second)
  {
    return first == null ? second == null : first.equals(second);
  }

  public static DbCacheService getInstance(Context context)
  {
    // Double-checked locking over the volatile field. The first caller's context is used, and
    // later contexts are ignored.
    if (instance == null)
    {
      synchronized (DbCacheService.class)
      {
        if (instance == null)
          instance = new DbCacheService(context);
      }
    }
    return instance;
  }

  private void onManagerReleased(DbCacheManager manager)
  {
    synchronized (this.managers)
    {
      // An unknown manager gives a null key, and removing null from managers then changes nothing,
      // because buildKey never produces a null key.
      String key = this.managerKeys.remove(manager);
      this.managers.remove(key);
    }
  }

  public static String buildKey(String uid, String table, boolean sharedTable)
  {
    // Example: uid "u1", table "feed" and sharedTable false give "u1_feed_false".
    return uid + "_" + table + "_" + sharedTable;
  }

  public void closeAll(String uid)
  {
    LogUtil.i("DbCacheService", "close -> uid:" + uid);
    synchronized (this.managers)
    {
      Iterator<CacheManagerEntry> iterator = this.managers.values().iterator();
      while (iterator.hasNext())
      {
        CacheManagerEntry entry = iterator.next();
        if (entry == null)
        {
          iterator.remove();
          continue;
        }
        // A null uid closes every manager.
        if ((uid != null) && (!isEqual(uid, entry.uid)))
          continue;
        entry.manager.setListener(null);
        entry.manager.close();
        iterator.remove();
        this.managerKeys.remove(entry.manager);
      }
    }
  }

  public <T extends DbCacheable> DbCacheManager<T> getCacheManager(Class<T> clazz, String uid, String table)
  {
    return getCacheManager(clazz, uid, table, false, true);
  }

  public <T extends DbCacheable> DbCacheManager<T> getCacheManager(Class<T> clazz, String uid, String table, boolean sharedTable, boolean deleteOnVersionMismatch)
  {
    if (clazz == null)
      throw new RuntimeException("Invalid DbCacheable class, table: " + table + ", uid: " + uid);
    if (TextUtils.isEmpty(table))
      throw new RuntimeException("Invalid table name: " + table + ", uid: " + uid);
    if (TextUtils.isEmpty(uid))
    {
      // An empty uid is logged and yields null rather than throwing, unlike the class and table
      // checks above.
      LogUtil.e("DbCacheService", "getCacheManager, uid is null., table: " + table + ", uid: " + uid);
      return null;
    }
    synchronized (this.managers)
    {
      String key = buildKey(uid, table, sharedTable);
      CacheManagerEntry entry = this.managers.get(key);
      // A missing or closed manager is replaced by a new one stored under the same key.
      if ((entry == null) || (entry.manager.isClosed()))
      {
        long startTime = System.currentTimeMillis();
        DbCacheManager<T> manager = new DbCacheManager<>(this.context, clazz, uid, table, deleteOnVersionMismatch);
        manager.setListener(this.releaseListener);
        entry = new CacheManagerEntry<>(manager, uid, sharedTable);
        this.managers.put(key, entry);
        this.managerKeys.put(manager, key);
        LogUtil.i("DbCacheService", "table: " + table + ", cost: " + (System.currentTimeMillis() - startTime) + ", uid: " + uid + ", isNeedDeleteWhenVersionNotMatch: " + deleteOnVersionMismatch);
      }
      return entry.manager;
    }
  }

  /**
   * Keeps the uid next to the manager so that closeAll can match entries by uid.
   */
  public static final class CacheManagerEntry<T extends DbCacheable>
  {
    public final DbCacheManager manager;
    public final String uid;
    public final boolean sharedTable;

    public CacheManagerEntry(DbCacheManager manager, String uid, boolean sharedTable)
    {
      this.manager = manager;
      this.uid = uid;
      this.sharedTable = sharedTable;
    }
  }
}
