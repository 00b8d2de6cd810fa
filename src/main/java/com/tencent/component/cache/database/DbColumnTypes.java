/*
 * Abstract DbCacheable base that adds only the column type names INTEGER and TEXT as shared
 * constants.
 */
package com.tencent.component.cache.database;

public abstract class DbColumnTypes implements DbCacheable {
    public static final String TYPE_INTEGER = "INTEGER";
    public static final String TYPE_TEXT = "TEXT";
}
