/*
 * Stores a named signature string with an absolute expiry time and the app version code that
 * created it. The three-argument constructor turns a lifetime in seconds into an expiry Date from
 * the current clock and stamps the version from KaraokeConfig. writeTo stores that Date as epoch
 * milliseconds, and createFromCursor rebuilds the Date from those milliseconds. The "interval"
 * column therefore holds a point in time, not a duration. structure() declares four columns at
 * schema version 1. When a switch bit is set and SwordProxy supports the call, the proxy's result
 * replaces the method body.
 */
package app.db2;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.report.KaraokeConfig;

import java.util.Date;

public class SignatureRecord extends DbColumnTypes {

    /**
     * 数据库表字段属性
     */
    private static final String S_IDENTIFY = "identifier";          // 标识符，TEXT
    private static final String S_SIGNATURE = "signature";                // 签名串，TEXT
    private static final String S_INTERVAL = "interval";                 // 过期时间，INTEGER
    private static final String S_APP_VERSION = "app_version";            // 版本号，TEXT

    /**
     * Leaves every field null or zero; createFromCursor uses it and then sets all four fields.
     */
    public SignatureRecord() {
    }

    /**
     * @param identifier 签名标识符
     * @param signature  签名内容
     * @param interval   过期时间长度，单位：秒
     */
    public SignatureRecord(String identifier, String signature, long interval) {
        this.identifier = identifier;
        this.signature = signature;
        // Seconds become milliseconds in long arithmetic; for example an interval of 3600 at a
        // clock of 1,000,000 ms gives an expiry of 4,600,000 ms.
        this.expireTime = new Date(System.currentTimeMillis() + interval * 1000);
        // Records the version code current at creation, so a stored row shows which app version
        // produced the signature.
        this.appVersion = KaraokeConfig.getInstance().getVersionCode();
    }

    /**
     * DbCacheable数据库对象创建器
     */
    public static final DbCacheable.DBCreator<SignatureRecord> DB_CREATOR = new DbCacheable.DBCreator<SignatureRecord>() {
        @Override
        public SignatureRecord createFromCursor(Cursor c) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[94] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(c, this, 53560);
                if (proxyResult.isSupported) {
                    return (SignatureRecord) proxyResult.result;
                }
            }
            SignatureRecord record = new SignatureRecord();
            record.identifier = c.getString(c.getColumnIndex(S_IDENTIFY));
            record.signature = c.getString(c.getColumnIndex(S_SIGNATURE));
            // The column holds the epoch milliseconds that writeTo stored, so it is wrapped
            // straight into a Date with no unit conversion.
            record.expireTime = new Date(c.getLong(c.getColumnIndex(S_INTERVAL)));
            // Read back as an int, matching the int field that writeTo stores.
            record.appVersion = c.getInt(c.getColumnIndex(S_APP_VERSION));
            return record;
        }

        @Override
        public int version() {
            return 1; // 从1开始计数
        }

        @Override
        public DbCacheable.Structure[] structure() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[93] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53546);
                if (proxyResult.isSupported) {
                    return (DbCacheable.Structure[]) proxyResult.result;
                }
            }
            // Declaration order only; reads and writes both find columns by name.
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure(S_IDENTIFY, "TEXT"),
                    new DbCacheable.Structure(S_SIGNATURE, "TEXT"),
                    new DbCacheable.Structure(S_INTERVAL, "INTEGER"),
                    new DbCacheable.Structure(S_APP_VERSION, "TEXT"),
            };
        }

        @Override
        public String sortOrder() {
            return null;
        }
    };

    /**
     * 数据库声明周期回调
     * 更新数据库时调用
     */
    @Override
    public void writeTo(ContentValues cv) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[92] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(cv, this, 53539).isSupported) {
            return;
        }
        cv.put(S_IDENTIFY, this.identifier);
        cv.put(S_SIGNATURE, this.signature);
        // expireTime must be non-null here; a record built with the no-argument constructor and
        // never filled throws NullPointerException on getTime().
        cv.put(S_INTERVAL, this.expireTime.getTime());
        cv.put(S_APP_VERSION, this.appVersion);
    }

    /**
     * 签名标识符
     */
    public String identifier;

    /**
     * 签名内容
     */
    public String signature;

    /**
     * 过期时间
     */
    public Date expireTime;

    /**
     * 签名所在的版本号
     */
    public int appVersion;
}
