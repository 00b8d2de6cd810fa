/*
 * Collects device and client identifiers into the shared ReportParams set and turns them into a
 * cached parameter string. buildParams is the hub: it resolves the IMSI and derives a stable udid
 * with computeUdid from the mac, android and i entries. It then adds channel, pt, area, extra
 * params and client-specific fields, and caches the toString result in cachedParams. setChannel
 * and putExtraParam clear that cache so the next call rebuilds it. A registered DeviceInfoProvider
 * is consulted before the locally read android id and IMSI.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.CpuUtils;
import com.tencent.wns.data.Client;
import com.tencent.wns.service.WnsGlobal;

import app.report8.ReportManager2;
import app.report8.ReportParams;
import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkStateListener;
import app.ralroza.switches.NetworkUtil;
import device.DeviceInfo2;
import logging.WnsLog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfos implements NetworkStateListener {
    public String pt;
    /**
     * Last string built by buildParams; null or empty forces a rebuild.
     */
    public String cachedParams = null;
    public long timestamp = 0;
    public static volatile String tvdt;
    /**
     * Written to the "area" entry by buildParams unless the lang/area provider supplies a
     * non-empty area.
     */
    public String areaCode = "0";
    public String channel = "N/A";
    /**
     * Extra entries copied into the params on each build; pairs with an empty key or value are
     * skipped.
     */
    public Map<String, String> extraParams = new HashMap<>();
    /**
     * IMSI resolved by buildParams. Once every source has failed it holds "N/A", and since it is
     * then no longer empty it is never resolved again.
     */
    public String subscriberId = null;
    public String androidId = null;
    public static DeviceInfos instance;
    /**
     * Cached result of computeUdid; an empty value means it will be computed again.
     */
    public static String udid;
    public static String googleId;
    public static volatile String extraF;
    public static volatile String extraM;
    public static volatile boolean tvbsEnabled;
    public static volatile LangAreaProvider langAreaProvider;

    public static volatile DeviceInfoProvider infoProvider;

    public DeviceInfos() {
        // Each instance registers itself as a network listener, whose callback body is empty.
        NetworkUtil.addListener(this);
    }

    public static String getTvdt() {
        if (TextUtils.isEmpty(tvdt)) {
            // Null and empty both yield "", so the tvdt param is never null.
            return "";
        }
        return tvdt;
    }


    public static String getGoogleId() {
        String str = googleId;
        if (str != null) {
            return str;
        }
        String name = com.tencent.base.Global.h().getPackageName() + "_preferences";
        // Mode 4 is Context.MODE_MULTI_PROCESS, so this read can pick up values written by other
        // processes.
        SharedPreferences sp = com.tencent.base.Global.h().getSharedPreferences(name, 4);
        if (sp != null) {
            String temp = sp.getString("pre_google_id", "");
            // Only a non-empty stored id is cached. "UnKnown" is returned but not cached, so later
            // calls read the preferences again.
            if (temp.equals("")) {
                return "UnKnown";
            }
            googleId = temp;
            return temp;
        }
        return "UnKnown";
    }

    public static String getDeviceId() {
        try {
            ReportParams params = getInstance().getParamBuilder();
            // Any failure, including one inside getParamBuilder, yields "" instead of throwing.
            return computeUdid(params.get("mac"), params.get("android"), params.get("i"));
        } catch (Exception e) {
            return "";
        }
    }

    public static String computeUdid(String mac, String android, String imsi2) {
        // The first successful result is reused for the life of the process, even when later calls
        // pass different mac, android or imsi values.
        if (!TextUtils.isEmpty(udid)) {
            return udid;
        }
        try {
            if (TextUtils.isEmpty(imsi2)) {
                // An empty imsi is replaced by the channel, so the hash input still differs
                // between channels.
                imsi2 = getInstance().getChannel();
            }
            // "35" followed by thirteen digits, each being one Build field's length mod 10. For
            // example, BRAND "google" (6 chars) contributes 6, and a 12-character MODEL
            // contributes 2.
            String id = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
            // The order is imsi, build digits, android id, mac; an empty android id or mac becomes
            // the text "null".
            String useString = imsi2 + id + (TextUtils.isEmpty(android) ? "null" : android) + (TextUtils.isEmpty(mac) ? "null" : mac);
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(useString.getBytes(), 0, useString.length());
                byte[] md5Data = messageDigest.digest();
                String hex = "";
                int j = 0;
                while (j < md5Data.length) {
                    int b = md5Data[j] & 255;
                    // Bytes 0 to 15 get a leading zero so that each byte takes exactly two hex
                    // digits (10 becomes "0a", 171 becomes "ab"). The 16 MD5 bytes therefore give
                    // 32 characters.
                    if (b <= 15) {
                        hex += '0';
                    }
                    hex += Integer.toHexString(b);
                    j++;
                }
                // Upper-cased before caching, so "0a" ends up as "0A".
                hex = hex.toUpperCase();
                udid = hex;
                return hex;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // Without MD5 the raw input string is returned, and it is not cached.
                return useString;
            }
        } catch (Throwable th) {
            // After any other error udid becomes "", which the next call treats as not yet
            // computed.
            udid = "";
        }
        return udid;
    }

    public interface DeviceInfoProvider {
        String getAndroidId();

        String getImsi();

        String getMacAddress();

        String getOpenId();

        String getUdid();
    }

    public interface LangAreaProvider {
        String getArea();

        String getLang();
    }

    /** The device's QIMEI, as the beacon SDK's manager holds it (null until it has one). */
    public String getQimei() {
        return com.tencent.karaoke.common.beancon.QSeaManager.INSTANCE.getQimei();
    }

    /**
     * The synchronized method and the inner block both lock DeviceInfos.class, so the lazy
     * creation happens at most once.
     */
    public static synchronized DeviceInfos getInstance() {
        DeviceInfos deviceInfo;
        synchronized (DeviceInfos.class) {
            if (instance == null) {
                instance = new DeviceInfos();
            }
            deviceInfo = instance;
        }
        return deviceInfo;
    }

    public static String getTvbsFlag() {
        return tvbsEnabled ? "yes" : "no";
    }

    public static LangAreaProvider getLangAreaProvider() {
        return langAreaProvider;
    }

    public static void setInfoProvider(DeviceInfoProvider infoProvider2) {
        if (infoProvider2 != null) {
            infoProvider = infoProvider2;
            // The provider's values are copied into DeviceInfo2 once, at registration. A null
            // provider is ignored and leaves the previous one in place.
            DeviceInfo2.udid = infoProvider2.getUdid();
            DeviceInfo2.imsi = infoProvider2.getImsi();
            DeviceInfo2.macAddress = infoProvider2.getMacAddress();
            DeviceInfo2.androidId = infoProvider2.getAndroidId();
            DeviceInfo2.setInitialized(true);
        }
    }

    public static synchronized void setGoogleId(String id) {
        synchronized (DeviceInfos.class) {
            if (id != null) {
                googleId = id;
                String name = com.tencent.base.Global.h().getPackageName() + "_preferences";
                // Stored with mode 0 (MODE_PRIVATE) through apply(), which writes asynchronously.
                // The static field is set first, so getGoogleId sees the new id at once.
                SharedPreferences sp = com.tencent.base.Global.h().getSharedPreferences(name, 0);
                if (sp != null) {
                    sp.edit().putString("pre_google_id", id).apply();
                }
            }
        }
    }

    // Reads the first line of /proc/meminfo and parses the number between ':' and 'k'
    public static long readMemTotal() {
        BufferedReader bufferedReader = null;
        String memStr = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            String firstLine = bufferedReader.readLine();
            if (firstLine != null) {
                memStr = firstLine;
            }
        } catch (FileNotFoundException e2) {
        } catch (IOException e3) {
        } catch (Throwable th) {
            // Closes the reader before rethrowing any error other than the two IO exceptions; the
            // normal path closes it below.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
            }
        }
        // A missing or unreadable file gives 0.
        if (memStr == null) {
            return 0;
        }
        // 58 is ':' and 107 is 'k'. For "MemTotal:  3887412 kB" the text between them trims to
        // 3887412, the total in kB.
        int beginIndex = memStr.indexOf(58);
        int endIndex = memStr.indexOf(107);
        try {
            return Integer.parseInt(memStr.substring(beginIndex + 1, endIndex).trim());
        } catch (Exception e5) {
            // Also 0 when either character is missing or the text between them is not an integer.
            return 0;
        }
    }

    @Override
    public void onNetworkStateChanged(NetworkState2 old, NetworkState2 newState) {
    }

    public static void setLangAreaProvider(LangAreaProvider provider) {
        langAreaProvider = provider;
    }

    public synchronized String getAndroidId() {
        // A registered provider always wins. Otherwise the id is read once from Settings.Secure
        // and kept in the field; on failure the field stays as it was, possibly null.
        if (infoProvider != null) {
            return infoProvider.getAndroidId();
        }
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        try {
            androidId = Settings.Secure.getString(com.tencent.base.Global.h().getContentResolver(), "android_id");
        } catch (Exception e) {
            WnsLog.warnWithThrowable("DeviceInfos", "get android id failed,do something", e);
        }
        return androidId;
    }

    /** The device parameters ("i", "mac", "android" …): getParamBuilder under the name DeviceInfo2 calls. */
    public ReportParams getConfig() {
        return getParamBuilder();
    }

    /** The open id that the info provider gives, or null without one. */
    public static String getOpenId() {
        return infoProvider == null ? null : infoProvider.getOpenId();
    }

    public Map getExtraParams() {
        return extraParams;
    }

    public String getUserId() {
        return infoProvider == null ? null : infoProvider.getOpenId();
    }

    public int getPlatformCode() {
        // Reports the CPU core count as the platform code.
        return CpuUtils.getCpuCount();
    }

    public String getChannel() {
        return channel;
    }

    public synchronized String buildParams(boolean isForceBuild) {
        String str = this.cachedParams;
        // Rebuilds only when no cached string exists or isForceBuild is true.
        if (str == null || str.length() <= 0 || isForceBuild) {
            Context context = com.tencent.base.Global.h();
            if (context == null) {
                // Without an application context the old cache, possibly null, is returned
                // unchanged.
                return str;
            }
            if (TextUtils.isEmpty(this.subscriberId)) {
                if (infoProvider != null) {
                    this.subscriberId = infoProvider.getImsi();
                }
                if (TextUtils.isEmpty(this.subscriberId)) {
                    TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService("phone");
                    // getSubscriberId is called only when READ_PHONE_STATE is granted. Its
                    // exceptions are swallowed, and the value then falls through to "N/A".
                    if (com.tencent.base.Global.B(context, "android.permission.READ_PHONE_STATE")) {
                        try {
                            this.subscriberId = phoneMgr.getSubscriberId();
                        } catch (Exception e) {
                        }
                    }
                }
                if (TextUtils.isEmpty(this.subscriberId)) {
                    this.subscriberId = "N/A";
                }
            }
            // Every entry goes into the parameter object held by ReportManager2, so values written
            // here persist across builds.
            ReportParams baseParamBuilder = getInstance().getParamBuilder();
            String mac = baseParamBuilder.get("mac");
            String androidId2 = baseParamBuilder.get("android");
            String imsi2 = baseParamBuilder.get("i");
            // mac, android and i were read before this build changed anything, so the udid uses
            // the entries as they stood before.
            baseParamBuilder.put("udid", computeUdid(mac, androidId2, imsi2));
            String str2 = this.channel;
            if (str2 == null) {
                str2 = "N/A";
            }
            baseParamBuilder.put("q", str2);
            String str3 = this.pt;
            if (str3 == null) {
                str3 = "null";
            }
            baseParamBuilder.put("pt", str3);
            baseParamBuilder.put("area", getArea2());
            baseParamBuilder.put("imsi", this.subscriberId);
            Map<String, String> extras = getExtraParams();
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                    baseParamBuilder.putIfChanged(key, val);
                }
            }
            // imsi2 still holds the value read before the extras were applied. When it is empty,
            // "N/A" or "unknown", "i" falls back to the channel, or to "N/A" when the channel is
            // empty.
            if (isEmptyValue(imsi2)) {
                if (TextUtils.isEmpty(this.channel)) {
                    imsi2 = "N/A";
                } else {
                    imsi2 = this.channel;
                }
                baseParamBuilder.putIfChanged("i", imsi2);
            }
            Client client = WnsGlobal.getClient();
            if (client != null && client.g() == 2) {
                try {
                    // Suppose the channel is empty. "i" is then "N/A", which counts as empty, so a
                    // stored google id replaces it. getGoogleId's "UnKnown" also counts as empty,
                    // so it is never written.
                    if (isEmptyValue(baseParamBuilder.get("i"))) {
                        String gid = getGoogleId();
                        if (!isEmptyValue(gid)) {
                            baseParamBuilder.putIfChanged("i", gid);
                        }
                    }
                    LangAreaProvider langAreaProvider2 = getLangAreaProvider();
                    if (langAreaProvider2 != null) {
                        String lang = langAreaProvider2.getLang();
                        if (!TextUtils.isEmpty(lang)) {
                            baseParamBuilder.putIfChanged("lang", lang);
                        }
                        String area = langAreaProvider2.getArea();
                        if (!TextUtils.isEmpty(area)) {
                            // A non-empty provider area overrides the areaCode written above.
                            baseParamBuilder.putIfChanged("area", area);
                        }
                        LogUtil.i("DeviceInfos", "lang:" + lang + ", area:" + area);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Only when the client's c() is 1000438 are the f, m, tvbs and tvdt entries added; f
            // and m are added only when set.
            if (client != null && client.c() == 1000438) {
                if (!TextUtils.isEmpty(extraF)) {
                    baseParamBuilder.putIfChanged("f", extraF);
                }
                if (!TextUtils.isEmpty(extraM)) {
                    baseParamBuilder.putIfChanged("m", extraM);
                }
                baseParamBuilder.putIfChanged("tvbs", getTvbsFlag());
                baseParamBuilder.putIfChanged("tvdt", getTvdt());
            }
            ReportManager2.getInstance();
            // The parameter object is flushed if dirty before it is serialised; the resulting
            // string becomes the new cache.
            ReportManager2.flushIfDirty(baseParamBuilder);
            String params = baseParamBuilder.toString();
            this.cachedParams = params;
            return params;
        } else {
            return str;
        }
    }

    /** getDeviceInfo under the name the web cookie reads it by. */
    public String getSimpleDeviceInfos(boolean isForceBuild) {
        return getDeviceInfo(isForceBuild);
    }

    /** computeUdid under the name the web cookie's device id uses. */
    public static String getID(String mac, String android, String imsi) {
        return computeUdid(mac, android, imsi);
    }

    public String getDeviceInfo(boolean isForceBuild) {
        return buildParams(isForceBuild);
    }

    public synchronized ReportParams getParamBuilder() {
        return ReportManager2.getInstance().getParams();
    }

    public String getImsi() {
        if (infoProvider != null) {
            return infoProvider.getImsi();
        }
        return subscriberId;
    }

    public String getArea2() {
        return this.areaCode;
    }

    public final boolean isEmptyValue(String str) {
        // Treats null, "", "N/A" and any letter case of "unknown" (such as "UnKnown") as missing.
        return TextUtils.isEmpty(str) || str.equals("N/A") || str.equalsIgnoreCase("unknown");
    }

    public synchronized void putExtraParam(String key, String value) {
        this.extraParams.put(key, value);
        // Clearing the cache makes the next buildParams include the new extra.
        this.cachedParams = null;
    }

    public synchronized void setChannel(String channel) {
        this.channel = channel;
        // The next buildParams writes the new channel into "q" and into the "i" fallbacks.
        this.cachedParams = null;
    }
}
