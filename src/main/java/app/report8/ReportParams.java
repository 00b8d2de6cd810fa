/*
 * Keeps the report's common parameters as a key-value map that round-trips through a "k=v&k=v"
 * string. Writes through put mark the map dirty only when a value really changes, and consumeDirty
 * hands that flag to a caller once, so storage is only rewritten after a change. Device fields are
 * filled once, the network type is refreshed without setting the flag, and the Android field is
 * retried until it loads.
 */
package app.report8;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.HashSet;

import app.AppContext;
import device.ConnectionInfo;
import device.DeviceInfo2;
import network.NetworkType2;

public class ReportParams {
    // 上报公参的key-value存储
    public final HashMap<String, String> params = new HashMap<>();
    public final HashSet<String> ignoredKeys = new HashSet<>();
    /**
     * Set only by putValue, when a value changed and isDirty is true; cleared only by
     * consumeDirty.
     */
    public volatile boolean dirty = false;
    public volatile boolean androidLoaded = false;

    public ReportParams(String paramsJson) {
        if (TextUtils.isEmpty(paramsJson)) {
            return;
        }
        // Pairs that do not split into exactly two non-empty parts are dropped: from
        // "uid=7&x&a=b=c" only uid=7 is kept, because "x" yields one part and "a=b=c" yields
        // three.
        String[] paramArrStr = paramsJson.split("&");
        if (paramArrStr.length == 0) {
            return;
        }
        for (String paramStr : paramArrStr) {
            if (TextUtils.isEmpty(paramStr)) {
                continue;
            }
            //key和value分隔
            String[] kvPair = paramStr.split("=");
            if (kvPair.length == 2
                    && !TextUtils.isEmpty(kvPair[0])
                    && !TextUtils.isEmpty(kvPair[1])) {
                params.put(kvPair[0], kvPair[1]);
            }

        }
    }

    // 添加KV到参数列表里面去
    public  void putLazy(String key, ValueProvider provider) {
        // Checked before provider.get(), so the value for an ignored key is never computed.
        if (ignoredKeys.contains(key)) {
            //在忽略列表中则跳过
            return;
        }
        put(key, provider.get());
    }

    // 获取key的value
    public String get(String key) {
        return params.get(key);
    }

    public interface ValueProvider {
        String get();
    }

    // 更新到内存中
    public boolean putIfChanged(String key, String val) {
        // Null or empty keys and values are rejected, so a device getter that returns null leaves
        // the old value in place.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(val)) {
            return false;
        }
        if (!val.equals(params.get(key))) {
            //重新覆盖值
            params.put(key, val);
            return true;
        }
        return false;
    }

    public boolean consumeDirty() {
        boolean currentDirty = dirty;
        if (currentDirty) {
            dirty = false;
        }
        return currentDirty;
    }

    public void put(String key, String val) {
        putValue(key, val, true);
    }

    public void putValue(String key, String val, boolean isDirty) {
        // With isDirty false a changed value is still stored but the flag stays as it was, so the
        // new value is only persisted if another change sets the flag.
        if (putIfChanged(key, val) && isDirty) {
            dirty = isDirty;
        }
    }

    public void populateAll() {
        //获取设备相关字段
        populateDeviceInfo();
        //获取网络相关字段
        populateNetwork();
        //获取android相关字段
        populateAndroid();
    }

    /**
     * 公参设备相关信息，字段来源于设备方法
     */
    public void populateDeviceInfo() {
        Context ctx = AppContext.getContext();
        DisplayMetrics dm = DeviceInfo2.getDisplayMetrics(ctx);

        put("i", DeviceInfo2.getDeviceId("N/A"));
        put("m", Build.MODEL);
        put("o", Build.VERSION.RELEASE);
        put("a", "" + Build.VERSION.SDK_INT);
        put("sc", DeviceInfo2.isScEnabled() ? "1" : "0");
        put("sd", "0");
        put("p", dm.widthPixels + "*" + dm.heightPixels);
        put("f", Build.MANUFACTURER);
        put("d", "" + dm.density);
        put("pid", ctx.getPackageName());
        put("rom", DeviceInfo2.getRom());
        put("sig", DeviceInfo2.getSignature(ctx));
        // mac延迟获取，在忽略列表中则不获取
        putLazy("mac", new ValueProvider() {
            @Override
            public String get() {
                return DeviceInfo2.getMac();
            }
        });
        put("sdk", ReportManager2.getInstance().getSdkVersion());
        put("cn", "" + ConnectionInfo.getCn());
        put("cf", "" + ConnectionInfo.getCf());
        // “mem”表示内存大小
        put("mem", "" + DeviceInfo2.getMemory());
        // “ca"表示CPU ABI
        put("ca", Build.CPU_ABI);
        String[] cpuAndHardware = DeviceInfo2.getCpuAndHardware();
        // Both fields come from the first two entries; a shorter array leaves pc and hd unset.
        if (cpuAndHardware.length >= 2) {
            put("pc", cpuAndHardware[0]);
            put("hd", cpuAndHardware[1]);
        }
        // "opgl”表示OpenGL信息
        put("opgl", "" + DeviceInfo2.getOpenGl());
        put("voice", DeviceInfo2.getVoice());
    }

    public void setIgnoredKeys(HashSet<String> ignoredKeys) {
        this.ignoredKeys.clear();
        this.ignoredKeys.addAll(ignoredKeys);
    }

    public void populateNetwork() {
        // n表示网络状态
        putValue("n", NetworkType2.getNetworkType(), false);
    }

    /**
     * android相关字段，只加载一次
     */
    public void populateAndroid() {
        if (androidLoaded) {
            return;
        }
        try {
            // The flag is set only after put returns; if the getter throws, the field is tried
            // again on the next populateAndroid call.
            put("android", DeviceInfo2.getAndroidInfo());
            androidLoaded = true; //只加载一次
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String toString() {
        StringBuilder paramBuffer = new StringBuilder();
        // Key order follows HashMap iteration, so the order in the string is not fixed; the
        // trailing '&' is removed below.
        for (String key : params.keySet()) {
            paramBuffer.append(key).append("=").append(params.get(key)).append("&");
        }
        if (paramBuffer.length() > 0) {
            paramBuffer.deleteCharAt(paramBuffer.length() - 1);
        }
        return paramBuffer.toString();
    }
}
