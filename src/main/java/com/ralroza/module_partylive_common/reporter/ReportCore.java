/*
 * Builds and sends read-operation click reports. A static factory creates a ReadSimpleBuilder,
 * whose constructor turns one report code into the type fields of a wrapped ReadOperationReport.
 * Chained setters then fill either report fields or numbered string and number slots kept in a
 * map. An optional interceptor can edit the report directly, and report() logs it, attaches the
 * map and hands it to the ClickReportManager instance. Each factory and builder method first tests
 * a bit in SwordSwitches.switches13. When that bit is set and SwordProxy answers isSupported, the
 * proxy's result is returned and the method's own body is skipped.
 */
package com.ralroza.module_partylive_common.reporter;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.ReportItem;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.JsonUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ReportCore {
    /**
     * Log tag for builders created without an explicit tag; it is also the default in the
     * one-argument constructor.
     */
    @NotNull
    private static final String DEFAULT_TAG = "ReportCore";

    @NotNull
    public static final String ROOM_MODE_NORMAL = "normal";
    @NotNull
    public static final String ROOM_MODE_GAME = "game";
    @NotNull
    public static final String ROOM_PARTY = "evbero";

    /**
     * 创建有返回值数据上报流
     *
     * @param reservesCode 上报代码
     */
    @NotNull
    public static ReadSimpleBuilder newReadReportBuilder(int reservesCode) {
        byte[] switches13 = SwordSwitches.switches13;
        // When this bit is set the proxy gets the first call, and a supported result is cast to
        // the builder type and returned as is. Normal construction below runs only when the bit is
        // clear or the proxy declines.
        if (switches13 != null && (switches13[270] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(reservesCode, null, 30962);
            if (proxyResult.isSupported) {
                Object result = proxyResult.result;
                return (ReadSimpleBuilder) result;
            }
        }
        // Same result as new ReadSimpleBuilder(reservesCode), since that constructor also falls
        // back to DEFAULT_TAG.
        return new ReadSimpleBuilder(DEFAULT_TAG, reservesCode);
    }

    /**
     * 创建有返回值数据上报流
     *
     * @param reservesCode 上报代码
     */
    @NotNull
    public static ReadSimpleBuilder newReadReportBuilder(@NotNull String tag, int reservesCode) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[270] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{tag, reservesCode}, null, 30966);
            if (proxyResult.isSupported) {
                Object result = proxyResult.result;
                return (ReadSimpleBuilder) result;
            }
        }
        // The tag only changes the LogUtil output of report(); it does not reach the submitted
        // report.
        return new ReadSimpleBuilder(tag, reservesCode);
    }

    /**
     * Returns a WriteSimpleBuilder, which declares no members, so the result holds no state.
     */
    public static WriteSimpleBuilder newWriteBuilder() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[271] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 30969);
            if (proxyResult.isSupported) {
                Object result = proxyResult.result;
                return (WriteSimpleBuilder) result;
            }
        }
        return new WriteSimpleBuilder();
    }


    public static class WriteSimpleBuilder {

    }

    /**
     * 有返回值按钮点击上报流
     */
    public static class ReadSimpleBuilder {
        /**
         * Tag passed to LogUtil.d in report().
         */
        @NotNull
        private String outputTag;
        /**
         * Created once in the constructor. Every field setter writes into it and report() submits
         * it, so one builder wraps exactly one report object.
         */
        @NotNull
        private ReadOperationReport readOperationReport;
        /**
         * Extra values keyed "str1" to "str10" and "int1" to "int9". They join the report only
         * when report() runs, so they may be set in any order before that.
         */
        @NotNull
        private Map<String, String> valueMap = new HashMap<>();

        public ReadSimpleBuilder(int reservesCode) {
            this(DEFAULT_TAG, reservesCode);
        }

        /**
         * Splits the single reservesCode into main type, sub-action type and reserves through
         * ReportItem's companion helpers; the split itself is left to ReportItem.
         */
        public ReadSimpleBuilder(@NotNull String tag, int reservesCode) {
            this.outputTag = tag;
            this.readOperationReport = new ReadOperationReport(
                    ReportItem.Companion.getMainType(reservesCode),
                    ReportItem.Companion.getSubActionType(reservesCode),
                    ReportItem.Companion.getReserves(reservesCode)
            );
        }

        @NotNull
        public ReadSimpleBuilder setFromPage(int fromPage) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[276] >> 5 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(fromPage, this, 31014);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            readOperationReport.setFromPage(fromPage);
            return this;
        }

        @NotNull
        public ReadSimpleBuilder setToUID(long uid) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[275] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(uid, this, 31003);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            readOperationReport.setToUid(uid);
            return this;
        }

        @NotNull
        public ReadSimpleBuilder setMatchId(long matchId) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[279] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(matchId, this, 31033);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            readOperationReport.setMatchId(matchId);
            return this;
        }

        @NotNull
        public ReadSimpleBuilder setRelationType(int relationType) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[276] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(relationType, this, 31009);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            readOperationReport.setRelationType(relationType);
            return this;
        }

        @NotNull
        public ReadSimpleBuilder setActTime(long actTime) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[277] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(actTime, this, 31021);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            // The value is passed to the report's setActTimes.
            readOperationReport.setActTimes(actTime);
            return this;
        }

        @NotNull
        public ReadSimpleBuilder setShowType(String showType) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[278] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(showType, this, 31028);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            readOperationReport.setShowtype(showType);
            return this;
        }

        @NotNull
        public ReadSimpleBuilder setStrValue(int index, String value) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[274] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{index, value}, this, 30993);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            // Only indices 1 through 10 are accepted: setStrValue(0, "a") throws, while
            // setStrValue(2, "a") stores key "str2".
            if (index <= 0 || index > 10) {
                throw new IllegalArgumentException("index error " + index);
            }
            // Locale.ENGLISH keeps the digit in the key ASCII whatever the device locale. Reusing
            // an index overwrites the earlier value.
            valueMap.put(String.format(Locale.ENGLISH, "str%d", index), value);
            return this;
        }

        @NotNull
        public ReadSimpleBuilder setLongValue(int index, long value) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[272] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{index, value}, this, 30979);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            // The accepted range here is 1 through 9, one shorter than for strings, so index 10
            // throws.
            if (index <= 0 || index > 9) {
                throw new IllegalArgumentException("index error " + index);
            }
            // Numbers are stored as decimal strings: setLongValue(3, 42L) maps "int3" to "42".
            valueMap.put(String.format(Locale.ENGLISH, "int%d", index), String.valueOf(value));
            return this;
        }

        public void report() {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[280] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31045);
                if (proxyResult.isSupported) {
                    // A supported proxy skips both the log line and the submission.
                    return;
                }
            }
            // The log also prints room, show, song and role fields that no setter here writes;
            // they show whatever the report holds, including any change made through
            // transformReport.
            LogUtil.d(outputTag, "ReadSimpleBuilder Report => "
                    + " type: " + readOperationReport.getType()
                    + " subType: " + readOperationReport.getSubActionType()
                    + " reservesCode: " + readOperationReport.getReserves()
                    + " roomId: " + readOperationReport.getRoomid()
                    + " showId: " + readOperationReport.getShowid() + "\r\n"
                    + "songId: " + readOperationReport.getSongId()
                    + " roomType: " + readOperationReport.getRoomtype()
                    + " showType: " + readOperationReport.getShowtype()
                    + " roleType: " + readOperationReport.getRoletype()
                    + " roomOwner: " + readOperationReport.getRoomowner()
                    + " relationType: " + readOperationReport.getRelationtype()
                    + " values: " + JsonUtils.toJsonQuietly(valueMap)
            );
            // The map is attached right before submission, so every setStrValue and setLongValue
            // call made before report() is included.
            readOperationReport.setValueMap(valueMap);
            ClickReportManager.getInstance().report(readOperationReport);
        }

        @NotNull
        public ReadSimpleBuilder transformReport(@Nullable OnTransformReportInterceptor transformReportInterceptor) {
            byte[] switches13 = SwordSwitches.switches13;
            if (switches13 != null && (switches13[279] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(transformReportInterceptor, this, 31040);
                if (proxyResult.isSupported) {
                    Object result = proxyResult.result;
                    return (ReadSimpleBuilder) result;
                }
            }
            if (null != transformReportInterceptor) {
                transformReportInterceptor.transformReport(readOperationReport);
            }
            return this;
        }
    }

    /**
     * Gives callers direct access to the underlying report, for fields this builder has no setter
     * for.
     */
    public interface OnTransformReportInterceptor {

        void transformReport(@NotNull AbstractClickReport clickReport);
    }

}
