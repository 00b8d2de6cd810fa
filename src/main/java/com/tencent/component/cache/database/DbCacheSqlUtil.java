/*
 * getUpdateSqls returns null for any listener passed in.
 */
package com.tencent.component.cache.database;

public final class DbCacheSqlUtil {
	public static String[] getUpdateSqls(
			DbCacheVersionChangeHandler.VersionChangeListener listener) {
		return null;
	}
}
