/*
 * Acts as a content provider that stores and returns nothing. Its only effect is in query: a
 * selection equal to "push_auto" sets GlobalRuntime's source to "4". Query still returns a null
 * cursor in that case. Insert, delete, getType and update return null or zero and do no work.
 * onCreate logs and returns false, and query logs each call, unless the proxy hook takes over the
 * call.
 */
package com.tencent.ralroza.daemon.daemon_wakeup.daemon_account;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class AccountProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // When switches16 is non-null, the bit is set, and the proxy reports support, the proxy's
        // result replaces this method's return value.
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[6] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36050);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.d("AccountProvider", "onCreate");
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (SwordSwitches.switches16 != null && (SwordSwitches.switches16[7] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, 36061);
            if (proxyResult.isSupported) {
                return (Cursor) proxyResult.result;
            }
        }
        LogUtil.d("AccountProvider", "query uri" + uri + " selection" + selection);
        // The match is exact and case-sensitive. A null selection does not match and cannot throw,
        // because equals is called on the literal.
        if ("push_auto".equals(selection)) {
            GlobalRuntime.setSource("4");
        }
        // Callers always get a null cursor here, whatever the selection.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

}
