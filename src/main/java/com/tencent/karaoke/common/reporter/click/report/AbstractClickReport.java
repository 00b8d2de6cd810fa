/*
 * Builds click-report records: each instance captures common context when it is constructed
 * (source, network and carrier codes, operation time in seconds, device id), then carries up to
 * ten optional long slots, ten optional string slots and an extra key/value map. toMap flattens
 * all of this into string pairs, adding the optional slots only when set and applying the extra
 * map last. toString prints that map, while serialize turns the whole object, retry count and type
 * included, into JSON with Gson. fail() and isOverRetryLimit() together count failed attempts
 * against MAX_RETRY_TIMES. Many methods first test a bit in SwordSwitches.switches23 and, when it
 * is set and SwordProxy reports the call as supported, return the proxy's result instead of
 * running their own body.
 */
package com.tencent.karaoke.common.reporter.click.report;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.base.os.info.NetworkType;
import com.tencent.base.os.info.ServiceProvider;
import com.tencent.karaoke.util.DeviceUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.audio.GlobalRuntime;

import app.ralroza.switches.NetworkUtil;

/**
 * 上报的数据的基类
 * */
public abstract class AbstractClickReport implements Serializable {
    private static final String TAG = "AbstractClickReport";
    /**
     * Fixed stream version id for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4211449776975163975L;

    public static final String STRING_DEFAULT = "null";
    /**
     * Without the proxy, valueOf(String) returns this for both null and empty input, so it never
     * hands back null.
     */
    public static final String STRING_NULL = "";
    public static final int INT_DEFAULT = -1;
    public static final long INT_DEFAULT_L = -1L;
    public static final int INT_NULL = 0;

    /**
     * Carrier codes produced by covertFromNetworkProvider, stored in mProvider and sent under the
     * mnc key.
     */
    public static final String PARAMS_PROVIDER_TYPE_UNKNOWN = "0";
    public static final String PARAMS_PROVIDER_TYPE_MOBILE = "1";
    public static final String PARAMS_PROVIDER_TYPE_UNICOM = "2";
    public static final String PARAMS_PROVIDER_TYPE_TELECOM = "3";

    /**
     * Network codes produced by covertFromNetworkType and sent under the network key; they do not
     * follow generation order, since 3G is "2" while 2G is "3".
     */
    public static final String PARAMS_NETWORK_TYPE_NO_NETWORK = "0";
    public static final String PARAMS_NETWORK_TYPE_WIFI = "1";
    public static final String PARAMS_NETWORK_TYPE_3G = "2";
    public static final String PARAMS_NETWORK_TYPE_GPRS = "3";
    public static final String PARAMS_NETWORK_TYPE_4G = "4";

    /**
     * isOverRetryLimit compares with a strict greater-than, so the limit is passed only on the
     * fourth failure.
     */
    public static final int MAX_RETRY_TIMES = 3;

    /**
     * 上报内容都有的字段
     */
    private static final String FIELDS_OPERATION_TIME = "opertime";
    /**
     * Protected so subclasses can read the source entry back out of toMap's result, as LoginReport
     * does for its log line.
     */
    protected static final String FIELDS_SOURCE = "source";
    private static final String FIELDS_NETWORK = "network";
    private static final String FIELDS_PROVIDER = "mnc";
    private static final String FIELDS_IMEI = "imei"; //IMEI串号（手机机器码）

    /**
     * 上报内容可能有的字段，int开头的字段可转为long型，str开头的字段可转为string型
     */
    public static final String FIELDS_INT_1 = "int1";
    public static final String FIELDS_INT_2 = "int2";
    public static final String FIELDS_INT_3 = "int3";
    public static final String FIELDS_INT_4 = "int4";
    public static final String FIELDS_INT_5 = "int5";
    public static final String FIELDS_INT_6 = "int6";
    public static final String FIELDS_INT_7 = "int7";
    public static final String FIELDS_INT_8 = "int8";
    public static final String FIELDS_INT_9 = "int9";
    public static final String FIELDS_INT_10 = "int10";

