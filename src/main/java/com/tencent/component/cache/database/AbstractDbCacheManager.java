/*
 * Base for a typed SQLite table cache: the row class T supplies a static DB_CREATOR with its
 * columns, sort order, version and cursor reader, and this class creates, versions, queries, saves
 * and deletes rows of one table in a shared database chosen by an MD5 of cacheKey. The constructor
 * runs in a fixed order: acquire the shared database, load the creator, check the stored table
 * version, create the table, then build the inserter. Query, save, update and delete entry points
 * that fetch their own database check closed first and return null or 0 after close. Saves, and
 * updates or deletes that touch rows, call onDataChanged; the first close calls onReleased.
 */
package com.tencent.component.cache.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.util.AndroidRuntimeException;

import app.tableversion.TableVersionService;
import com.tencent.component.utils.LogUtil;
import java.util.Arrays;
import com.lordaren.base.util.Md5Util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;

/* 
 * 封装操作Sqlite的接口
 */
public abstract class AbstractDbCacheManager<T extends DbCacheable>
{
	/**
	 * When false, checkTableVersion keeps an existing table on a version mismatch; it drops the
	 * table only when it does not exist yet.
	 */
	public final boolean keepTable;
	/**
	 * Shared helper for the database file named by the MD5 of cacheKey; it is acquired with this
	 * object's hashCode and closeInternal releases it with the same value, so the two calls must
	 * stay paired.
	 */
	public final DbCacheDatabase dbHelper;
	public final String tableName;
	/**
	 * Besides choosing the database file, checkTableVersion parses this with Long.parseLong, so it
	 * must hold a decimal long or construction throws NumberFormatException.
	 */
	public final String cacheKey;
	/**
	 * Inserter bound to the database handle taken during construction; every save inserts through
	 * it.
	 */
	public final DbCacheInserter writer;
	/**
	 * Set once by initCreator from the row class's static DB_CREATOR field.
	 */
	public DbCacheable.DBCreator<T> creator;
	/**
	 * Non-null column descriptions copied from the creator; buildCreateSql turns them into the
	 * column list.
	 */
	public final ArrayList<DbCacheable.Structure> structures = new ArrayList<DbCacheable.Structure>();
	/**
	 * Becomes true once the create statement has run; dropTable resets it so a later createTable
	 * builds the table again.
	 */
	public boolean tableCreated;
	/**
	 * Volatile so the unlocked isClosed checks see a close made on another thread.
	 */
	public volatile boolean closed = false;

	public AbstractDbCacheManager(Context context, Class<T> typeClass, String cacheKey, String tableName, boolean keepTable)
	{
		// Only the application context is handed to the shared helper, which outlives this
		// manager.
		Context appContext = context.getApplicationContext();
		this.keepTable = keepTable;
		dbHelper = DbCacheDatabase.getInstance(appContext, Md5Util.digest(cacheKey));
		dbHelper.acquire(hashCode());
		this.tableName = tableName;
		this.cacheKey = cacheKey;
		// The creator must load first, because checkTableVersion reads its version and createTable
		// reads the structures it fills.
		this.initCreator(typeClass);
		SQLiteDatabase db = getDatabase();
		// The version check runs before createTable so that a table dropped for a new version is
		// rebuilt at once with the current columns.
		checkTableVersion();
		createTable(db);
		this.writer = new DbCacheInserter(db, tableName, creator.structure());
	}

