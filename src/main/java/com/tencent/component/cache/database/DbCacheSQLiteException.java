/*
 * Unchecked exception carrying a message and a cause; AbstractDbCacheManager's table-creation
 * error extends it.
 */
package com.tencent.component.cache.database;

public class DbCacheSQLiteException extends RuntimeException
{
	public DbCacheSQLiteException(String PrimaryMessage, Throwable SubMessage)
	{
		super(PrimaryMessage, SubMessage);
	}
}