    /**
     * Keys for mStr1 to mStr10; toMap emits each one only while its field is non-null.
     */
    public static final String FIELDS_STR_1 = "str1";
    public static final String FIELDS_STR_2 = "str2";
    public static final String FIELDS_STR_3 = "str3";
    public static final String FIELDS_STR_4 = "str4";
    public static final String FIELDS_STR_5 = "str5";
    public static final String FIELDS_STR_6 = "str6";
    public static final String FIELDS_STR_7 = "str7";
    public static final String FIELDS_STR_8 = "str8";
    public static final String FIELDS_STR_9 = "str9";
    public static final String FIELDS_STR_10 = "str10";

    /**
     * 重试次数
     */
    private int mRetryTimes = 0;


    /**
     * 报告类型
     */
    private int mType;

    /**
     * 上传相关字段
     */
    private transient int mSerializedId;
    /**
     * This field and the four below are filled once in the constructor and sent by toMap under the
     * five common keys.
     */
    private String mSource;
    private String mNetwork;
    private String mProvider;
    private String mOperationTime;
    private String mImei;

    // 是否立即上报标记
    private boolean mShouldReportNow = false;

    /**
     * 子类可能包含的字段
     */
    public Long mInt1;
    /**
     * The int slots are boxed so that null can mean unset: toMap leaves null slots out, while
     * getFieldsIntN reports them as 0.
     */
    public Long mInt2;
    public Long mInt3;
    public Long mInt4;
    public Long mInt5;
    public Long mInt6;
    public Long mInt7;
    public Long mInt8;
    public Long mInt9;
    public Long mInt10;
    /**
     * String slots likewise stay out of toMap while null; a non-null value passes through
     * valueOf(String) first.
     */
    public String mStr1;
    public String mStr2;
    public String mStr3;
    public String mStr4;
    public String mStr5;
    public String mStr6;
    public String mStr7;
    public String mStr8;
    public String mStr9;
    public String mStr10;

    /**
     * 希望通过额外的Map属性设置的字段
     */
    private Map<String, String> valueMap;

    public static String QIMEI = null;

    public static boolean NEED_GET_QIMEI = true;


    /**
     * Without the proxy this gives plain decimal text, e.g. -1 becomes "-1"; toMap uses it for the
     * int slots after unboxing each Long.
     */
    public static String valueOf(long value) {
        // 开关打开时由补丁代理执行
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[166] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(value, null, 54132);
            // When the proxy reports the call as unsupported, control falls through to the normal
            // body below.
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return String.valueOf(value);
    }

