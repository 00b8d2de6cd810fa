/*
 * Holds the app's version and build strings, plus a set of small settings saved through
 * SharedPreferences from PrefsUtil. The version getters read from the KaraokeQuaParam held in
 * quaParam, and setQuaParam can replace that object as a whole. The shared instance comes from
 * getInstance. Most methods first test one bit of SwordSwitches.switches23; when that bit is set
 * and SwordProxy reports the call supported, they return the proxy's result, or just return,
 * instead of running their own body. The nested Debug classes keep the server, upload and IMSDK
 * choices, and DebugConfig.setDebugServerSetting derives the other two from one environment value.
 */
package app.report;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.wns.EnvironmentType;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import app.device.DeviceInfos;

/**
 * 相关配置
 */
public final class KaraokeConfig {
    /**
     * Tag that setQuaParam and saveAppsFlyerInfo pass to LogUtil.
     */
    public static String LOG_TAG = "KaraokeConfig";
    public volatile KaraokeQuaParam quaParam = new KaraokeQuaParam("5.58.5.722", 538);

    ///////////////////////////////应用版本信息////////////////////////////////////////////////////////

    /**
     * 获取GlobalVersion（如：5.58.5.722）
     */
    public String getGlobalVersion() {
        byte[] switches23 = SwordSwitches.switches23;
        // (switches23[81] >> 1 & 1) isolates bit 1 of byte 81: a byte of 0b00000010 gives 1, so
        // the proxy is asked. When the array is null, the proxy is never asked and the quaParam
        // value is returned.
        if (switches23 != null && (switches23[81] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53450);
            // A result that is not supported falls through to the normal body, so the proxy only
            // replaces the value when it claims the call.
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Each getter reads quaParam on its own, so two getter calls that straddle a setQuaParam
        // can see two different params.
        return quaParam.getGlobalVersion();
    }

    /**
     * 获取QUA
     */
    /** The app's name as the device shows it, for report titles. */
    public String getAppName() {
        android.content.Context context = app.audio.GlobalRuntime.getContext();
        // getContext must not return null here; loadLabel gives a CharSequence, which
        // String.valueOf turns into text.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The device identifier under the name the song reports read. */
    public String getDeviceInfo() {
        // Same value as getDeviceIdentifier, and it goes through that method's proxy check too.
        return getDeviceIdentifier();
    }

    /**
     * Returns the QUA that KaraokeQuaParam.buildQua assembled, for example
     * V1_AND_SINGPAL_5.58.5_722_ followed by the channel id.
     */
    public String getQua() {
        byte[] switches23 = SwordSwitches.switches23;
        // Each getter tests its own byte and bit, so these checks are independent of each other.
        if (switches23 != null && (switches23[82] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53457);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return quaParam.getQua();
    }

    /**
     * 获取BuilderNumber
     */
    public String getBuilderNumber() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[81] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53453);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The text after the last dot of the global version: 722 for 5.58.5.722.
        return quaParam.getBuilderNumber();
    }

    /**
     * 获取VersionName(5.58.5)
     */
    public String getVersionName() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[80] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53443);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The global version up to its last dot: 5.58.5 for 5.58.5.722.
        return quaParam.getVersionName();
    }

    /** The version that names a report's file, as the preview's no-sound report names it (getVersionName). */
    public String getIdentifier() {
        return getVersionName();
    }

    /**
     * 获取VersionCode
     */
    /** The version name that crash reports carry for the app (the same one, "5.58.5"). */
    public String getGlobalVersionName() {
        return getVersionName();
    }

    /**
     * The proxy's result is cast to Integer and unboxed, so a supported result that is not an
     * Integer throws. Without the proxy, this is the code given to the KaraokeQuaParam
     * constructor: 538 for the default param.
     */
    public int getVersionCode() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[79] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53439);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return quaParam.getVersionCode();
    }

    /**
     * 获取ReleaseVersion
     */
    public String getReleaseVersion() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[84] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53476);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // AND_SINGPAL_5.58.5 for the default param, with _RDM_T appended when the channel id
        // starts with RDM_T.
        return quaParam.getReleaseVersion();
    }

    /**
     * 返回是否是预发布版本（debug包）
     */
    public static boolean isPreRelease() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[85] >> 0 & 1) > 0) {
            // The method is static, so it hands the proxy null where the instance getters above
            // pass this.
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53481);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Without the proxy, this follows GlobalRuntime.isDebug(). The Debug classes below call it
        // to pick their defaults, once each, when they are first loaded.
        return GlobalRuntime.isDebug();
    }

    /** isNotWorkEnvironment (a test server is set), as the party info page picks its links by. */
    public static boolean isDebugEnv() {
        return isNotWorkEnvironment();
    }

    /**
     * 当前是否不处于工作环境
     */
    public static boolean isNotWorkEnvironment() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[85] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53484);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Compares the stored server setting with the work environment value. When nothing is
        // stored, the setting falls back to DebugConfig.defaultServerSetting, which is the work
        // value unless isPreRelease is true.
        return DebugConfig.getDebugServerSetting() != EnvironmentType.WORK_ENVIROMENT.getValue();
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////


    public static int areaCode = -1;

    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built object
     * to threads that skip the lock.
     */
    public static volatile KaraokeConfig instance;

    /**
     * 单例获取KaraokeConfig对象
     */
    public static KaraokeConfig getInstance() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[76] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53415);
            if (result.isSupported) {
                return (KaraokeConfig) result.result;
            }
        }
        // The second null check inside the lock stops two racing threads from each creating an
        // instance; only the first thread to take the lock builds one.
        if (instance == null) {
            synchronized (KaraokeConfig.class) {
                if (instance == null) {
                    instance = new KaraokeConfig();
                }
            }
        }
        return instance;
    }


    /**
     * 设置Quaparam
     */
    public void setQuaParam(KaraokeQuaParam param) {
        byte[] switches23 = SwordSwitches.switches23;
        // A supported proxy call ends the setter here and leaves quaParam unchanged.
        if (switches23 != null && (switches23[78] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(param, this, 53426).isSupported) {
            return;
        }
        // The log line goes through the param's toString, which lists every parsed field.
        LogUtil.d(LOG_TAG, "setKaraokeQuaParam:" + param);
        // Replaces the whole param in one write. A single getter call therefore reads its field
        // from either the old param or the new one, never a half-updated one.
        quaParam = param;
    }

    /**
     * A different key from PREF_NAME_ALLOW_HQ_WITHOUT_WIFI. This one reads false until it is set,
     * while that one reads true.
     */
    private static final String PREF_USE_ADJUST_ALLOW_HQ_WITHOUT_WIFI = "user_adjust_allow_hq_without_wifi";

    /**
     * 用户调整switch策略后的开关策略
     */
    public static boolean isUserAdjustAllowHqWithoutWifi() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[101] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53615);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // A missing key reads false.
        return PrefsUtil.getDefaultPrefs().getBoolean(PREF_USE_ADJUST_ALLOW_HQ_WITHOUT_WIFI, false);
    }

    /**
     * 设置用户调整switch策略后的开关策略
     */
    public static void setUserAdjustAllowHqWithoutWifi(boolean allowHqWithoutWifi) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[102] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(allowHqWithoutWifi, null, 53620).isSupported) {
            return;
        }
        // apply() writes to disk in the background, but the in-memory prefs change at once, so a
        // read right after this returns the new value.
        PrefsUtil.getDefaultPrefs().edit().putBoolean(PREF_USE_ADJUST_ALLOW_HQ_WITHOUT_WIFI, allowHqWithoutWifi).apply();
    }

    /**
     * Key for the toast flag in the default prefs; it reads false until setVipHqExpiredToast
     * stores true.
     */
    private static final String PREF_VIP_HQ_EXPIRED_TOAST = "vip_hq_expired_toast";

    /**
     * 设置是否显示vip高音质过期提示
     */
    public static void setVipHqExpiredToast(boolean allow) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[103] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(allow, null, 53631).isSupported) {
            return;
        }
        PrefsUtil.getDefaultPrefs().edit().putBoolean(PREF_VIP_HQ_EXPIRED_TOAST, allow).apply();
    }

    /**
     * 是否需要显示vip高音质过期提示
     */
    public static boolean isVipHqExpiredToast() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[103] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53625);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // false until setVipHqExpiredToast(true) has been called.
        return PrefsUtil.getDefaultPrefs().getBoolean(PREF_VIP_HQ_EXPIRED_TOAST, false);
    }

    private static final String PREF_NAME_ALLOW_HQ_WITHOUT_WIFI = "allow_hq_without_wifi";

    /**
     * 是否允许非wifi网络下播放高音质
     *
     * @return true 允许在非wifi网络下播放高音质 ;  false  不允许在非wifi网络下播放高音质
     */
    public static boolean isAllowHqWithoutWifi() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[86] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53492);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Defaults to true, so a fresh install allows high quality off Wi-Fi until
        // setAllowHqWithoutWifi(false) stores otherwise.
        return PrefsUtil.getDefaultPrefs().getBoolean(PREF_NAME_ALLOW_HQ_WITHOUT_WIFI, true);
    }

    /**
     * 设置是否允许非wifi网络下播放高音质
     *
     * @param allowHqWithoutWifi true 允许在非wifi网络下播放高音质 ;  false不允许在非wifi网络下播放高音质
     */
    public static void setAllowHqWithoutWifi(boolean allowHqWithoutWifi) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[101] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(allowHqWithoutWifi, null, 53610).isSupported) {
            return;
        }
        PrefsUtil.getDefaultPrefs().edit().putBoolean(PREF_NAME_ALLOW_HQ_WITHOUT_WIFI, allowHqWithoutWifi).apply();
    }

    private static final String PREF_USER_CONFIG_FEEDBACK = "user_config_feedback";

    /**
     * 是否允许反馈
     */
    public static boolean isFeedbackEnabled() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[104] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53633);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The device check comes first, so on that one model feedback is off whatever the stored
        // flag says. On any other device, the flag decides and defaults to true.
        return !isSamsungSmA750gn()
                && PrefsUtil.getDefaultPrefs().getBoolean(PREF_USER_CONFIG_FEEDBACK, true);
    }

    /**
     * 是否是三星手机
     *
     * @return true 设备厂商为samsung，设备名为SM-A750GN的三星手机
     */
    public static boolean isSamsungSmA750gn() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[105] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53644);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Both Build fields are trimmed and compared ignoring case, so a brand of " Samsung " with
        // a model of "sm-a750gn" also matches.
        return Build.BRAND.trim().equalsIgnoreCase("samsung") && Build.MODEL.trim().equalsIgnoreCase("SM-A750GN");
    }

    /**
     * 设置是否允许反馈
     */
    public static void setUserConfigFeedback(boolean allow) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[105] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(allow, null, 53641).isSupported) {
            return;
        }
        // Stored in the default prefs; isFeedbackEnabled reads it back but still returns false on
        // the model that isSamsungSmA750gn matches.
        PrefsUtil.getDefaultPrefs().edit().putBoolean(PREF_USER_CONFIG_FEEDBACK, allow).apply();
    }

    private static final String USER_CONFIG_PUSH_LOCK = "user_config_push_lock";
    /**
     * The first is the name of the prefs file and the second is the key inside it. The lock is
     * stored as the int 1 or 0, not as a boolean.
     */
    private static final String USER_CONNFIG_LOCK_PUSH = "user_connfig_lock_push";

    /**
     * 设置推送锁定开关
     */
    public void setUserConfigPushLock(Boolean lock) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[89] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(lock, this, 53520).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = PrefsUtil.openPrefs(USER_CONFIG_PUSH_LOCK, 0).edit();
        // lock is a Boolean and is unboxed here, so passing null throws NullPointerException.
        editor.putInt(USER_CONNFIG_LOCK_PUSH, lock ? 1 : 0);
        editor.apply();
    }

    /**
     * 推送是否被锁定
     */
    public boolean isPushLocked() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[90] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53527);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Only a stored 1 counts as locked. A missing key reads 0, so push starts out unlocked.
        return PrefsUtil.openPrefs(USER_CONFIG_PUSH_LOCK, 0).getInt(USER_CONNFIG_LOCK_PUSH, 0) == 1;
    }

    /**
     * 保存个人消息设置
     */
    public boolean saveUserConfig(String uid, int msgUserConfig, long extraTips) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[89] >> 2 & 1) > 0) {
            // The three arguments go to the proxy packed into one array, in parameter order.
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uid, msgUserConfig, extraTips}, this, 53515);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Each uid gets its own prefs file named user_config_<uid>; isMsgEnabled reads
        // msgUserConfig back from the same file through USER_CONFIG.
        SharedPreferences.Editor editor = PrefsUtil.openPrefs("user_config_" + uid, 0).edit();
        editor.putInt(USER_CONFIG_MSG, msgUserConfig);
        editor.putLong(USER_CONFIG_EXTRA_TIPS, extraTips);
        editor.apply();
        // Returns true once the edits are queued, since apply() reports no write failure to the
        // caller.
        return true;
    }

    private static final String USER_CONFIG_STRANGER_MAIL = "user_config_stranger_mail";
    /**
     * The stranger-mail switch is stored as an int in its own prefs file, 1 for allowed and 0 for
     * blocked.
     */
    private static final String STRANGER_MAIL = "stranger_mail";

    /**
     * 是否允许陌生人消息
     */
    public boolean isStrangerMailEnabled() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[91] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53532);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // A missing key reads 1, so stranger mail is allowed until setStrangerMail(false) stores
        // 0.
        return PrefsUtil.openPrefs(USER_CONFIG_STRANGER_MAIL, 0).getInt(STRANGER_MAIL, 1) == 1;
    }

    /**
     * 设置陌生人消息允许与否
     */
    public void setStrangerMail(boolean enabled) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[91] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(enabled, this, 53529).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = PrefsUtil.openPrefs(USER_CONFIG_STRANGER_MAIL, 0).edit();
        editor.putInt(STRANGER_MAIL, enabled ? 1 : 0);
        editor.apply();
    }

    /** The names under which KaraokeProvider.getDbManager()'s callers reach the settings above. */
    public boolean isLockPushEnabled() {
        return isPushLocked();
    }

    public void setLockPushEnabled(boolean lock) {
        // The boolean is boxed before it reaches setUserConfigPushLock, so that method's null case
        // cannot occur through this path.
        setUserConfigPushLock(lock);
    }

    public boolean isStrangerMsgSupported() {
        // Like isStrangerMailEnabled, this reads true until a 0 has been stored.
        return isStrangerMailEnabled();
    }

    public void setStrangerMessageEnabled(boolean enabled) {
        setStrangerMail(enabled);
    }

    /** The user flag of a message-option reply: whether mail from strangers reaches the user. */
    public void setFlag(boolean flag) {
        setStrangerMail(flag);
    }

    public boolean saveMsgOption(String uid, int msgUserConfig, long extraTips) {
        // saveMsgOption and saveUserOptions both pass straight to saveUserConfig and return its
        // result.
        return saveUserConfig(uid, msgUserConfig, extraTips);
    }

    /** saveUserConfig under the name the privacy page stores the options reply with. */
    public boolean saveUserOptions(String uid, int msgUserConfig, long extraTips) {
        return saveUserConfig(uid, msgUserConfig, extraTips);
    }

    /** The signed-in user's id, empty when no one is signed in. */
    public String getUid() {
        String uid = AccountFacade.instance.getUid();
        // A null uid becomes an empty string, so callers can build text from it without a null
        // check.
        return uid != null ? uid : "";
    }

    /** Writes the buffered log lines out, so that a log pack built next holds them. */
    public void flush() {
        LogUtil.flush();
    }

    /** Writes the WNS log's buffered lines out too, before the log files are packed. */
    public void release() {
        logging.LogWriter wnsLog = logging.LogWriter.instance;
        // The writer may not exist yet; in that case there is nothing to flush and the method does
        // nothing.
        if (wnsLog != null) {
            wnsLog.flush();
        }
    }

    public static final String USER_CONFIG_VIP = "user_config_vip";
    /**
     * Both vip flags live in the user_config_vip prefs file, under separate keys.
     */
    public static final String VIP_INFO = "vip_info";

    /**
     * 读取vip_info设置
     */
    public Boolean getVipInfo() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[94] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53553);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Returns a boxed Boolean, which a proxied result could make null; getVipFlag wraps it in
        // Boolean.TRUE.equals so that null reads as false.
        return PrefsUtil.openPrefs(USER_CONFIG_VIP, 0).getBoolean(VIP_INFO, false);
    }

    /**
     * 保存vip_info设置
     */
    public void setVipInfo(boolean lock) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[93] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(lock, this, 53548).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = PrefsUtil.openPrefs(USER_CONFIG_VIP, 0).edit();
        // The argument named lock is stored as the vip_info flag.
        editor.putBoolean(VIP_INFO, lock);
        editor.apply();
    }

    public static final String VIP_DIALOG = "vip_dialog";

    /**
     * 读取vip_dialog设置
     */
    public Boolean getVipDialog() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[95] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53568);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // false until setVipDialog(true) has been called.
        return PrefsUtil.openPrefs(USER_CONFIG_VIP, 0).getBoolean(VIP_DIALOG, false);
    }

    /**
     * 保存vip_dialog设置
     */
    public void setVipDialog(boolean lock) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[95] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(lock, this, 53562).isSupported) {
            return;
        }
        SharedPreferences.Editor editor = PrefsUtil.openPrefs(USER_CONFIG_VIP, 0).edit();
        editor.putBoolean(VIP_DIALOG, lock);
        editor.apply();
    }

    /** The vip_info and vip_dialog settings under the names the stranger mail list reads them. */
    public boolean getVipFlag() {
        // Boolean.TRUE.equals gives false for both null and FALSE, so these never unbox a null.
        return Boolean.TRUE.equals(getVipInfo());
    }

    public boolean isStrangerBlockDialogShown() {
        return Boolean.TRUE.equals(getVipDialog());
    }

    public void setStrangerBlockDialogShown(boolean shown) {
        // Writes vip_dialog in user_config_vip, the same flag isStrangerBlockDialogShown reads
        // back.
        setVipDialog(shown);
    }

    /** Whether mail from strangers is allowed, as the stranger mail list's settings header asks. */
    public boolean getConfigManager() {
        return isStrangerMailEnabled();
    }

    /**
     * Prefix of the per-user prefs file names; it equals the literal that saveUserConfig uses, so
     * both reach the same file.
     */
    private static final String USER_CONFIG = "user_config_";
    private static final String USER_CONFIG_MSG = "user_config_msg";
    private static final String USER_CONFIG_EXTRA_TIPS = "user_config_extra_tips";

    /**
     * 获取是否接收该用户的消息
     */
    public boolean isMsgEnabled(String uid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[87] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(uid, this, 53499);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // A stored 1 marks this uid's messages as blocked; any other value, or no entry at all,
        // reads as allowed. For example, after saveUserConfig("42", 1, 0), isMsgEnabled("42") is
        // false, and after saveUserConfig("42", 2, 0) it is true.
        boolean msgLock = PrefsUtil.openPrefs(USER_CONFIG + uid, 0).getInt(USER_CONFIG_MSG, 0) == 1;
        return !msgLock;
    }

    public static final String CAMPAIGN_SAVE_KEY = "campaign";
    public static final String MEDIA_SOURCE_SAVE_KEY = "media_source";
    public static String campaign;
    /**
     * Static caches of the two stored strings, shared by every instance and filled on first read.
     */
    public static String mediaSource;

    public String getCampaign() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[114] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53717);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The first read is cached for the rest of the process. An unset key yields an empty
        // string, so the cache stays non-null afterwards unless saveAppsFlyerInfo sets it to null.
        if (campaign == null) {
            campaign = PrefsUtil.getDefaultPrefs().getString(CAMPAIGN_SAVE_KEY, "");
        }
        return campaign;
    }

    public String getMediaSource() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[113] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53710);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Works the same way as the campaign cache, under MEDIA_SOURCE_SAVE_KEY.
        if (mediaSource == null) {
            mediaSource = PrefsUtil.getDefaultPrefs().getString(MEDIA_SOURCE_SAVE_KEY, "");
        }
        return mediaSource;
    }

    public void saveAppsFlyerInfo(String newMediaSource, String newCampaign) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[112] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{newMediaSource, newCampaign}, this, 53701).isSupported) {
            return;
        }
        LogUtil.i(LOG_TAG, "setAppsFlyer source:" + newMediaSource + " ,campagin:" + newCampaign);
        SharedPreferences.Editor editor = PrefsUtil.getDefaultPrefs().edit();
        // A null or empty media source leaves both the stored value and the cache as they were.
        if (!TextUtils.isEmpty(newMediaSource)) {
            editor.putString(MEDIA_SOURCE_SAVE_KEY, newMediaSource);
            mediaSource = newMediaSource;
        }
        // The campaign is written even when empty, so it always replaces the earlier value. In
        // SharedPreferences, putString with null removes the key, and the null cache makes the
        // next getCampaign read the prefs again, where it gets an empty string.
        campaign = newCampaign;
        editor.putString(CAMPAIGN_SAVE_KEY, campaign);
        editor.apply();
    }

    /**
     * Keeps the IMSDK app id choice. Its default follows isPreRelease and matches the ids that
     * DebugConfig.imsdkAppIdMap gives to the EXPE and work environments.
     */
    public static final class DebugImsdkConfig {
        /**
         * Worked out once, when this nested class is first used, from isPreRelease at that moment.
         */
        public static final int defaultImsdkAppId = isPreRelease() ? 1000000002 : 1000000001;
        private static final String DEBUG_IMSDK_APP_ID = "debug_imsdk_app_id";

        public static int getDebugImsdkAppId() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[67] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53342);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // Reads the default app id until a value has been stored.
            return PrefsUtil.getDefaultPrefs().getInt(DEBUG_IMSDK_APP_ID, defaultImsdkAppId);
        }

        public static void setDebugImsdkAppId(int debugImsdkAppId) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[68] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(debugImsdkAppId, null, 53352).isSupported) {
                return;
            }
            // Also written by DebugConfig.setDebugServerSetting whenever the environment changes.
            PrefsUtil.getDefaultPrefs().edit().putInt(DEBUG_IMSDK_APP_ID, debugImsdkAppId).apply();
        }
    }

    /**
     * Keeps the upload server choice and a user-defined upload ip and port.
     * defaultUploadServerSetting uses the same values, 2 and 0, that DebugConfig.serverSettingMap
     * gives to EXPE and to the work environment.
     */
    public static final class DebugUploadConfig {
        public static final int defaultUploadServerSetting = isPreRelease() ? 2 : 0;
        private static final String DEBUG_UPLOAD_USER_DEFINED_IP = "debug_upload_user_defined_ip";
        private static final String DEBUG_UPLOAD_USER_DEFINED_PORT = "debug_upload_user_defined_port";
        private static final String DEBUG_UPLOAD_SERVER_SETTING = "debug_upload_server_setting";

        public static int getDebugUploadServerSetting() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[71] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53374);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // DebugConfig.setDebugServerSetting also uses this as the fallback for environments
            // that have no map entry.
            return PrefsUtil.getDefaultPrefs().getInt(DEBUG_UPLOAD_SERVER_SETTING, defaultUploadServerSetting);
        }

        public static void setDebugUploadUserDefinedIp(String newUploadSetting) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[74] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(newUploadSetting, null, 53397).isSupported) {
                return;
            }
            PrefsUtil.getDefaultPrefs().edit().putString(DEBUG_UPLOAD_USER_DEFINED_IP, newUploadSetting).apply();
        }

        public static String getDebugUploadUserDefinedIp() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[73] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53391);
                if (result.isSupported) {
                    return (String) result.result;
                }
            }
            // When no ip has been stored, this returns the fixed default written here.
            return PrefsUtil.getDefaultPrefs().getString(DEBUG_UPLOAD_USER_DEFINED_IP, "203.0.113.10");
        }

        public static int getDebugUploadUserDefinedPort() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[75] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53403);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // Port 14000 when none has been stored.
            return PrefsUtil.getDefaultPrefs().getInt(DEBUG_UPLOAD_USER_DEFINED_PORT, 14000);
        }

        public static void setDebugUploadUserDefinedPort(int newUploadPort) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[76] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(newUploadPort, null, 53411).isSupported) {
                return;
            }
            PrefsUtil.getDefaultPrefs().edit().putInt(DEBUG_UPLOAD_USER_DEFINED_PORT, newUploadPort).apply();
        }

        public static void setDebugUploadServerSetting(int newUploadSetting) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[72] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(newUploadSetting, null, 53383).isSupported) {
                return;
            }
            // Called by DebugConfig.setDebugServerSetting, so a manual value here is replaced the
            // next time the environment changes to one that has a map entry.
            PrefsUtil.getDefaultPrefs().edit().putInt(DEBUG_UPLOAD_SERVER_SETTING, newUploadSetting).apply();
        }
    }

    /**
     * Keeps the chosen server environment, a user-defined ip and an environment name; changing the
     * environment also updates the upload and IMSDK settings.
     */
    public static final class DebugConfig {

        private static final String DEBUG_ENV_NAME = "debug_env_name";
        private static final String DEBUG_USER_DEFINED_IP = "debug_user_defined_ip";
        private static final String DEBUG_SERVER_SETTING = "debug_server_setting";

        public static final SparseIntArray serverSettingMap = new SparseIntArray();
        /**
         * Both maps are keyed by EnvironmentType values and have entries only for the work and
         * EXPE environments.
         */
        public static final SparseIntArray imsdkAppIdMap = new SparseIntArray();
        public static final int defaultServerSetting;

        static {
            serverSettingMap.put(EnvironmentType.WORK_ENVIROMENT.getValue(), 0);
            serverSettingMap.put(EnvironmentType.EXPE.getValue(), 2);
            imsdkAppIdMap.put(EnvironmentType.WORK_ENVIROMENT.getValue(), 1000000001);
            imsdkAppIdMap.put(EnvironmentType.EXPE.getValue(), 1000000002);
            // The same rule as the nested defaults: EXPE for a pre-release build, the work
            // environment otherwise.
            defaultServerSetting = isPreRelease() ? EnvironmentType.EXPE.getValue() : EnvironmentType.WORK_ENVIROMENT.getValue();
        }

        public static int getDebugServerSetting() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[71] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53376);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // isNotWorkEnvironment compares this result with the work environment value.
            return PrefsUtil.getDefaultPrefs().getInt(DEBUG_SERVER_SETTING, defaultServerSetting);
        }

        /**
         * 保存服务器环境，并同步上传服务器环境与IMSDK appid
         *
         * @return 新的上传服务器环境
         */
        public static int setDebugServerSetting(int newSetting) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[73] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(newSetting, null, 53385);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            // The environment is stored first, and the derived settings after it.
            PrefsUtil.getDefaultPrefs().edit().putInt(DEBUG_SERVER_SETTING, newSetting).apply();
            // SparseIntArray.get returns its second argument when the key is missing, so an
            // environment without a map entry keeps the current upload setting. For example, the
            // EXPE value gives 2 and the work value gives 0.
            int serverSetting = serverSettingMap.get(newSetting, DebugUploadConfig.getDebugUploadServerSetting());
            DebugUploadConfig.setDebugUploadServerSetting(serverSetting);
            // The same fallback applies here: an environment without a map entry leaves the stored
            // IMSDK app id as it is.
            DebugImsdkConfig.setDebugImsdkAppId(imsdkAppIdMap.get(newSetting, DebugImsdkConfig.getDebugImsdkAppId()));
            // Returns the upload setting it derived, not the environment that was just stored.
            return serverSetting;
        }

        public static void setDebugUserDefinedIp(String newIp) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[77] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(newIp, null, 53419).isSupported) {
                return;
            }
            PrefsUtil.getDefaultPrefs().edit().putString(DEBUG_USER_DEFINED_IP, newIp).apply();
        }

        public static String getDebugUserDefinedIp(String defaultIp) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[76] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(defaultIp, null, 53414);
                if (result.isSupported) {
                    return (String) result.result;
                }
            }
            // The caller supplies the fallback, which is returned while no ip has been stored.
            return PrefsUtil.getDefaultPrefs().getString(DEBUG_USER_DEFINED_IP, defaultIp);
        }

        public static String getDebugEnvName() {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[73] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53392);
                if (result.isSupported) {
                    return (String) result.result;
                }
            }
            // An empty string while no name has been stored.
            return PrefsUtil.getDefaultPrefs().getString(DEBUG_ENV_NAME, "");
        }

        public static void setDebugEnvName(String newEnvName) {
            byte[] switches23 = SwordSwitches.switches23;
            if (switches23 != null && (switches23[75] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(newEnvName, null, 53406).isSupported) {
                return;
            }
            PrefsUtil.getDefaultPrefs().edit().putString(DEBUG_ENV_NAME, newEnvName).apply();
        }
    }

    public int getAreaCode() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[111] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53694);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // -1 marks the cache as not loaded; the stored value defaults to 0. The field is public
        // static, so a write from elsewhere replaces what this method returns.
        if (areaCode == -1) {
            areaCode = PrefsUtil.getDefaultPrefs().getInt("user_config_choose_area_code", 0);
        }
        return areaCode;
    }


    /**
     * 获取设备唯一标识
     */
    public String getDeviceIdentifier() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[107] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53659);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // getDeviceInfo returns this same value.
        return DeviceInfos.getDeviceId();
    }
}
