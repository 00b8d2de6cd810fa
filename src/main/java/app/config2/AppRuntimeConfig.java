/*
 * Supplies the values the UploadEnvironment interface asks for, taking each from a different
 * source: debug upload settings in KaraokeConfig, the QUA string, carrier-keyed backup IPs in
 * KaraokeConfigManager, ConfigStore groups, DeviceInfo2, the WnsClientManager singleton and
 * ShareDataManager. Every getter except getUin and isDebugMode first tests its own bit in
 * SwordSwitches.switches22. When that bit is set and SwordProxy reports the call supported, the
 * getter returns the proxied result instead. getQua and getSdkVersion delegate to the two public
 * helpers at the end, which make proxy checks of their own. The class keeps no state.
 */
package app.config2;

import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.client.WnsClientService;

import app.report.KaraokeConfig;
import wns.switchenv.WnsClientManager;
import app.upload.UploadEnvironment;
import upload5.UploadConfig;
import device.DeviceInfo2;
import zenrodex.ShareDataManager;

public class AppRuntimeConfig implements UploadEnvironment {

    public AppRuntimeConfig() {

    }

    @Override
    public String getAppId() {
        // 开关打开且代理支持时，直接返回代理结果
        byte[] switches22 = SwordSwitches.switches22;
        // A null switch array, a clear bit or an unsupported proxy result all fall through to the
        // direct value below.
        if (switches22 != null && (switches22[40] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50726);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Falls back to the user-defined IP string from the debug upload settings; no other source
        // is consulted.
        return KaraokeConfig.DebugUploadConfig.getDebugUploadUserDefinedIp();
    }

    @Override
    public long getUin() {
        // getUin always yields 0 and is never proxied.
        return 0;
    }

    @Override
    public int getAppVersion() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[41] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50733);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Falls back to the user-defined port from the debug upload settings, returned as the
        // version number.
        return KaraokeConfig.DebugUploadConfig.getDebugUploadUserDefinedPort();
    }

    @Override
    public String getQua() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[56] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50851);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Delegates to getBackupUploadIp, which tests a different switch bit. When both bits are
        // set, the first supported proxy result wins.
        return getBackupUploadIp();
    }

    @Override
    public String getConfig(String group, String key) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[59] & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{group, key}, this, 50873);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Uses an empty-string default, so a missing group or key, or a null argument, yields ""
        // rather than null on this path.
        return ConfigStore.getInstance().getConfigOrDefault(group, key, "");
    }

    @Override
    public String getGuid() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[42] & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50737);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The QUA string from KaraokeConfig is returned as the GUID value.
        return KaraokeConfig.getInstance().getQua();
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getDeviceInfo() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[43] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50751);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return DeviceInfo2.getDeviceInfo();
    }

    @Override
    public com.tencent.wns.client.a_2 getWnsClient() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[59] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50875);
            if (result.isSupported) {
                return (com.tencent.wns.client.a_2) result.result;
            }
        }
        // Returns whatever client WnsClientManager.getInstance() provides.
        return WnsClientManager.getInstance().getWnsClient();
    }

    @Override
    public int getNetworkType() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[58] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50867);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Stays 0 whenever the operator string cannot be parsed.
        int ret = 0;
        try {
            String wifiOperator = ShareDataManager.getWifiOperator();
            if (wifiOperator == null) {
                return 0;
            }
            // The operator string is read again here. A non-numeric value, or a null from this
            // read, makes parseInt throw NumberFormatException, which is swallowed, so 0 is
            // returned. For example, "3" gives 3 and "abc" gives 0.
            ret = Integer.parseInt(ShareDataManager.getWifiOperator());
        } catch (NumberFormatException e) {
        }
        return ret;
    }

    @Override
    public int getPlatform() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[40] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50722);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Falls back to the integer server setting from the debug upload settings.
        return KaraokeConfig.DebugUploadConfig.getDebugUploadServerSetting();
    }

    @Override
    public String getSdkVersion() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[48] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50792);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Reads UploadPort from the PhotoUpload group and defaults to the comma-separated list
        // "80,443,8080,14000" when nothing is stored.
        return getPhotoUploadConfig("UploadPort", "80,443,8080,14000");
    }

    /**
     * Chooses a BackupIp key from the carrier category and returns the matching value from the
     * Upload group of KaraokeConfigManager.
     */
    public String getBackupUploadIp() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[56] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50854);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        int operator = UploadConfig.carrierCategory();
        // Category 4 defers to operatorCategory(), and that result goes through the same switch.
        if (operator == 4) {
        	operator = UploadConfig.operatorCategory();
        }

        String key = "BackupIp0"; // 默认值
        // Any value without a case, including an unmapped operatorCategory result, keeps
        // BackupIp0. For example, carrierCategory 4 followed by operatorCategory 2 selects
        // BackupIp5.
        switch (operator) {
            case 1:
                key = "BackupIp8";
                break;
            case 2:
                key = "BackupIp5";
                break;
            case 3:
                key = "BackupIp3";
                break;
        }

        // No fallback is applied here; whatever KaraokeConfigManager holds for the key is
        // returned.
        return KaraokeConfigManager.getInstance().getString("Upload", key);
    }

    // 从PhotoUpload分组中获取配置，若没有配置，则返回默认值defaultValue
    public final String getPhotoUploadConfig(String configName, String defaultValue) {
        // The method is final, so subclasses cannot change how getSdkVersion resolves its port
        // list. The proxy receives both arguments.
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[57] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{configName, defaultValue}, this, 50864);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // A missing group, a missing key or a null stored value yields defaultValue. An empty
        // stored string is returned as it is.
        return ConfigStore.getInstance().getConfigOrDefault("PhotoUpload", configName, defaultValue);
    }
}
