/*
 * Runs one-off upgrade SQL statements gathered from registered listeners, at most once per
 * database file. A SharedPreferences key built from the file name and the statement's MD5 marks
 * each statement as done. registerListeners must be called once before anything else, and
 * getVersion grows with the number of distinct statements. A new database marks all current
 * statements as done, while a version change calls each listener's onUpgrade and then runs the
 * unmarked statements inside one transaction.
 */
package com.tencent.component.cache.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.audio.PrefsUtil;
import com.tencent.component.utils.LogUtil;
import com.lordaren.base.util.Md5Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DbCacheVersionChangeHandler {
	public final SharedPreferences prefs;
	/**
	 * Null until registerListeners sets it; the other methods iterate it and fail before that
	 * call.
	 */
	public ArrayList<VersionChangeListener> listeners = null;

	public static DbCacheVersionChangeHandler getInstance() {
		return SingletonHolder.instance;
	}

	public DbCacheVersionChangeHandler() {
		this.prefs = PrefsUtil.openPrefs("db_cache_version_change_config",
				Context.MODE_PRIVATE);
	}

	/**
	 * registerListeners must have run first, since listeners is null until then. A statement supplied by
	 * several listeners is kept once, in first-seen order.
	 */
	public final List<String> getAllUpdateSqls() {
		List<String> allSqls = new ArrayList<String>();
		// Null listeners and null statement arrays are skipped.
		for (VersionChangeListener l : this.listeners) {
			if (l != null) {
				String[] sqls = l.getUpdateSqls();
				if (sqls != null) {
					for (String sql : sqls) {
						if (!allSqls.contains(sql)) {
							allSqls.add(sql);
						}
					}
				}
			}
		}
		return allSqls;
	}

	public final String prefKey(SQLiteDatabase db, String sql) {
		// A database at a path ending in cache.db gives a key of "cache.db:" followed by the
		// statement's MD5, so each file tracks its statements separately.
		return new File(db.getPath()).getName() + ":"
				+ Md5Util.digest(sql);
	}

	public int getVersion() {
		// Three distinct statements give version 103; adding a statement raises the version by
		// one.
		return getAllUpdateSqls().size() + 100;
	}

	public void registerListeners(ArrayList<VersionChangeListener> updateListeners) {
		// A second registration throws rather than replacing the list.
		if (this.listeners != null)
			throw new IllegalStateException(
					"DbCacheDataVersionChangeHandler has been initialized");
		this.listeners = updateListeners;
		LogUtil.i("DbCacheDataVersionChangeHandler",
				new StringBuilder().append("init version=").append(getVersion())
						.toString());
	}

	@SuppressLint("ApplySharedPref")
	public void onCreate(SQLiteDatabase db) {
		LogUtil.i("DbCacheDataVersionChangeHandler", new StringBuilder().append("onCreate ").append(new File(db.getPath()).getName()).append(", mark all sql as executed").toString());
		List<String> sqls = getAllUpdateSqls();
		SharedPreferences.Editor editor = this.prefs.edit();
		// A fresh database has every current statement marked, so executeUpdateSqls later runs
		// only statements added after it was created.
		for (String sql : sqls) {
			editor.putString(prefKey(db, sql), "1");
		}
		editor.commit();
	}

	@SuppressLint("ApplySharedPref")
	public void onDbCacheVersionChange(SQLiteDatabase db, int oldVersion,
                                       int newVersion) {
		LogUtil.i("DbCacheDataVersionChangeHandler",
				new StringBuilder().append("onDbCacheVersionChange db ")
						.append(new File(db.getPath()).getName())
						.append(", oldVersion ").append(oldVersion)
						.append(", newVersion ").append(newVersion)
						.toString());
		try {
			db.beginTransaction();
			// Walking backwards lets remove(i) drop a null listener without shifting entries not
			// yet visited.
			for (int i = this.listeners.size() - 1; i >= 0; i--) {
				VersionChangeListener l = this.listeners.get(i);
				if (l != null) {
					try {
						l.onUpgrade(db, oldVersion, newVersion);
					} catch (Exception e) {
						LogUtil.i("DbCacheDataVersionChangeHandler", new StringBuilder().append("onDbCacheVersionChange:exception").toString(), e);
					}
				} else {
					this.listeners.remove(i);
					LogUtil.i("DbCacheDataVersionChangeHandler",
							new StringBuilder().append("监听器为空").toString());
				}
			}
			// Pending statements run after the listeners, in the same transaction.
			executeUpdateSqls(db);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@SuppressLint("ApplySharedPref")
    public final void executeUpdateSqls(SQLiteDatabase db) {
		List<String> sqls = getAllUpdateSqls();
		SharedPreferences.Editor editor = this.prefs.edit();
		for (String sql : sqls) {
			// 已执行过的 sql 以 prefKey 记录
			if (!this.prefs.contains(prefKey(db, sql))) {
				LogUtil.i("DbCacheDataVersionChangeHandler",
						new StringBuilder().append("数据库升级【指定 sql】：").append(sql)
								.toString());
				try {
					db.execSQL(sql);
				} catch (Exception e) {
					String msg = e.getMessage();
					// A statement aimed at a table that does not exist yet is logged as ignorable;
					// other failures are logged as warnings.
					if ((msg != null) && (msg.contains("no such table"))) {
						LogUtil.i("DbCacheDataVersionChangeHandler",
								"onDbCacheVersionChange table not create, ignore");
					} else {
						LogUtil.w(
								"DbCacheDataVersionChangeHandler",
								"onDbCacheVersionChange getAllUpdateSql exception",
								e);
					}
				}
				// The statement is marked even when it failed, so it is never tried again on this
				// file.
				editor.putString(prefKey(db, sql), "1");
			}
		}
		// commit writes synchronously, so the marks are stored before the method returns.
		editor.commit();
	}


    /**
     * The instance is built on first access to this holder, which happens in getInstance.
     */
    public static final class SingletonHolder {
		public static final DbCacheVersionChangeHandler instance = new DbCacheVersionChangeHandler();
	}

	/**
	 * A listener supplies the statements to run once and receives onUpgrade calls when a version
	 * changes.
	 */
	public interface VersionChangeListener {

        String[] getUpdateSqls();

        @Deprecated
        void onUpgrade(SQLiteDatabase db, int oldVersion,
                       int newVersion);

	}
}
