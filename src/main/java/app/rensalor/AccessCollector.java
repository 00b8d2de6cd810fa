/*
 * Turns the slots of a StatisticRecord into arguments for WnsGlobal.safeReportData, after first
 * offering the command id, result code and run mode to an optional delegate. Callers take a record
 * from buildCommonRecord, which fills in the network type, the time in seconds, the delegate's uid
 * and the SDK version. They then fill in the remaining slots and pass the record to report; flush
 * asks WnsNative to flush queued report data. One lazily created instance is shared, and its
 * delegate field is read by report and buildCommonRecord and replaced by
 * setDefaultCollectorDelegate.
 */
package app.rensalor;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsNative;

import codec.CodecUtil;
import app.ralroza.switches.NetworkUtil;

public class AccessCollector {
    /**
     * Goes through the same URL encoding as slot reads; "2.0" contains no characters that change.
     */
    public static final String SDK_VERSION = StatisticRecord.encode("2.0");
    public CollectorDelegate delegate;
    /**
     * volatile makes double-checked locking in getInstance work: without it, another thread could
     * see a non-null but not fully constructed instance.
     */
    public volatile static AccessCollector instance;

    public static AccessCollector getInstance() {
        if (instance == null) {
            synchronized (AccessCollector.class) {
                if (instance == null) {
                    instance = new AccessCollector();
                }
            }
        }

        return instance;
    }

    public void report(StatisticRecord record) {
        reportInternal(record, false);
    }

    // Slot indexes follow the keys defined in StatisticRecord
    public void reportInternal(StatisticRecord record, boolean logOnly) {
        if (record == null) {
            return;
        }
        // getString URL-encodes each slot and reads an unset slot as "", so run mode is -1 when
        // slot 16 is empty. Each numeric slot below becomes 0 when empty, without calling
        // CodecUtil.
        String rawRunMode = record.getString(16);
        int runMode = TextUtils.isEmpty(rawRunMode) ? -1 : CodecUtil.toInt(rawRunMode, -1);
        if (delegate != null) {
            try {
                String commandId = record.getString(0);
                // Long.parseLong throws on an empty or non-numeric result code. The exception is
                // caught and logged, and the delegate is skipped, but the record is still
                // forwarded below.
                long resultCode = Long.parseLong(record.getString(2));
                delegate.report(commandId, resultCode, runMode);
            } catch (Exception e) {
                LogUtil.e("AccessCollector", "exception while check auto report log");
            }
        }
        String commandId = record.getString(0);
        String str3 = record.getString(2);
        int resultCode = str3.equals("") ? 0 : CodecUtil.toInt(str3, 0);
        String str5 = record.getString(4);
        long uin = str5.equals("") ? 0L : CodecUtil.toLong(str5, 0L);
        String str7 = record.getString(5);
        int timeCost = str7.equals("") ? 0 : CodecUtil.toInt(str7, 0);
        String str9 = record.getString(6);
        int reqSize = str9.equals("") ? 0 : CodecUtil.toInt(str9, 0);
        String str11 = record.getString(7);
        int rspSize = str11.equals("") ? 0 : CodecUtil.toInt(str11, 0);
        String sdkVersion = record.getString(9);
        String seq = record.getString(10);
        String serverIp = record.getString(11);
        String str16 = record.getString(12);
        short port = str16.equals("") ? 0 : CodecUtil.toShort(str16, (short) 0);
        String detail = record.getString(13);
        String str18 = record.getString(14);
        int digitType = str18.equals("") ? 0 : CodecUtil.toInt(str18, 0);
        String operationDetail = record.getString(15);
        String advancedInfo = record.getString(19);
        // report always passes logOnly as false; only direct callers of reportInternal can pass
        // true.
        WnsGlobal.safeReportData(
                logOnly,
                commandId,
                resultCode,
                uin,
                timeCost,
                reqSize,
                rspSize,
                sdkVersion,
                seq,
                serverIp,
                port,
                detail,
                digitType,
                operationDetail,
                advancedInfo,
                runMode
        );
    }

    /**
     * Slot 3 holds whole seconds, e.g. 12,345 ms gives 12. Slots 14, 15 and 17 get defaults of
     * "0", "" and "". The uid goes into both slot 21 and slot 4, and reportInternal reads slot 4
     * as uin.
     */
    public StatisticRecord buildCommonRecord() {
        StatisticRecord record = StatisticRecord.obtain();
        String networkType = NetworkUtil.isWifi() ? "wifi" : NetworkUtil.getApnName();
        record.put(1, networkType);
        record.put(3, System.currentTimeMillis() / 1000L);
        record.put(14, "0");
        record.put(15, "");
        record.put(17, "");
        // A local copy keeps a concurrent setDefaultCollectorDelegate(null) from taking effect between the null
        // check and the calls.
        CollectorDelegate currentDelegate = delegate;
        if (currentDelegate != null) {
            record.put(21, currentDelegate.getUid());
            record.put(4, currentDelegate.getUid());
        } else {
            LogUtil.w("AccessCollector", "no information collector delegate set, no uid report");
        }
        record.put(9, SDK_VERSION);
        return record;
    }

    public void flush() {
        // Works on data already queued through WnsGlobal and does not touch any record.
        WnsNative.nativeFlushReportData();
    }

    public void setDefaultCollectorDelegate(CollectorDelegate delegateVar) {
        delegate = delegateVar;
    }

    /**
     * getUid supplies the uid for slots 21 and 4. report receives each forwarded record's command
     * id, its parsed result code and its run mode, which is -1 when unset.
     */
    public interface CollectorDelegate {
        String getUid();
        void report(String commandId, long resultCode, int runMode);
    }
}