	/**
	 * 把保存模式转换为 SQLite 的冲突处理方式
	 * 
	 * @param cacheType
	 *            保存模式
	 * @return SQLiteDatabase.CONFLICT_XXX
	 */
	public static int convertSaveType(int cacheType)
	{
		int saveType;
		// Modes 0 and 4 to 7 map to their own conflict rule; any other mode, such as 1, 2 or 3,
		// falls through to REPLACE, so mode 2 first clears the table and then inserts with
		// REPLACE.
		switch (cacheType)
		{
		case 0:
			saveType = SQLiteDatabase.CONFLICT_NONE;
			break;
		case 4:
			saveType = SQLiteDatabase.CONFLICT_IGNORE;
			break;
		case 5:
			saveType = SQLiteDatabase.CONFLICT_ABORT;
			break;
		case 6:
			saveType = SQLiteDatabase.CONFLICT_FAIL;
			break;
		case 7:
			saveType = SQLiteDatabase.CONFLICT_ROLLBACK;
			break;
		default:
			saveType = SQLiteDatabase.CONFLICT_REPLACE;
			break;
		}
		return saveType;
	}

	public static boolean tableExists(SQLiteDatabase db, String tableName)
	{
		if (tableName == null || db == null || !db.isOpen())
		{
			LogUtil.e("AbstractDbCacheManager", "tableName: " + tableName + ", db: " + db);
			return false;
		}
		boolean result = false;
		// The name is bound as an argument and counted among sqlite_master entries of type table,
		// so the result is 1 when the table exists and 0 when it does not.
		Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[] { "table", tableName });
		if (!cursor.moveToFirst())
		{
			cursor.close();
			return false;
		}

