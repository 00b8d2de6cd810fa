package com.tencent.component.cache.database;

import android.content.Context;
import android.database.sqlite.SQLiteFullException;

import com.tencent.component.utils.LogUtil;

/**
 * Where the cache's database errors go: logged, and handed to the callback the app sets.
 */
public class DbCacheExceptionHandler {
    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    private static final DbCacheExceptionHandler INSTANCE = new DbCacheExceptionHandler();

    private Context context;
    private volatile ErrorCallback errorCallback;

    public static DbCacheExceptionHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setErrorCallback(ErrorCallback callback) {
        this.errorCallback = callback;
    }

    public void handleException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        LogUtil.e("DbCacheExceptionHandler", "db cache error", throwable);
        ErrorCallback callback = errorCallback;
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    /** The disk is full: the same path, named so for the log. */
    public void handleFullException(SQLiteFullException e) {
        LogUtil.e("DbCacheExceptionHandler", "db cache disk full", e);
        handleException(e);
    }
}
