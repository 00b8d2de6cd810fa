/*
 * Builds a query-string style summary of the device and network (IMEI, model, OS, display,
 * storage, DNS, cell info and, in one case, language and area) and caches it in cachedInfo. The
 * shared INSTANCE adds itself to NetworkUtil as a listener when it is constructed, so each network
 * state change rebuilds the string and refreshes the cache. getNetworkInfo builds the string only
 * when the cache is empty. The display, storage and DNS helpers fall back to "N/A" when their
 * source is missing or fails.
 */
package app.ralroza.switches;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tencent.base.Global;
import com.tencent.wns.data.Client;
import com.tencent.wns.service.WnsGlobal;

import app.device.DeviceInfos;

/**
 * 设备信息 获取类
 */
public class DeviceInfo2 implements NetworkStateListener {

    /**
     * Creating this instance during class loading registers it as a network listener, so the cache
     * starts tracking changes as soon as the class is first used.
     */
    public static final DeviceInfo2 INSTANCE = new DeviceInfo2();

    /** 临时保存自定义的设备型号 */
    public static volatile String customModel;

    /** 临时保存自定义的厂商 */
    public static volatile String customManufacturer;

    /** 网络状态信息的缓存 */
    public String cachedInfo = null;

    /**
     * IMEI
     */
    public static String getImei() {
        // A non-empty value under key "i" in the DeviceInfos config overrides the device id; a
        // null or empty value falls back to getDeviceId().
        String imei = DeviceInfos.getInstance().getConfig().get("i");
        return TextUtils.isEmpty(imei) ? DeviceInfos.getInstance().getDeviceId() : imei;
    }

    /**
     * 获取当前缓存的dns信息
     */
    public static String getDnsInfo() {
        // The cached DNS snapshot is used first, and the system is queried only when none is
        // stored yet. A refresh stores its result, so later calls read the cache. The method
        // returns "N/A" if even the refresh yields null.
        DnsInfo dnsInfo = DnsInfoHelper.getDnsInfo();
        if (null == dnsInfo) {
            dnsInfo = DnsInfoHelper.refreshDnsInfo();
        }
        return null == dnsInfo ? "N/A" : dnsInfo.toString();
    }

    public static DeviceInfo2 getInstance() {
        return INSTANCE;
    }

    /**
     * 获取当前的显示分辨率 宽*高
     */
    @SuppressWarnings("deprecation")
    public static String getDisplayResolution() {
        // Any exception inside the try, including one from a null window manager, leaves the
        // result at "N/A".
        WindowManager windowManager = (WindowManager) Global.r(Context.WINDOW_SERVICE);
        String result = "N/A";
        try {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            // Example: a screen 1080 pixels wide and 2340 high gives "1080*2340".
            result = dm.widthPixels + "*" + dm.heightPixels;
        } catch (Exception e) {
            // nothing;
        }
        return result;
    }

    public static String getStorageInfo() {
        StorageInfo inStorage = StorageUtil.getInternalStorage();
        StorageInfo extStorage = StorageUtil.getExternalStorage();

        // Example output: "{IN : [/data : 1024 / 4096] |EXT: N/A}" when getExternalStorage returns
        // null.
        String data = String.format("{IN : %s |EXT: %s}",
                (null == inStorage ? "N/A" : inStorage.toString()),
                (null == extStorage ? "N/A" : extStorage.toString()));

        return data;
    }

    /**
     * 给stringbuilder 添加参数
     */
    public static StringBuilder appendParam(StringBuilder out, String key, Object value) {
        // The '&' goes only between pairs: an empty builder becomes "a=1", and a non-empty one
        // gets "&a=1" added. Keys and values are appended as given, without URL encoding, and a
        // null value appears as "null".
        if (out.length() > 0) {
            out.append('&');
        }
        out.append(key);
        out.append('=');
        out.append(value);
        return out;
    }

    public DeviceInfo2() {
        // Each construction adds another listener to NetworkUtil.
        NetworkUtil.addListener(this);
    }

    /**
     * 获取当前网络连接信息
     */
    public String getNetworkInfo() {
        // A null or empty cache triggers a full rebuild, which also fills the cache for later
        // calls.
        if (null == cachedInfo || cachedInfo.length() < 1) {
            return buildInfoString();
        }
        return cachedInfo;
    }

    /**
     * 构建当前的网络信息
     */
    public String buildInfoString() {
        StringBuilder sb = new StringBuilder();
        appendParam(sb, "imei", getImei());
        // The custom model, like the custom manufacturer below, replaces the Build value only when
        // it is non-empty.
        appendParam(sb, "model", TextUtils.isEmpty(customModel) ? Build.MODEL : customModel);
        appendParam(sb, "os", Build.VERSION.RELEASE);
        appendParam(sb, "apilevel", Build.VERSION.SDK_INT);
        appendParam(sb, "network", NetworkUtil.isWifiConnected() ? "wifi" : "wan");
        appendParam(sb, "sdcard", StorageUtil.isSdcardMounted() ? "1" : "0");
        appendParam(sb, "sddouble", "0");
        appendParam(sb, "display", getDisplayResolution());
        appendParam(sb, "manu", TextUtils.isEmpty(customManufacturer) ? Build.MANUFACTURER : customManufacturer);
        appendParam(sb, "wifi", CarrierInfo.getWifiInfo());
        appendParam(sb, "storage", getStorageInfo());
        // 添加网络类型
        appendParam(sb, "cell", NetworkUtil.getCellInfo());
        appendParam(sb, "dns", getDnsInfo());

        final Client client = WnsGlobal.getClient();
        // Language and area are added only when a client exists, its g() returns 2 and a
        // LangAreaProvider is set; otherwise both keys are left out.
        if (client != null && client.g() == 2) {
            DeviceInfos.LangAreaProvider provider = DeviceInfos.getLangAreaProvider();
            if (null != provider) {
                appendParam(sb, "lang", provider.getLang());
                appendParam(sb, "area", provider.getArea());
            }
        }

        // Assigning the cache here means every rebuild, whether from getNetworkInfo or from a
        // network change, replaces the cached string.
        return cachedInfo = sb.toString();
    }

    @Override
    public void onNetworkStateChanged(final NetworkState2 oldState, final NetworkState2 newState) {
        // Both states are ignored; any change rebuilds the whole string from current values.
        buildInfoString();
    }
}