		int count = cursor.getInt(0);
		cursor.close();
		if (count > 0)
			result = true;
		return result;
	}

	public void clearForMode(SQLiteDatabase db, int type)
	{
		// Only mode 2 clears rows; it runs inside the caller's transaction, so a failed save also
		// restores the cleared rows.
		switch (type)
		{
		case 2:
			deleteRows(db, null);
		}
	}

	public final Cursor queryCursor(SQLiteDatabase db, String query, String direction, String limit)
	{
		// A null direction falls back to the creator's sort order; null columns select every
		// column.
		if (null == direction)
		{
			direction = creator.sortOrder();
		}
		return db.query(this.tableName, null, query, null, null, null, direction, limit);
	}

	public final Cursor queryCursorWithArgs(SQLiteDatabase db, String query, String[] selArgs, String direction, String limit)
	{
		if (null == direction)
		{
			direction = creator.sortOrder();
		}
		return db.query(this.tableName, null, query, selArgs, null, null, direction, limit);
	}

	public Cursor query(String query, String direction, String limit)
	{
		if (isClosed())
		{
			return null;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null)
			return null;

		// A query inside an open transaction is only logged; it still runs.
		if (db.inTransaction())
		{
			LogUtil.w("AbstractDbCacheManager", new StringBuilder().append(this.dbHelper.getDatabaseName()).append("  database try to query during a transaction.").toString());
		}

		Cursor cursor = null;
		try
		{
			cursor = queryCursor(db, query, direction, limit);
		}
		catch (Throwable tr)
		{
			logError(new StringBuilder().append("fail to obtain cursor for ").append(query).toString(), tr);
		}
		DbCacheCursor mtc = null;
		if (cursor != null)
		{
			// The raw cursor is wrapped; the method returns null when the manager is closed, the
			// database is missing or the query threw.
			mtc = new DbCacheCursor(cursor);
		}
		return mtc;
	}

	public Cursor queryWithArgs(String query, String[] selArgs, String direction, String limit)
	{
		if (isClosed())
		{
			return null;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null)
		{
			return null;
		}
		Cursor cursor = null;
		try
		{
			cursor = queryCursorWithArgs(db, query, selArgs, direction, limit);
		}
		catch (Throwable tr)
		{
			logError(new StringBuilder().append("fail to obtain cursor for ").append(query).append(", ").append(Arrays.toString(selArgs)).toString(), tr);
		}
		DbCacheCursor mtc = null;
		if (cursor != null)
		{
			mtc = new DbCacheCursor(cursor);
		}
		return mtc;
	}

	public int saveCollection(int saveType, Collection<T> datas)
	{
		if (isClosed())
		{
			return 0;
		}
		if (datas == null)
		{
			return 0;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null)
		{
			return 0;
		}
		int recordCount = 0;
		try
		{
			// Clearing and all the inserts share one transaction, so a mode 2 replace of the whole
			// table either applies fully or not at all.
			db.beginTransaction();
			clearForMode(db, saveType);
			// One ContentValues is reused for every row; insertRow clears it before each write.
			ContentValues values = new ContentValues();
			for (T data : datas)
			{
				long rowId = insertRow(this.writer, data, saveType, values);
				// Rows whose insert returns -1 are left out of the count.
				if (rowId != -1)
				{
					recordCount++;
				}
			}
			db.setTransactionSuccessful();
		}
		catch (Throwable e)
		{
			// setTransactionSuccessful was not reached, so endTransaction rolls everything back
			// and the count is reset to match.
			recordCount = 0;
			logError("fail to save data", e);
		}
		finally
		{
			try
			{
				db.endTransaction();
			}
			catch (Throwable tr2)
			{
				logError("fail to end transaction", tr2);
			}
		}
		// Listeners are notified even when the count is 0, unlike update and the delete methods.
		notifyDataChanged();

		return recordCount;
	}

	/**
	 * Varargs twin of saveCollection, with the same transaction, clearing, counting and rollback
	 * rules.
	 */
	public int saveArray(int saveType, T... datas)
	{
		if (isClosed())
		{
			return 0;
		}
		if (datas == null)
		{
			return 0;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null)
		{
			return 0;
		}
		int recordCount = 0;
		try
		{
			db.beginTransaction();
			clearForMode(db, saveType);
			ContentValues values = new ContentValues();
			for (T data : datas)
			{
				long rowId = insertRow(this.writer, data, saveType, values);
				if (rowId != -1)
				{
					recordCount++;
				}
			}
			db.setTransactionSuccessful();
		}
		catch (Throwable e)
		{
			recordCount = 0;
			logError("fail to save data", e);
		}
		finally
		{
			try
			{
				db.endTransaction();
			}
			catch (Throwable tr2)
			{
				logError("fail to end transaction", tr2);
			}
		}
		notifyDataChanged();
		return recordCount;
	}

	public final int updateRow(SQLiteDatabase db, DbCacheable data, String where, String[] args)
	{
		ContentValues values = new ContentValues();
		// Every field the row writes is set on all rows matched by where and args; the return is
		// the number of rows changed.
		data.writeTo(values);

		return db.update(this.tableName, values, where, args);
	}

	public int update(T data, String whereClause, String[] whereArgs)
	{
		if (isClosed())
		{
			return 0;
		}
		if (data == null)
		{
			return 0;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null)
		{
			return 0;
		}
		int recordCount = 0;
		try
		{
			db.beginTransaction();
			recordCount = updateRow(db, data, whereClause, whereArgs);

			db.setTransactionSuccessful();
		}
		catch (Throwable e)
		{
			logError("fail to update data", e);
		}
		finally
		{
			try
			{
				db.endTransaction();
			}
			catch (Throwable tr2)
			{
				logError("fail to end transaction", tr2);
			}
		}
		// Listeners hear about an update only when at least one row changed.
		if (recordCount > 0)
		{
			notifyDataChanged();
		}
		return recordCount;
	}

	public final void checkTableVersion()
	{
		// The version table is not checked against itself; tableCreated is set false so that
		// createTable still issues its create statement.
		if (this.tableName.equals("TABLE_VERSION"))
		{
			LogUtil.i("AbstractDbCacheManager", "checkTableVersion, table is version table, ignore check");
			this.tableCreated = false;
			return;
		}

		//new table Version.
		int currTableVerCode = this.creator.version();
		//get the old version.
		int preTableVerCode = TableVersionService.getInstance().getTableVersion(Long.parseLong(this.cacheKey), this.tableName);
		LogUtil.i("AbstractDbCacheManager", "checkTableVersion, table name：" + this.tableName + ", preTableVerCode: " + preTableVerCode + ", currTableVerCode: " + currTableVerCode);
		// A stored value of -1, taken as no recorded version, is handled like any mismatch.
		if ((preTableVerCode == -1) || (preTableVerCode != currTableVerCode))
		{
			SQLiteDatabase db = getDatabase();
			if (db != null)
			{
				// With keepTable true, any mismatch drops the table so that createTable rebuilds
				// it with the current columns.
				if (this.keepTable || !tableExists(db, this.tableName))
				{
					boolean dropTableSuccess = false;
					try
					{
						dropTable(db);
						dropTableSuccess = true;
					}
					catch (SQLiteFullException e)
					{
						LogUtil.e("AbstractDbCacheManager", "Exception occurred while delete table", e);
						DbCacheExceptionHandler.getInstance().handleFullException(e);
					}
					catch (Exception e)
					{
						LogUtil.e("AbstractDbCacheManager", "Exception occurred while delete table", e);
					}

					// The new version is stored only after a successful drop, so a failed drop is
					// tried again the next time a manager is built for this table.
					if (dropTableSuccess)
					{
						TableVersionService.getInstance().saveTableVersion(Long.parseLong(this.cacheKey), this.tableName, currTableVerCode);
					}
					else
					{
						LogUtil.e("AbstractDbCacheManager", "drop table is failed, will not update version table.");
					}
				}
			}
			else
			{
				LogUtil.e("AbstractDbCacheManager", "db is null.");
			}
		}
	}

	public final void close()
	{
		// onReleased runs only for the call that actually closed the manager.
		if (closeInternal())
			onReleased();
	}

	public final boolean closeInternal()
	{
		LogUtil.i("AbstractDbCacheManager", "closeInternal begin.");
		// The unlocked check is a fast path; the recheck under the lock makes sure release runs
		// only once when threads race.
		if (isClosed()) {
			return false;
		}
		synchronized (this)
		{
			if (isClosed()) {
				return false;
			}
			dbHelper.release(hashCode());
			closed = true;
		}
		return true;
	}

	public final void createTable(SQLiteDatabase db)
	{
		if (!this.tableCreated)
		{
			// A failure is logged and wrapped, not thrown, and tableCreated stays false, so a
			// later createTable tries again.
			try
			{
				String sql = buildCreateSql();// create sql
				db.execSQL(sql);
				this.tableCreated = true;
			}
			catch (Throwable e)
			{
				logError(new StringBuilder().append("fail to create table ").append(this.tableName).toString(), new SQLiteCantCreateTableException(new StringBuilder().append("cannot create table ").append(this.tableName).toString(), e));
			}
		}
	}

	public int deleteById(long id)
	{
		String where = null;
		// An id of 0 leaves where null, which makes deleteWhere delete every row; an id of 42
		// gives "_id=42".
		if (id != 0)
		{
			where = new StringBuilder().append("_id=").append(id).toString();
		}
		return deleteWhere(where);
	}

	@Override
	public void finalize() throws Throwable
	{
		// A manager that was never closed releases its database hold here; onReleased is not
		// called on this path.
		closeInternal();
		super.finalize();
	}

	public final int deleteRows(SQLiteDatabase db, String where)
	{
		// Without a closed check or a transaction of its own, this runs inside callers'
		// transactions; a null where deletes all rows.
		return db.delete(tableName, where, null);
	}

	public final int deleteRowsWithArgs(SQLiteDatabase db, String where, String[] selArgs)
	{
		return db.delete(tableName, where, selArgs);
	}

	public int deleteWhere(String where)
	{
		if (isClosed())
			return 0;
		int count = 0;
		SQLiteDatabase db = getDatabase();
		if (db == null)
			return 0;
		try
		{
			count = deleteRows(db, where);
		}
		catch (Throwable e)
		{
			logError("fail to delete data", e);
		}
		// If the delete threw, count stays 0 and no notification is sent.
		if (count > 0)
			notifyDataChanged();
		return count;
	}

	public int deleteWhereArgs(String where, String[] selArgs)
	{
		if (isClosed())
			return 0;
		int count = 0;
		SQLiteDatabase db = getDatabase();
		if (db == null)
			return 0;
		try
		{
			count = deleteRowsWithArgs(db, where, selArgs);
		}
		catch (Throwable e)
		{
			logError("fail to delete data", e);
		}
		if (count > 0)
			notifyDataChanged();
		return count;
	}

	public int deleteBatch(Collection<String> otherWheres)
	{
		if (otherWheres == null)
			return 0;
		if (isClosed())
		{
			return 0;
		}
		SQLiteDatabase db = getDatabase();
		if (db == null)
		{
			return 0;
		}
		int count = 0;
		try
		{
			db.beginTransaction();
			// Each clause runs as its own delete and the counts add up; a null entry deletes every
			// row.
			for (String where : otherWheres)
			{
				count += deleteRows(db, where);
			}			
			db.setTransactionSuccessful();
		}
		catch (Throwable e)
		{
			// Any failure rolls back every delete in the batch, so the result is 0.
			count = 0;
			logError("fail to delete data", e);			
		}
		finally
		{
			try
			{
				db.endTransaction();
			}
			catch (Throwable tr2)
			{
				logError("fail to end transaction", tr2);
			}
		}
		if (count > 0)
			notifyDataChanged();
		return count;
	}

	public final void dropTable(SQLiteDatabase db)
	{
		LogUtil.i("AbstractDbCacheManager", new StringBuilder().append("deleteTable begin. ").append(db.getPath()).toString());
		String sql = buildDropSql();
		db.execSQL(sql);
		// Cleared so that createTable will create the table again.
		this.tableCreated = false;
	}

	public final String buildCreateSql()
	{
		StringBuilder sb = new StringBuilder();
		// With columns name TEXT and age INTEGER this gives "CREATE TABLE IF NOT EXISTS t (_id
		// INTEGER PRIMARY KEY,name TEXT,age INTEGER)".
		sb.append(new StringBuilder().append("CREATE TABLE IF NOT EXISTS ").append(this.tableName).append(" (").toString());
		sb.append("_id INTEGER PRIMARY KEY");

		for (DbCacheable.Structure struct : this.structures)
		{
			String column = struct.getColumnName();
			String type = struct.getColumnType();
			// An entry with neither a name nor a type adds nothing; an entry with only one of them
			// adds just that part after the comma.
			if (isEmpty(column) && isEmpty(type))
			{
				continue;
			}
			sb.append(',');
			if (!isEmpty(column))
			{
				sb.append(column);
				sb.append(' ');
			}
			if (!isEmpty(type))
			{
				sb.append(type);
			}
		}
		sb.append(')');
		return sb.toString();
	}

	public final String buildDropSql()
	{
		return new StringBuilder().append("DROP TABLE IF EXISTS ").append(this.tableName).toString();
	}

	public T getItem(Cursor cursor, int position)
	{
		// Any position outside 0 to getCount() minus 1, or a closed or null cursor, gives null.
		if ((cursor != null) && (!cursor.isClosed()) && (position >= 0) && (position < cursor.getCount()))
		{
			boolean success = cursor.moveToPosition(position);
			if (!success)
				return null;

			T item = this.creator.createFromCursor(cursor);
			return item;
		}
		return null;
	}

	public long getIdAt(Cursor cursor, int position)
	{
		if ((cursor != null) && (!cursor.isClosed()) && (position >= 0) && (position < cursor.getCount()))
		{
			boolean success = cursor.moveToPosition(position);
			if (!success)
				return 0;
			// Reads the _id primary key that buildCreateSql adds to every table; an invalid
			// position gives 0.
			int indexId = cursor.getColumnIndex("_id");
			return cursor.getLong(indexId);
		}
		return 0;
	}

	public final SQLiteDatabase getDatabase()
	{
		if (isClosed())
		{
			LogUtil.i("AbstractDbCacheManager", "getSQLiteDataBase:isClosed");
			return null;

		}
		// Returns null only after close; otherwise it is the shared writable database.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		return db;
	}

	public final String getTableName()
	{
		return this.tableName;
	}

	public final void initCreator(Class<T> clazz)
	{
		String className = clazz.getName();
		DbCacheable.DBCreator<T> tmpCreator = null;
		try
		{
			// The field is read reflectively as a static field, hence get(null); setAccessible
			// allows a non-public field.
			Field f = clazz.getDeclaredField("DB_CREATOR");
			f.setAccessible(true);
			tmpCreator = (DbCacheable.DBCreator<T>) f.get(null);
		}
		catch (IllegalAccessException e)
		{
			LogUtil.e("AbstractDbCacheManager", "Class not found when access: " + className + ", e: " + e);
			throw new BadCacheDataException(new StringBuilder().append("IllegalAccessException when access: ").append(className).toString());
		}
		catch (ClassCastException cast)
		{
			throw new BadCacheDataException(new StringBuilder().append("DbCacheable protocol requires a DbCacheable.DBCreator object called  CREATOR on class ").append(className).toString());
		}
		catch (NoSuchFieldException noSuchField)
		{
			throw new BadCacheDataException(new StringBuilder().append("DbCacheable protocol requires a DbCacheable.DBCreator object called  CacheData on class ").append(className).toString());
		}
		if (tmpCreator == null)
		{
			throw new BadCacheDataException(new StringBuilder().append("DbCacheable protocol requires a DbCacheable.DBCreator object called  CREATOR on class ").append(className).toString());
		}
		this.creator = tmpCreator;
		DbCacheable.Structure[] arr = creator.structure();
		// Null entries are skipped; if none remain the class cannot describe a table and
		// construction fails.
		if (arr != null)
		{
			for (DbCacheable.Structure struct : arr)
			{
				if (struct != null)
				{
					this.structures.add(struct);
				}
			}
		}
		if (this.structures.size() == 0)
		{
			throw new BadCacheDataException(new StringBuilder().append("DbCacheable protocol requires a valid DbCacheable.Structure from DbCacheable.DBCreator object called  CREATOR on class ").append(className).toString());
		}
	}

	public final long insertRow(DbCacheInserter rawWriter, DbCacheable data, int type, ContentValues values)
	{
		if (values != null)
		{
			// Clearing a reused ContentValues stops values from the previous row from leaking into
			// this one.
			values.clear();
		}
		else
		{
			values = new ContentValues();
		}
		data.writeTo(values);

		// The save mode is turned into a SQLite conflict rule for each row.
		long id = rawWriter.insert(values, convertSaveType(type));
		return id;
	}

	public static boolean isEmpty(CharSequence str)
	{
		return (str == null) || (str.length() == 0);
	}

	public final boolean isClosed()
	{
		return this.closed;
	}

	public final void notifyDataChanged()
	{
		onDataChanged();
	}

	public abstract void onDataChanged();

	public abstract void onReleased();

	/**
	 * Errors are logged at info level and passed to the shared handler; a failure inside the
	 * handler is swallowed so that error paths never throw.
	 */
	public static void logError(String msg, Throwable e)
	{
		LogUtil.i("AbstractDbCacheManager", msg, e);
		try
		{
			DbCacheExceptionHandler.getInstance().handleException(e);
		}
		catch (Throwable tr)
		{
		}
	}

	/**
	 * Unchecked error thrown from the constructor when the row class breaks the DB_CREATOR rules.
	 */
	public static class BadCacheDataException extends AndroidRuntimeException
	{
		public BadCacheDataException(String message)
		{
			super(message);
		}
	}

	/**
	 * Wraps whatever createTable caught; it is only logged, never thrown.
	 */
	public static class SQLiteCantCreateTableException extends DbCacheSQLiteException
	{
		public SQLiteCantCreateTableException(String message, Throwable e)
		{
			super(message, e);
		}
	}
}
