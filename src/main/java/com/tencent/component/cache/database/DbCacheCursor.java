package com.tencent.component.cache.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * The cursor that the cache hands out over a query of its table.
 */
public class DbCacheCursor extends CursorWrapper {
    public DbCacheCursor(Cursor cursor) {
        super(cursor);
    }
}
