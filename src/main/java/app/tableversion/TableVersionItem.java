/*
 * A database row that records a version number for each pair of user and table name. Its creator
 * rebuilds rows from a cursor and declares the three columns, and writeTo writes the same columns
 * back.
 */
package app.tableversion;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;

public class TableVersionItem extends DbColumnTypes {

    /**
     * These constants are shared by createFromCursor, structure and writeTo, which keeps the three
     * in step. The version column is spelled in upper case.
     */
    private static final String COLUMN_USER_ID = "user_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_VERSION = "VERSION";

    public static final DbCacheable.DBCreator<TableVersionItem> DB_CREATOR = new DbCacheable.DBCreator<TableVersionItem>() {

        @Override
        public TableVersionItem createFromCursor(Cursor c) {
            TableVersionItem data = new TableVersionItem();
            // user_id is declared INTEGER and read with getLong, which matches the long userId
            // field.
            data.userId = c.getLong(c.getColumnIndex(COLUMN_USER_ID));
            data.tableName = c.getString(c.getColumnIndex(COLUMN_NAME));
            data.version = c.getInt(c.getColumnIndex(COLUMN_VERSION));
            return data;
        }

        @Override
        public DbCacheable.Structure[] structure() {
            return new DbCacheable.Structure [] {
                    new DbCacheable.Structure(COLUMN_USER_ID, "INTEGER"),
                    new DbCacheable.Structure(COLUMN_NAME, "TEXT"),
                    new DbCacheable.Structure(COLUMN_VERSION, "INTEGER")
            };
        }

        @Override
        public int version() {
            return 0;
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    public long userId;
    public String tableName;
    public int version;

    /**
     * Used by createFromCursor, which sets each field after construction.
     */
    public TableVersionItem() {}

    public TableVersionItem(long userId, String tableName, int version) {
        this.userId = userId;
        this.tableName = tableName;
        this.version = version;
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(COLUMN_USER_ID, userId);
        values.put(COLUMN_NAME, tableName);
        values.put(COLUMN_VERSION, version);
    }
}
