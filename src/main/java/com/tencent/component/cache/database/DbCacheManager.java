/*
 * Gives a typed view of one cached table, adding a current filter, sort order, offset and limit on
 * top of the inherited query, save, update and delete helpers. Database calls take dbLock, so work
 * on one manager runs one call at a time, while filter changes take filterLock and then refresh a
 * cached row count. Methods that accept raw where clauses first try compileWhere, which moves
 * literal values into bound arguments; if it finds no values or throws, the raw clause is used
 * instead. Count refreshes notify registered observers, and resetting the count notifies the
 * release listener.
 */
package com.tencent.component.cache.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import query.builder.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class DbCacheManager<T extends DbCacheable> extends AbstractDbCacheManager<T>
{
  /**
   * One reusable builder per thread. getBuilder clears it, so a string built with it must be taken
   * with toString before the same thread calls getBuilder again.
   */
  public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<StringBuilder>()
  {
    @Override
    public StringBuilder initialValue()
    {
      return new StringBuilder(16);
    }
  };
  /**
   * Row count for the current filter, offset and limit; null means not yet queried. Read without a
   * lock and written under dbLock.
   */
  public volatile Integer cachedCount;
  public volatile String filter;
  public volatile String orderBy;
  public CacheReleaseListener listener;
  /**
   * -1 and 0 mean no limit and no offset, which buildLimit turns into no limit clause at all.
   */
  public volatile int limit = -1;
  public volatile int offset = 0;
  /**
   * Guarded by its own monitor. copyObservers takes a snapshot so the callbacks run outside the
   * lock.
   */
  public final HashSet<CacheObserver<T>> observers = new HashSet<>();
  public final Object dbLock = new Object();
  public final Object filterLock = new Object();

  public DbCacheManager(Context context, Class<T> clazz, String uid, String table, boolean deleteOnVersionMismatch)
  {
    super(context, clazz, uid, table, deleteOnVersionMismatch);
  }

  /**
   * Close failures are swallowed so that a finally block using this never throws.
   */
  public static void closeCursor(Cursor cursor)
  {
    if ((cursor != null) && (!cursor.isClosed()))
    {
      try
      {
        cursor.close();
      }
      catch (Throwable ignored)
      {
      }
    }
  }

  /**
   * Example: "a=1" and "b=2" give "(a=1) and (b=2)". If either side is null or empty, the other is
   * returned unchanged.
   */
  public static String combineFilters(String first, String second)
  {
    if (isEmpty(first))
      return second;
    if (isEmpty(second))
      return first;
    StringBuilder builder = getBuilder();
    builder.append('(');
    builder.append(first);
    builder.append(')');
    builder.append(" and ");
    builder.append('(');
    builder.append(second);
    builder.append(')');
    return builder.toString();
  }

  public static boolean isEqual(String first, String second)
  {
    return first == null ? second == null : first.equals(second);
  }

  public static boolean isEmpty(String text)
  {
    return (text == null) || (text.length() == 0);
  }

  public static StringBuilder getBuilder()
  {
    StringBuilder builder = builders.get();
    builder.setLength(0);
    return builder;
  }

  // Replaces the literal values of a where clause with "?" and collects them into args.
  // Returns null and clears args when the clause cannot be converted.
  public static String compileWhere(String where, ArrayList<String> args)
  {
    // Example: "name = 'bob' and age>3" becomes "name =? and age>?" with args [bob, 3], because
    // the spaces before a value are dropped and each value is replaced by a placeholder.
    int length = where.length();
    StringBuilder sql = new StringBuilder();
    int rawValueNext = 0;
    for (int index = 0; index < length; index++)
    {
      char current = where.charAt(index);
      sql.append(current);
      StringBuilder pair = new StringBuilder();
      pair.append(current);
      int next = index + 1;
      if (next < length)
        pair.append(where.charAt(next));
      // A comparison starts at a lone '=', '<' or '>', or at "!=", ">=" or "<="; every other
      // character is copied through unchanged, and only '&' gets extra handling.
      if ((current != '=') && (current != '>') && (current != '<') && (!pair.toString().equals("!="))
          && (!pair.toString().equals(">=")) && (!pair.toString().equals("<=")))
      {
        // After '&' the following run of digits becomes a bound argument, and rawValueNext makes
        // the value after the next operator stay inline. A quote after '&', or digits running to
        // the end of the clause, abandon the conversion.
        if (current == '&')
        {
          char valueChar;
          do
          {
            index++;
            valueChar = where.charAt(index);
          }
          while (valueChar == ' ');
          if (valueChar != '\'')
          {
            StringBuilder number = new StringBuilder();
            number.append(valueChar);
            while (++index < length)
            {
              char digit = where.charAt(index);
              if ((digit >= '0') && (digit <= '9'))
                number.append(digit);
              if ((digit < '0') || (digit > '9') || (index >= length))
                break;
            }
            if (index < length)
            {
              args.add(number.toString());
              sql.append("?");
              rawValueNext = 1;
              continue;
            }
          }
          args.clear();
          return null;
        }
      }
      else
      {
        // For a two-character operator the second character is copied as well, and the scan moves
        // past it.
        if ((pair.toString().equals("!=")) || (pair.toString().equals(">=")) || (pair.toString().equals("<=")))
        {
          sql.append(where.charAt(next));
          index = next;
        }
        char valueChar;
        // Spaces after the operator are skipped and left out of the output. Reading past the end
        // throws StringIndexOutOfBoundsException, which the callers catch before falling back to
        // the raw clause.
        do
        {
          index++;
          valueChar = where.charAt(index);
        }
        while (valueChar == ' ');
        // An unquoted value ends at a space or a parenthesis, and that terminator is written back
        // after the placeholder or value.
        if (valueChar != '\'')
        {
          StringBuilder value = new StringBuilder();
          value.append(valueChar);
          while (++index < length)
          {
            valueChar = where.charAt(index);
            if ((valueChar != ' ') && (valueChar != '(') && (valueChar != ')'))
              value.append(valueChar);
            if ((valueChar == ' ') || (valueChar == '(') || (valueChar == ')') || (index >= length))
              break;
          }
          String text = value.toString();
          // The value normally becomes a bound argument. Right after an '&' value it is copied
          // inline instead, and the flag is cleared.
          if (rawValueNext == 0)
          {
            args.add(text);
            sql.append("?");
            if (index < length)
              sql.append(valueChar);
            continue;
          }
          sql.append(text);
          if (index < length)
            sql.append(valueChar);
          rawValueNext = 0;
          continue;
        }
        // A quoted value is read up to the next quote, with the quotes left out, and bound as a
        // single argument.
        StringBuilder quoted = new StringBuilder();
        char quotedChar;
        do
        {
          index++;
          quotedChar = where.charAt(index);
          if (quotedChar != '\'')
            quoted.append(quotedChar);
        }
        while (quotedChar != '\'');
        if (rawValueNext != 0)
        {
          args.clear();
          return null;
        }
        args.add(quoted.toString());
        sql.append("?");
      }
    }
    return sql.toString();
  }

  private void notifyObservers()
  {
    // Because the array is a snapshot, an observer may register or unregister during the callbacks
    // without a ConcurrentModificationException.
    CacheObserver[] observerArray = copyObservers();
    if (observerArray != null)
    {
      for (CacheObserver observer : observerArray)
      {
        if (observer != null)
          observer.onChanged(this);
      }
    }
  }

  @Override
  public void clearForMode(SQLiteDatabase database, int mode)
  {
    // Mode 2 deletes only the rows matching the current filter; every other mode uses the
    // inherited behaviour.
    if (mode == 2)
    {
      deleteRows(database, this.filter);
      return;
    }
    super.clearForMode(database, mode);
  }

  public void clearData()
  {
    synchronized (this.dbLock)
    {
      deleteWhere(this.filter);
    }
  }

  public final CacheObserver[] copyObservers()
  {
    synchronized (this.observers)
    {
      if (this.observers.isEmpty())
        return null;
      return this.observers.toArray(new CacheObserver[0]);
    }
  }

  public int deleteDataByIndex(int index)
  {
    synchronized (this.dbLock)
    {
      // The index counts within the current filtered, ordered and paged result. An id of 0 from
      // getIdAt is treated as no row, and nothing is deleted.
      Cursor cursor = queryCursor(this.filter, this.orderBy, this.offset, this.limit);
      try
      {
        long id = getIdAt(cursor, index);
        if (id == 0L)
          return 0;
        return deleteById(id);
      }
      finally
      {
        closeCursor(cursor);
      }
    }
  }

  public int deleteData2(String whereClause)
  {
    try
    {
      // The caller's clause is joined with the manager's filter, so deletes stay inside the
      // current filter.
      String combined = combineFilters(whereClause, this.filter);
      debugLog("deleteData(String) old filter is: " + combined);
      if (TextUtils.isEmpty(whereClause))
      {
        debugLog("whereClause is null");
        // Throwing here reaches the catch below, which deletes with the combined clause; with an
        // empty clause that is whatever the filter alone selects.
        throw new Exception("whereClause is null");
      }
      ArrayList<String> args = new ArrayList<>();
      String sql = compileWhere(combined, args);
      // No literals were found, or compileWhere gave up and cleared args, so the raw combined
      // clause is used.
      if (args.size() == 0)
      {
        synchronized (this.dbLock)
        {
          return deleteWhere(combineFilters(whereClause, this.filter));
        }
      }
      String[] argArray = args.toArray(new String[args.size()]);
      debugLog("transfer2CompileStatement: sql=" + sql);
      debugLog("transfer2CompileStatement: args=" + Arrays.toString(argArray));
      synchronized (this.dbLock)
      {
        return deleteWhereArgs(sql, argArray);
      }
    }
    catch (Exception e)
    {
      debugLog("transfer2CompileStatement exception occur,please down old usage");
      e.printStackTrace();
      synchronized (this.dbLock)
      {
        return deleteWhere(combineFilters(whereClause, this.filter));
      }
    }
  }

  public int deleteData(String whereClause)
  {
    return deleteData2(whereClause);
  }

  public int deleteByKeys(Collection<String> keys)
  {
    synchronized (this.dbLock)
    {
      return deleteBatch(keys);
    }
  }

  // Builds the "offset,limit" clause; null when neither is set.
  public final String buildLimit(int offset, int limit)
  {
    String result;
    if ((limit <= 0) && (offset <= 0))
    {
      result = null;
    }
    else
    {
      // Example: offset 20 and limit 10 give "20,10"; offset 20 with no limit gives "20,-1";
      // offset 0 and limit 10 give "10".
      StringBuilder builder = getBuilder();
      if (offset > 0)
      {
        builder.append(offset);
        builder.append(',');
      }
      result = builder.append(limit <= 0 ? -1 : limit).toString();
    }
    return result;
  }

  public int getCount()
  {
    // Double-checked: the volatile field is read without the lock, then checked again under
    // dbLock, so only one thread runs the count query.
    Integer count = this.cachedCount;
    if (count != null)
      return count.intValue();
    synchronized (this.dbLock)
    {
      if (this.cachedCount != null)
        return this.cachedCount.intValue();
      this.cachedCount = Integer.valueOf(queryCount(this.filter, this.offset, this.limit));
      return this.cachedCount.intValue();
    }
  }

  public T getData(int index)
  {
    return queryData(this.filter, this.orderBy, this.offset, this.limit, index);
  }

  public T getDataByFilter(String selection, String order, int index)
  {
    try
    {
      debugLog("getData T: filter=" + selection);
      if (TextUtils.isEmpty(selection))
      {
        debugLog("filter is null");
        throw new Exception("filter is null");
      }
      ArrayList<String> args = new ArrayList<>();
      String sql = compileWhere(selection, args);
      // When nothing can be bound, the raw selection is queried unpaged.
      if (args.size() == 0)
        return queryData(selection, order, 0, -1, index);
      String[] argArray = args.toArray(new String[args.size()]);
      debugLog("transfer2CompileStatement: sql=" + sql);
      debugLog("transfer2CompileStatement: args=" + Arrays.toString(argArray));
      synchronized (this.dbLock)
      {
        // Offset 0 and limit -1 produce no limit clause, so the index counts from the first
        // matching row.
        Cursor cursor = queryCursorByArgs(sql, argArray, order, 0, -1);
        try
        {
          return getItem(cursor, index);
        }
        finally
        {
          closeCursor(cursor);
        }
      }
    }
    catch (Exception e)
    {
      debugLog("transfer2CompileStatement exception occur,please down old usage");
      e.printStackTrace();
      return queryData(selection, order, 0, -1, index);
    }
  }

  public T queryData(String selection, String order, int offset, int limit, int index)
  {
    synchronized (this.dbLock)
    {
      Cursor cursor = queryCursor(selection, order, offset, limit);
      try
      {
        return getItem(cursor, index);
      }
      finally
      {
        closeCursor(cursor);
      }
    }
  }

  public T getDataByQuery(QueryBuilder query, String order, int index)
  {
    return queryDataByQuery(query, order, 0, -1, index);
  }

  public T queryDataByQuery(QueryBuilder query, String order, int offset, int limit, int index)
  {
    synchronized (this.dbLock)
    {
      // The builder supplies both the placeholder clause and the values bound to it.
      Cursor cursor = queryCursorByArgs(query.toWhereClause(), query.getValues(), order, offset, limit);
      try
      {
        return getItem(cursor, index);
      }
      finally
      {
        closeCursor(cursor);
      }
    }
  }

  public List<T> queryAllData()
  {
    return getAllData();
  }

  public List<T> queryData(String selection, String order)
  {
    return getAllDataByFilter(selection, order);
  }

  public T queryFirstData(String selection, String order, int index)
  {
    return getDataByFilter(selection, order, index);
  }

  public List<T> getAllData()
  {
    return queryAllData(this.filter, this.orderBy, this.offset, this.limit);
  }

  public List<T> getAllDataByFilter(String selection, String order)
  {
    try
    {
      debugLog("getData List<T>: filter=" + selection);
      if (TextUtils.isEmpty(selection))
      {
        debugLog("filter is null");
        throw new Exception("filter is null");
      }
      ArrayList<String> args = new ArrayList<>();
      String sql = compileWhere(selection, args);
      if (args.size() == 0)
        return queryAllData(selection, order, 0, -1);
      String[] argArray = args.toArray(new String[args.size()]);
      debugLog("transfer2CompileStatement: sql=" + sql);
      debugLog("transfer2CompileStatement: args=" + Arrays.toString(argArray));
      synchronized (this.dbLock)
      {
        Cursor cursor = queryCursorByArgs(sql, argArray, order, 0, -1);
        if (cursor == null)
        {
          debugLog("getData: cursor is null");
          // A null cursor gives null, not an empty list, and rows that decode to null are skipped,
          // so the list can be shorter than the cursor.
          return null;
        }
        List<T> result;
        try
        {
          int count = cursor.getCount();
          result = new ArrayList<>(count);
          for (int position = 0; position < count; position++)
          {
            T item = getItem(cursor, position);
            if (item != null)
              result.add(item);
          }
        }
        finally
        {
          closeCursor(cursor);
        }
        return result;
      }
    }
    catch (Exception e)
    {
      debugLog("transfer2CompileStatement exception occur,please down old usage");
      e.printStackTrace();
      return queryAllData(selection, order, 0, -1);
    }
  }

  public List<T> queryAllData(String selection, String order, int offset, int limit)
  {
    synchronized (this.dbLock)
    {
      Cursor cursor = queryCursor(selection, order, offset, limit);
      if (cursor == null)
        return null;
      List<T> result;
      try
      {
        int count = cursor.getCount();
        result = new ArrayList<>(count);
        for (int position = 0; position < count; position++)
        {
          T item = getItem(cursor, position);
          if (item != null)
            result.add(item);
        }
      }
      finally
      {
        closeCursor(cursor);
      }
      return result;
    }
  }

  public final void resetCount()
  {
    synchronized (this.dbLock)
    {
      // The count is set to 0 rather than null, so getCount returns 0 without querying until
      // refreshCount runs.
      this.cachedCount = Integer.valueOf(0);
    }
    notifyListener();
  }

  public final void refreshCount()
  {
    synchronized (this.dbLock)
    {
      this.cachedCount = Integer.valueOf(queryCount(this.filter, this.offset, this.limit));
    }
    notifyObservers();
  }

  public final void debugLog(String message)
  {
  }

  public final void notifyListener()
  {
    CacheReleaseListener currentListener = this.listener;
    if (currentListener != null)
      currentListener.onManagerReleased(this);
  }

  public final int queryCount(String selection, int offset, int limit)
  {
    // With no database available, the count is 0.
    SQLiteDatabase database = super.getDatabase();
    if (database == null)
      return 0;
    return (int)countQuery(database, super.getTableName(), selection, buildLimit(offset, limit));
  }

  public final Cursor queryCursor(String selection, String order, int offset, int limit)
  {
    return super.query(selection, order, buildLimit(offset, limit));
  }

  public final Cursor queryCursorByArgs(String selection, String[] selectionArgs, String order, int offset, int limit)
  {
    return super.queryWithArgs(selection, selectionArgs, order, buildLimit(offset, limit));
  }

  public long countQuery(SQLiteDatabase database, String table, String selection, String limitClause)
  {
    return countQueryWithArgs(database, table, selection, limitClause, null);
  }

  public long countQueryWithArgs(SQLiteDatabase database, String table, String selection, String limitClause, String[] selectionArgs)
  {
    String where;
    if (!TextUtils.isEmpty(selection))
      where = " where " + selection;
    else
      where = "";
    // Example: selection "a=?" and limit "20,10" give "select count(*) from (select 1 from T where
    // a=? limit 20,10)". Counting the subquery makes the offset and limit apply to the count.
    String suffix = !TextUtils.isEmpty(limitClause) ? where + " limit " + limitClause : where;
    try
    {
      return DatabaseUtils.longForQuery(database, "select count(*) from (select 1 from " + table + suffix + ")", selectionArgs);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      return 0L;
    }
  }

  public int insertData(T item, int mode)
  {
    synchronized (this.dbLock)
    {
      return saveArray(mode, item);
    }
  }

  public int insertAllData(Collection<T> items, int mode)
  {
    synchronized (this.dbLock)
    {
      return saveCollection(mode, items);
    }
  }

  public void setFilter(String newFilter)
  {
    // Checked without the lock first, then again under filterLock, so only a real change refreshes
    // the count, and the refresh runs after the lock is released.
    if (isEqual(this.filter, newFilter))
      return;
    synchronized (this.filterLock)
    {
      if (isEqual(this.filter, newFilter))
        return;
      this.filter = newFilter;
    }
    refreshCount();
  }

  public void setListener(CacheReleaseListener listener)
  {
    this.listener = listener;
  }

  public int updateData(T item, String whereClause)
  {
    try
    {
      // An empty clause goes straight to update with no arguments.
      if (TextUtils.isEmpty(whereClause))
      {
        synchronized (this.dbLock)
        {
          return update(item, whereClause, null);
        }
      }
      ArrayList<String> args = new ArrayList<>();
      String sql = compileWhere(whereClause, args);
      if (args.size() == 0)
      {
        synchronized (this.dbLock)
        {
          return update(item, whereClause, null);
        }
      }
      String[] argArray = args.toArray(new String[args.size()]);
      debugLog("transfer2CompileStatement: sql=" + sql);
      debugLog("transfer2CompileStatement: args=" + Arrays.toString(argArray));
      synchronized (this.dbLock)
      {
        return update(item, sql, argArray);
      }
    }
    catch (Exception e)
    {
      // Any failure in compiling or in the bound update leads to a second attempt with the raw
      // clause.
      synchronized (this.dbLock)
      {
        return update(item, whereClause, null);
      }
    }
  }

  @Override
  public void onDataChanged()
  {
    refreshCount();
  }

  @Override
  public void onReleased()
  {
    // The listener is told while the count reads 0; refreshCount then queries again and notifies
    // the observers.
    resetCount();
    refreshCount();
  }

  /**
   * DbCacheService implements this to drop the manager from its registry.
   */
  public interface CacheReleaseListener
  {
    void onManagerReleased(DbCacheManager manager);
  }

  public interface CacheObserver<T extends DbCacheable>
  {
    void onChanged(DbCacheManager<T> manager);
  }
}