    /**
     * Widens to long and goes through valueOf(long), so an int is formatted exactly like a long
     * and also passes that method's own proxy check; e.g. 7 becomes "7".
     */
    public static String valueOf(int value) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[156] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(value, null, 54053);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return valueOf((long) value);
    }

    /**
     * Booleans become "1" or "0" rather than "true" or "false"; this overload has no proxy check.
     */
    public static String valueOf(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * Apart from the proxy path, null and "" both come back as STRING_NULL and any other string is
     * returned unchanged.
     */
    public static String valueOf(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[167] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(str, null, 54142);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        if (TextUtils.isEmpty(str)) {
            return STRING_NULL;
        }
        return str;
    }

    /**
     * Uses Java's double formatting, so 2 becomes "2.0" and large values switch to exponent form,
     * e.g. 1e10 becomes "1.0E10".
     */
    public static String valueOf(double value) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[164] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(value, null, 54116);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return String.valueOf(value);
    }

    /**
     * 根据类名获取报告的实际类。
     *
     * @param className 报告实际的类的名字描述
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends AbstractClickReport> subclassOf(String className) throws ClassNotFoundException {
        // Class.forName also runs the class's static initializer on first load; a missing class
        // throws ClassNotFoundException, and a class that does not extend AbstractClickReport
        // makes asSubclass throw ClassCastException.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[140] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(className, null, 53922);
            if (result.isSupported) {
                return (Class<? extends AbstractClickReport>) result.result;
            }
        }
        return Class.forName(className).asSubclass(AbstractClickReport.class);
    }


    /**
     * Maps the current network type to the codes above, e.g. MOBILE_2G gives "3" and WIFI gives
     * "1"; any other NetworkType constant falls to the no-network code "0".
     */
    public static String covertFromNetworkType(NetworkType type) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[154] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(type, null, 54033);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        switch (type) {
            case MOBILE_2G:
                return PARAMS_NETWORK_TYPE_GPRS;
            case MOBILE_3G:
                return PARAMS_NETWORK_TYPE_3G;
            case MOBILE_4G:
                return PARAMS_NETWORK_TYPE_4G;
            case WIFI:
                return PARAMS_NETWORK_TYPE_WIFI;
            default:
                return PARAMS_NETWORK_TYPE_NO_NETWORK;
        }
    }

    /**
     * Maps the carrier to the codes above, e.g. CHINA_UNICOM gives "2"; any other ServiceProvider
     * constant gives "0".
     */
    public static String covertFromNetworkProvider(ServiceProvider provider) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[155] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(provider, null, 54044);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        switch (provider) {
            case CHINA_MOBILE:
                return PARAMS_PROVIDER_TYPE_MOBILE;
            case CHINA_UNICOM:
                return PARAMS_PROVIDER_TYPE_UNICOM;
            case CHINA_TELECOM:
                return PARAMS_PROVIDER_TYPE_TELECOM;
            default:
                return PARAMS_PROVIDER_TYPE_UNKNOWN;
        }
    }

    /**
     * Type id set by subclasses through setType (LoginReport uses 100); it stays 0 until set.
     */
    public int getType() {
        return mType;
    }


    /**
     * Context is captured when the report is built, so a report uploaded later still carries the
     * network, carrier, source and timestamp from that moment. Subclass constructors run after
     * this one and can overwrite any of these values through the setters.
     */
    public AbstractClickReport() {
        this.mRetryTimes = 0;
        this.mSource = GlobalRuntime.getSource();
        this.mNetwork = covertFromNetworkType(NetworkUtil.getNetworkType());
        this.mProvider = covertFromNetworkProvider(NetworkUtil.getServiceProvider());
        // 这里取秒为单位的
        this.mOperationTime = String.valueOf(System.currentTimeMillis() / 1000);
        this.mImei = DeviceUtil2.getDeviceId();
        this.mShouldReportNow = false;

    }

    public void setType(int mType) {
        this.mType = mType;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later changes to it show up in the next
     * toMap. Its entries are applied last there and win over built-in keys with the same name.
     */
    public void setValueMap(Map<String, String> map) {
        this.valueMap = map;
    }

    /**
     * Adds one failed attempt; the count is set to zero only in the constructor, and since the
     * field is not transient, serialize keeps it.
     */
    public void fail() {
        mRetryTimes++;
    }

    /**
     * Counts from 0 to 3 give false; a count of 4 or more gives true.
     */
    public boolean isOverRetryLimit() {
        return mRetryTimes > MAX_RETRY_TIMES;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String mSource) {
        this.mSource = mSource;
    }

    /** The int fields as Kotlin callers read and write them; 0 while a field is unset. */
    public long getFieldsInt1() {
        // A caller cannot tell an unset slot from one set to 0 through this getter; only toMap
        // tells them apart, by leaving unset slots out.
        return mInt1 == null ? 0 : mInt1;
    }

    public long getFieldsInt2() {
        return mInt2 == null ? 0 : mInt2;
    }

    public long getFieldsInt3() {
        return mInt3 == null ? 0 : mInt3;
    }

    public long getFieldsInt4() {
        return mInt4 == null ? 0 : mInt4;
    }

    public long getFieldsInt5() {
        return mInt5 == null ? 0 : mInt5;
    }

    public long getFieldsInt6() {
        return mInt6 == null ? 0 : mInt6;
    }

    public long getFieldsInt7() {
        return mInt7 == null ? 0 : mInt7;
    }

    public long getFieldsInt8() {
        return mInt8 == null ? 0 : mInt8;
    }

    public long getFieldsInt9() {
        return mInt9 == null ? 0 : mInt9;
    }

    public long getFieldsInt10() {
        return mInt10 == null ? 0 : mInt10;
    }

    /** The string fields as Kotlin callers read and write them. */
    public String getFieldsStr1() {
        // Unlike the int getters, the string getters return null for an unset slot.
        return mStr1;
    }

    public String getFieldsStr2() {
        return mStr2;
    }

    public String getFieldsStr3() {
        return mStr3;
    }

    public String getFieldsStr4() {
        return mStr4;
    }

    public String getFieldsStr5() {
        return mStr5;
    }

    public String getFieldsStr6() {
        return mStr6;
    }

    public String getFieldsStr7() {
        return mStr7;
    }

    public String getFieldsStr8() {
        return mStr8;
    }

    public String getFieldsStr9() {
        return mStr9;
    }

    public String getFieldsStr10() {
        return mStr10;
    }

    /** setFieldsInt1 for the callers that hand in an Int. */
    public void setFieldsInt1(int mInt1) {
        // Delegating to the long overload keeps its proxy check on this path too.
        setFieldsInt1((long) mInt1);
    }

    /**
     * The proxy is called only when the switch bit is set; if it reports support, the method
     * returns without storing and mInt1 keeps its old value. Otherwise the value is boxed into
     * mInt1 and will appear in toMap.
     */
    public void setFieldsInt1(long mInt1) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[142] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(mInt1, this, 53940).isSupported) {
            return;
        }
        this.mInt1 = mInt1;
    }

    /**
     * Only slots 1 and 3 have int overloads; an int argument here widens to long automatically.
     */
    public void setFieldsInt2(long mInt2) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[143] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(mInt2, this, 53945).isSupported) {
            return;
        }
        this.mInt2 = mInt2;
    }

    /** setFieldsInt3 for the callers that hand in an Int. */
    public void setFieldsInt3(int mInt3) {
        setFieldsInt3((long) mInt3);
    }

    public void setFieldsInt3(long mInt3) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[143] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(mInt3, this, 53949).isSupported) {
            return;
        }
        this.mInt3 = mInt3;
    }

    public void setFieldsInt4(long mInt4) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[143] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(mInt4, this, 53952).isSupported) {
            return;
        }
        this.mInt4 = mInt4;
    }

    public void setFieldsInt5(long mInt5) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[144] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(mInt5, this, 53957).isSupported) {
            return;
        }
        this.mInt5 = mInt5;
    }

    public void setFieldsInt6(long mInt6) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[145] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(mInt6, this, 53963).isSupported) {
            return;
        }
        this.mInt6 = mInt6;
    }

    public void setFieldsInt7(long mInt7) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[146] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(mInt7, this, 53970).isSupported) {
            return;
        }
        this.mInt7 = mInt7;
    }

    public void setFieldsInt8(long mInt8) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[146] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(mInt8, this, 53974).isSupported) {
            return;
        }
        this.mInt8 = mInt8;
    }

    public void setFieldsInt9(long mInt9) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[147] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(mInt9, this, 53983).isSupported) {
            return;
        }
        this.mInt9 = mInt9;
    }

    public void setFieldsInt10(long mInt10) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[149] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(mInt10, this, 53993).isSupported) {
            return;
        }
        this.mInt10 = mInt10;
    }

    /**
     * String slots are stored as given: null takes the slot out of toMap, while an empty string
     * still emits the key with valueOf's STRING_NULL value.
     */
    public void setFieldsStr1(String mStr1) {
        this.mStr1 = mStr1;
    }

    public void setFieldsStr2(String mStr2) {
        this.mStr2 = mStr2;
    }

    public void setFieldsStr3(String mStr3) {
        this.mStr3 = mStr3;
    }

    public void setFieldsStr4(String mStr4) {
        this.mStr4 = mStr4;
    }

    public void setFieldsStr5(String mStr5) {
        this.mStr5 = mStr5;
    }

    public void setFieldsStr6(String mStr6) {
        this.mStr6 = mStr6;
    }

    public void setFieldsStr7(String mStr7) {
        this.mStr7 = mStr7;
    }

    public void setFieldsStr8(String mStr8) {
        this.mStr8 = mStr8;
    }

    public void setFieldsStr9(String mStr9) {
        this.mStr9 = mStr9;
    }

    public void setFieldsStr10(String mStr10) {
        this.mStr10 = mStr10;
    }

    public String getNetwork() {
        return mNetwork;
    }

    public void setNetwork(String mNetwork) {
        this.mNetwork = mNetwork;
    }

    public String getProvider() {
        return mProvider;
    }

    public void setProvider(String mProvider) {
        this.mProvider = mProvider;
    }

    /**
     * The field is transient, so Java serialization and Gson both skip it and a restored instance
     * reads 0 here.
     */
    public int serializedId() {
        return mSerializedId;
    }

    public void setSerializedId(int mSerializedId) {
        this.mSerializedId = mSerializedId;
    }

    /**
     * 当前report是否需要立即上报
     */
    public boolean shouldReportNow() {
        return mShouldReportNow;
    }

    /**
     * 设置是否需要立即上报
     */
    public void setShouldReportNow(boolean needImmediately) {
        mShouldReportNow = needImmediately;
    }

    /**
     * 链式调用
     */
    public AbstractClickReport _setShouldReportNow(boolean needImmediately) {
        // Same as setShouldReportNow, but returns this so calls can be chained; the return type is
        // the base class.
        mShouldReportNow = needImmediately;
        return this;
    }

    /**
     * 通过类里的属性生成上报字段的Map
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> toMap() {
        // Without the proxy, a fresh HashMap is built on each call, so callers may change the
        // result freely.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[150] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 54008);
            if (result.isSupported) {
                return (Map<String, String>) result.result;
            }
        }
        Map<String, String> temp = new HashMap<>();

        // The five common keys are written whether or not their values are null, since HashMap
        // accepts null values.
        temp.put(FIELDS_OPERATION_TIME, mOperationTime);
        temp.put(FIELDS_SOURCE, mSource);
        temp.put(FIELDS_NETWORK, mNetwork);
        temp.put(FIELDS_PROVIDER, mProvider);
        temp.put(FIELDS_IMEI, mImei);

        // Optional slots are added only when set, so an untouched slot sends no key at all.
        if (null != mInt1) {
            temp.put(FIELDS_INT_1, valueOf(mInt1));
        }
        if (null != mInt2) {
            temp.put(FIELDS_INT_2, valueOf(mInt2));
        }
        if (null != mInt3) {
            temp.put(FIELDS_INT_3, valueOf(mInt3));
        }
        if (null != mInt4) {
            temp.put(FIELDS_INT_4, valueOf(mInt4));
        }
        if (null != mInt5) {
            temp.put(FIELDS_INT_5, valueOf(mInt5));
        }
        if (null != mInt6) {
            temp.put(FIELDS_INT_6, valueOf(mInt6));
        }
        if (null != mInt7) {
            temp.put(FIELDS_INT_7, valueOf(mInt7));
        }
        if (null != mInt8) {
            temp.put(FIELDS_INT_8, valueOf(mInt8));
        }
        if (null != mInt9) {
            temp.put(FIELDS_INT_9, valueOf(mInt9));
        }
        if (null != mInt10) {
            temp.put(FIELDS_INT_10, valueOf(mInt10));
        }
        if (null != mStr1) {
            temp.put(FIELDS_STR_1, valueOf(mStr1));
        }
        if (null != mStr2) {
            temp.put(FIELDS_STR_2, valueOf(mStr2));
        }
        if (null != mStr3) {
            temp.put(FIELDS_STR_3, valueOf(mStr3));
        }
        if (null != mStr4) {
            temp.put(FIELDS_STR_4, valueOf(mStr4));
        }
        if (null != mStr5) {
            temp.put(FIELDS_STR_5, valueOf(mStr5));
        }
        if (null != mStr6) {
            temp.put(FIELDS_STR_6, valueOf(mStr6));
        }
        if (null != mStr7) {
            temp.put(FIELDS_STR_7, valueOf(mStr7));
        }
        if (null != mStr8) {
            temp.put(FIELDS_STR_8, valueOf(mStr8));
        }
        if (null != mStr9) {
            temp.put(FIELDS_STR_9, valueOf(mStr9));
        }
        if (null != mStr10) {
            temp.put(FIELDS_STR_10, valueOf(mStr10));
        }

        // putAll runs after the built-in keys, so a valueMap entry named, for example, network
        // replaces the captured network code; a null or empty map adds nothing.
        if (null != valueMap && !valueMap.isEmpty()) {
            temp.putAll(valueMap);
        }


        return temp;
    }

    /**
     * Gson writes every non-static, non-transient field of the runtime class by reflection,
     * private ones and subclass fields included, so the JSON holds state that toMap does not
     * expose, such as the retry count, type and valueMap. Static fields like QIMEI and the
     * transient serialized id are left out, and a new Gson is created on each call.
     */
    public String serialize() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[152] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 54022);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return new Gson().toJson(this);
    }

    /**
     * 打印记录的数据
     */
    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[153] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 54029);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Prints the upload map, so subclass overrides of toMap are used here, side effects
        // included, such as LoginReport's log line.
        return toMap().toString();
    }
}
