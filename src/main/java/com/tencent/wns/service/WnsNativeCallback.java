/*
 * Bridges the WnsNative layer and the Java service side in both directions. Query methods such as
 * getSingleFeatureByKey, getApn and getLinkSpeed answer with short numeric codes or strings built
 * from NetworkUtil, CarrierInfo, DeviceInfos and AuthManager state. The on*Callback methods take
 * flat result arguments, pack them into RemoteData objects and deliver them as Bundles, either to
 * the RemoteCallback2 held by a WnsNativeCallback instance or through WnsBinder. Static state
 * shared across calls covers the two wake locks, the traffic counters behind getNetStatsInfo, the
 * optional stream hook used by onUp/onDown, and a per-session map of cellular NetworkCallbacks
 * that requestOpenCellularNet fills and removeNetworkCallback drains.
 */
package com.tencent.wns.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.tencent.base.Global;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.JniUserData;
import com.tencent.wns.data.UserId;
import com.tencent.wns.data.UserInfoObj;
import com.tencent.wns.ipc.RemoteData;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfUpstream;

import logging.LogWriter;
import logging.WnsLog;

import ipc.callback.RemoteCallback2;

import flags2.GlobalFlags;

import app.device.DeviceInfos;
import app.device.JceCodec;

import app.report8.ReportManager2;

import auth.AuthManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import clock.ActionRegistry;
import clock.ActivityRouter;
import clock.AdapterHelper;
import clock.AudienceVideoController;
import clock.DatingMessageCallback;
import clock.DownloadNote;

import app.ralroza.switches.CarrierInfo;
import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkUtil;

public class WnsNativeCallback {
    public static final String TAG = "WnsNativeCallback";
    /**
     * Defaults to an empty string so the TextUtils.isEmpty checks in onSwitchCallback treat it as
     * "no master uid"; only the three-argument constructor sets it.
     */
    private String mMasterUid = "";
    private RemoteCallback2 mCallback;
    /**
     * List handed to WnsBinder.delUsersAfterAuth after a fully successful auth; it stays null
     * unless a constructor that takes delUsers was used.
     */
    private ArrayList<String> mDelUsers;
    /**
     * Maps a session id to the cellular NetworkCallback registered for it, so a later request or
     * removeNetworkCallback can unregister it; every access is synchronized on
     * WnsNativeCallback.class.
     */
    private static final HashMap<Long, ConnectivityManager.NetworkCallback> mNetworkCallbackMap = new HashMap<>();
    /**
     * Byte counters and timestamp from the previous getNetStatsInfo call; a zero timestamp means
     * no earlier sample exists yet.
     */
    private static long mAppRxBytes = 0;
    private static long mAppTxBytes = 0;
    private static long mLastCalcSpeedTime = 0;

    /**
     * Each lock is created on acquire and set back to null on release, so a non-null field means
     * the lock is currently held.
     */
    private static PowerManager.WakeLock sWakeLock = null;
    private static PowerManager.WakeLock sNetCheckWakeLock = null;

    public WnsNativeCallback() {
    }

    public WnsNativeCallback(RemoteCallback2 callback) {
        mCallback = callback;
    }

    /**
     * Only this constructor sets mMasterUid, which makes onSwitchCallback copy it into the
     * AccountInfo and report the switch as an extend-account switch.
     */
    public WnsNativeCallback(RemoteCallback2 callback, String masterUid, ArrayList<String> delUsers) {
        mCallback = callback;
        mMasterUid = masterUid;
        mDelUsers = delUsers;
    }

    public WnsNativeCallback(RemoteCallback2 callback, ArrayList<String> delUsers) {
        mCallback = callback;
        mDelUsers = delUsers;
    }

    /**
     * Lowercase substrings that apnNameToInt searches for, plus the NAME_NONE and NAME_UNKNOWN
     * markers that getApnValue returns when no APN can be read.
     */
    public static final class APNName {
        public static final String NAME_NONE = "none";
        public static final String NAME_UNKNOWN = "unknown";
        public static final String NAME_WIFI = "wifi";
        public static final String NAME_CMNET = "cmnet";
        public static final String NAME_CMWAP = "cmwap";
        public static final String NAME_CMCC = "cmcc";
        public static final String NAME_UNICOM = "unicom";
        public static final String NAME_UNINET = "uninet";
        public static final String NAME_UNIWAP = "uniwap";
        public static final String NAME_CTWAP = "ctwap";
        public static final String NAME_CTNET = "ctnet";
        public static final String NAME_CMCT = "cmct";
        public static final String NAME_3GNET = "3gnet";
        public static final String NAME_3GWAP = "3gwap";
        public static final String NAME_777 = "#777";
    }

    /**
     * Maps an APN string from getApnValue to the same 0-4 codes that getApn returns: groups 1, 2
     * and 3 match the operator-specific names, 4 matches "wifi" and 0 is everything else,
     * including "none" and "unknown". apn must not be null, since contains is called on it
     * directly.
     */
    public static int apnNameToInt(String apn) {
        int ret = 0;

        // Matching is by substring and the groups are tested in this order, so the first group
        // that matches wins; for example "3gnet" contains none of the first group's names and
        // returns 2.
        if (apn.contains(APNName.NAME_CMNET) || apn.contains(APNName.NAME_CMWAP) || apn.contains(APNName.NAME_CMCC)) {
            ret = 1;
        } else if (apn.contains(APNName.NAME_UNINET) || apn.contains(APNName.NAME_UNIWAP) || apn.contains(APNName.NAME_UNICOM) || apn.contains(APNName.NAME_3GNET) || apn.contains(APNName.NAME_3GWAP)) {
            ret = 2;
        } else if (apn.contains(APNName.NAME_CTWAP) || apn.contains(APNName.NAME_CTNET) || apn.contains(APNName.NAME_CMCT) || apn.contains(APNName.NAME_777)) {
            ret = 3;
        } else if (apn.contains(APNName.NAME_WIFI)) {
            ret = 4;
        }

        return ret;
    }

    /**
     * Only a connected NetworkInfo yields a real name: Wi-Fi gives "wifi", any other type gives
     * its extra info in lower case, and a connected non-Wi-Fi network with no extra info ends up
     * as "unknown".
     */
    public static String getApnValue(NetworkInfo info) {
        if (null == info) {
            return APNName.NAME_NONE;
        }

        try {
            if (!info.isConnected()) {
                return APNName.NAME_NONE;
            } else {
                // WiFi 则返回 "wifi"
                if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                    return APNName.NAME_WIFI;
                } else if (info.getExtraInfo() != null) {
                    // 返回自己的方式解析apn
                    return info.getExtraInfo().toLowerCase();
                }
            }
        } catch (Throwable e) {
            // falls through to "unknown"
        }

        return APNName.NAME_UNKNOWN;
    }

    /**
     * new String creates a distinct String object with the same characters; null passes through
     * unchanged.
     */
    private static String deepCopyString(String src) {
        return src == null ? null : new String(src);
    }

    /**
     * Uses the system resolver through InetAddress.getByName and returns the textual form of the
     * single address it yields; an IP literal is returned without a lookup, and any failure is
     * logged and gives null.
     */
    public static String getDomainIp(String domain) {
        try {
            return InetAddress.getByName(domain).getHostAddress();
        } catch (Exception e) {
            WnsLog.errorWithThrowable(TAG, "getDomainIp exception:", e);
            return null;
        }
    }

    /**
     * Empty or undecodable input and a missing hook all give null; otherwise the decoded request
     * goes to onUpImpl.
     */
    public static byte[] onUp(byte[] buff) {
        if (buff == null || buff.length == 0) {
            return null;
        } else {
            QmfUpstream req = JceCodec.decode(QmfUpstream.class, buff);
            if (req == null) {
                return null;
            } else {
                return onUpImpl(req);
            }
        }
    }

    /**
     * Returns the hook's replacement encoded again, or null when no hook is set with
     * setCapMockCallback or the hook returns null.
     */
    public static byte[] onUpImpl(QmfUpstream req) {
        QmfUpstream rsp;
        if (sWireShakeCallback != null) {
            rsp = sWireShakeCallback.onUpStream(req);

            if (rsp != null) {
                return JceCodec.encode(rsp);
            }
        }

        return null;
    }

    /**
     * Same flow as onUp but for QmfDownstream packets.
     */
    public static byte[] onDown(byte[] buff) {
        if (buff == null || buff.length == 0) {
            return null;
        } else {
            QmfDownstream req = JceCodec.decode(QmfDownstream.class, buff);
            if (req == null) {
                return null;
            } else {
                return onDownImpl(req);
            }
        }
    }

    /**
     * Same as onUpImpl, using the hook's onDownStream.
     */
    public static byte[] onDownImpl(QmfDownstream req) {
        QmfDownstream rsp;
        if (sWireShakeCallback != null) {
            rsp = sWireShakeCallback.onDownStream(req);

            if (rsp != null) {
                return JceCodec.encode(rsp);
            }
        }

        return null;
    }

    /**
     * Answers a feature lookup by string key; every answer is a string and unknown keys give an
     * empty string rather than null.
     */
    public static String getSingleFeatureByKey(String key) {
        switch (key) {
            // Refreshes the network info first, whereas "simplenetworkstatus" converts whatever
            // state NetworkUtil already holds.
            case "networkstatus":
                return getNetworkStatus();
            case "simplenetworkstatus":
                return networkStatusToNative(NetworkUtil.getCurrentState());
            case "apn":
                return getApn();
            case "deviceinfo":
                return DeviceInfos.getInstance().getDeviceInfo(false);
            case "deviceid":
                return DeviceInfos.getDeviceId();
            case "documentpath":
                // The parent of the cache directory, which is the app's data directory.
                Context c = Global.getContext();
                return c.getCacheDir().getParent();
            case "cachepath":
                return Global.getContext().getCacheDir().getAbsolutePath();
            case "homepath":
                // Falls back to the same directory as "documentpath" when LogWriter has no home
                // path.
                String str = LogWriter.getHomePath();
                return TextUtils.isEmpty(str) ? Global.getContext().getCacheDir().getParent(): str;
            case "uuid":
                return UUID.randomUUID().toString();
            case "wifibssid":
                // When CarrierInfo has no BSSID, the answer falls back to the Wi-Fi SSID read by
                // getWifiSSIDFromNetDash, and an empty string is returned if both are null.
                String ssid = CarrierInfo.getWifiBssid();
                if (ssid == null) {
                    ssid = getWifiSSIDFromNetDash();
                }
                return ssid == null ? "" : ssid;
            case "runmode":
                return getRunMode();
            case "platform":
                return "2";
            default:
                return "";
        }
    }

    /**
     * Reads the stored login bytes for the user and sub type from AuthManager, passing an empty
     * byte array as the last argument.
     */
    public static byte[] getUserLoginInfo(String user, int ptlogin, int sub) {
        return AuthManager.getInstance().getBytesValue(user, sub, new byte[0]);
    }

    /**
     * Decodes buff as a JniUserData, asks AuthManager for the info map matching its data, and
     * encodes that map back into a new JniUserData; a null map gives null.
     */
    public static byte[] getUserLoginInfo(String user, int subtype, byte[] buff) {
        JniUserData data = JceCodec.decode(JniUserData.class, buff);
        Map dataMap = AuthManager.getInstance().getInfoMap(user, subtype, data.data);
        if (dataMap == null) {
            return null;
        } else {
            return JceCodec.encode(new JniUserData(dataMap));
        }
    }

    /**
     * Removes the stored client entry for this user and sub type from AuthManager.
     */
    public static void delUserLoginInfo(String user, int subType) {
        AuthManager.getInstance().removeClientWithType(user, subType);
    }

    /**
     * Decodes buff as a JniUserData and stores its data for the user and sub type.
     */
    public static void setUserLoginInfo(String user, int subType, byte[] buff) {
        JniUserData data = JceCodec.decode(JniUserData.class, buff);
        AuthManager.getInstance().setInfo(user, subType, data.data);
    }

    /**
     * Reads TelephonyManager's getDataEnabled by reflection, and only when the SIM is ready; a SIM
     * in any other state or any reflection failure gives false.
     */
    public static boolean isMobileDataEnable() {
        final Context context = Global.getContext();
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                final Method getMobileDataEnabledMethod = telephonyManager.getClass().getDeclaredMethod("getDataEnabled");
                getMobileDataEnabledMethod.setAccessible(true);
                return (boolean) getMobileDataEnabledMethod.invoke(telephonyManager);
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns NetworkUtil's cell level only while a SIM is ready; no TelephonyManager, another SIM
     * state or an exception gives 0.
     */
    public static int getCellLevel() {
        try {
            TelephonyManager t = (TelephonyManager) Global.getSystemService(Context.TELEPHONY_SERVICE);
            if (t != null) {
                if (t.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    return NetworkUtil.getCellLevel();
                }
            }
        } catch (Exception e) {
            // falls through to level 0
        }

        return 0;
    }

    /**
     * Idempotent: a second acquire while the lock is held does nothing and a release with no lock
     * held does nothing, so each acquire is matched by at most one release of the same
     * PARTIAL_WAKE_LOCK.
     */
    public static void acquireNetCheckWakeLock(boolean is_acquire) {
        try {
            if (is_acquire) {
                Context context = Global.getContext();
                if (context != null) {
                    if (sNetCheckWakeLock == null) {
                        WnsLog.warn(TAG, "NetCheck Wakelock ACQUIRED :)");
                        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                        sNetCheckWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wnsservice:netcheck:wakelock");
                        // Acquired without a timeout, so the lock stays held until a call with
                        // is_acquire false releases it.
                        sNetCheckWakeLock.acquire();
                    }
                }

            } else {
                if (sNetCheckWakeLock != null) {
                    WnsLog.warn(TAG, "NetCheck Wakelock release :)");
                    sNetCheckWakeLock.release();
                    // Clearing the field lets the next acquire create a new lock object.
                    sNetCheckWakeLock = null;
                }
            }
        } catch (Exception e) {
            WnsLog.errorWithThrowable(TAG, "acquireNetCheckWakeLock exception", e);
        }
    }

    /**
     * Same pattern as acquireNetCheckWakeLock, but with its own lock and tag, so the two locks are
     * held and released independently.
     */
    public static void acquireWakeLock(boolean is_acquire) {
        try {
            if (is_acquire) {
                Context context = Global.getContext();
                if (context != null) {
                    if (sWakeLock == null) {
                        WnsLog.warn(TAG, "Wakelock ACQUIRED :)");
                        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                        sWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wnsservice:wakelock");
                        sWakeLock.acquire();
                    }
                }

            } else {
                if (sWakeLock != null) {
                    WnsLog.warn(TAG, "Wakelock release :)");
                    sWakeLock.release();
                    sWakeLock = null;
                }
            }
        } catch (Exception e) {
            WnsLog.errorWithThrowable(TAG, "acquireWakeLock exception", e);
        }
    }

    /**
     * Bytes received by this app's uid since boot; TrafficStats returns -1 where per-uid stats are
     * unsupported.
     */
    public static long getAppRxBytes(){
        return TrafficStats.getUidRxBytes(android.os.Process.myUid());
    }

    public static long getAppTxBytes(){
        return TrafficStats.getUidTxBytes(android.os.Process.myUid());
    }

    /**
     * Produces a JSON fragment without braces, such as "rx_speed":10000,"tx_speed":2500, holding
     * bytes per second since the previous call; the first call, and any call within the same
     * millisecond, reports 0 for both.
     */
    public static String getNetStatsInfo() {
        String log1 = "";

        try {
            long currentTime = System.currentTimeMillis();
            long currRxPackets = getAppRxBytes();
            long currTxPackets = getAppTxBytes();
            long rxdiff = 0;
            long txdiff = 0;
            long rxspeed = 0;
            long txspeed = 0;
            // Example: a previous sample of 10000 received bytes at t=1000 ms and a current one of
            // 30000 at t=3000 ms give rxdiff 20000 and rxspeed 20000*1000/2000 = 10000.
            if (mLastCalcSpeedTime != 0) {
                rxdiff = currRxPackets - mAppRxBytes;
                txdiff = currTxPackets - mAppTxBytes;
                // Guards the division: two calls within the same millisecond leave both speeds at
                // 0.
                if (0 != currentTime - mLastCalcSpeedTime) {
                    rxspeed = rxdiff * 1000 / (currentTime - mLastCalcSpeedTime);
                    txspeed = txdiff * 1000 / (currentTime - mLastCalcSpeedTime);
                }
            }

            // An unsupported counter (-1) is stored as 0, so the next difference is taken from 0.
            mAppRxBytes = currRxPackets == -1 ? 0 : currRxPackets;
            mAppTxBytes = currTxPackets == -1 ? 0 : currTxPackets;

            mLastCalcSpeedTime = currentTime;

            log1 += ("\"rx_speed\":" + rxspeed);
            log1 += (",\"tx_speed\":" + txspeed);

        } catch (Exception e) {
            // returns what was built so far
        }

        return log1;
    }

    /**
     * Forces a refresh of NetworkUtil's cached state before converting it to the native status
     * code.
     */
    public static String getNetworkStatus() {
        NetworkUtil.updateNetworkInfo(false, false);
        return networkStatusToNative(NetworkUtil.getCurrentState());
    }

    /**
     * Returns "4" for Wi-Fi, "1" to "3" for the three operators NetworkUtil recognises, and "0"
     * when disconnected or the operator is none of them; the cached state is refreshed only when
     * it is null.
     */
    private static String getApn() {
        NetworkState2 state = NetworkUtil.getCurrentState();
        if (state == null) {
            NetworkUtil.updateNetworkInfo(false, false);
            state = NetworkUtil.getCurrentState();
        }

        if (state != null && state.isConnected()) {
            if (NetworkUtil.isWifi()) {
                return "4";
            } else {
                switch (NetworkUtil.getOperator()) {
                    case CHINA_MOBILE:
                        return "1";
                    case CHINA_UNICOM:
                        return "2";
                    case CHINA_TELECOM:
                        return "3";
                }
            }
        }
        return "0";
    }

    /**
     * Returns the Wi-Fi SSID with surrounding quotes removed, or null when not on Wi-Fi or the
     * SSID is null or empty.
     */
    private static String getWifiSSIDFromNetDash() {
        if (!NetworkUtil.isWifi()) {
            return null;
        }
        String losSSID = NetworkUtil.getWifiSsid();
        if (losSSID != null && !"".equals(losSSID)) {
            // Example: "\"Home\"" (length 6) becomes "Home"; a bare pair of quotes has length 2
            // and is returned unchanged.
            if (losSSID.length() > 2 && losSSID.startsWith("\"") && losSSID.endsWith("\""))
                losSSID = losSSID.substring(1, losSSID.length() - 1);
            return losSSID;
        } else {
            return null;
        }
    }

    /**
     * -1 means no usable network state, 0 means connected but not on Wi-Fi, and any other value
     * comes from CarrierInfo for the Wi-Fi link.
     */
    public static int getLinkSpeed() {
        if (NetworkUtil.getCurrentState() != null && NetworkUtil.getCurrentState().isAvailable()) {
            if (NetworkUtil.isWifi()) {
                return CarrierInfo.getLinkSpeed();
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * Uses the same -1 / 0 / Wi-Fi value scheme as getLinkSpeed, but with CarrierInfo's signal
     * level.
     */
    public static int getSignalLevel() {
        if (NetworkUtil.getCurrentState() != null && NetworkUtil.getCurrentState().isAvailable()) {
            if (NetworkUtil.isWifi()) {
                return CarrierInfo.getSignalLevel();
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * Wi-Fi and Ethernet both give "5"; 2G, 3G and 4G give "2", "3" and "4"; NONE and any
     * disconnected or null state give "1"; other connected types give "0".
     */
    public static String networkStatusToNative(NetworkState2 state) {
        if (state != null && state.isConnected()) {
            switch (state.getType()) {
                case WIFI:
                case ETHERNET:
                    return "5";
                case MOBILE_2G:
                    return "2";
                case MOBILE_3G:
                    return "3";
                case MOBILE_4G:
                    return "4";
                case NONE:
                    return "1";
                default:
                    return "0";
            }
        } else {
            return "1";
        }
    }

    /**
     * Foreground, Background and PowerSaving give "1", "2" and "3"; any other state gives "0".
     */
    public static String runModeToNative(WnsGlobal.RuntimeState runtimeState) {
        switch (runtimeState) {
            case Foreground:
                return "1";
            case Background:
                return "2";
            case PowerSaving:
                return "3";
            default:
                return "0";
        }
    }

    public static String getRunMode() {
        return runModeToNative(WnsGlobal.getRuntimeState());
    }

    /**
     * Passes the file path, size limit and bid through to WnsBinder unchanged.
     */
    public static void uploadLogQnu(String filePath, long limit, String bid) {
        WnsBinder.getInstance().uploadLogQnu(filePath, limit, bid);
    }

    public static void onLogout(int event) {
        WnsBinder.getInstance().notifyLogoutResult(event);
    }

    /**
     * Turns an auth result into an OAuthResult bundle for the instance's RemoteCallback2. When
     * resultCode is 0, an AccountInfo is filled from the arguments; when bizResultCode is also 0,
     * the account is additionally registered with AuthManager and WnsBinder.
     */
    public static void onAuthCallback(WnsNativeCallback wnsNativeCallback, int gate, int subType, int resultCode, int bizResultCode, String errorMessage, byte[] bizBuffer,
                                      String strActiveName, String strAliasName, String strProvinceCode, int accountType, int unionId, int appPrivilegeFlag, int subAppid, String strTicket,
                                      String strAppid, String strCountryCode, String strCityCode, int nodisturbFlag, byte[] pluginInfo, byte[] fullLogInfo, byte[] data) {
        RemoteData.OAuthResult result = new RemoteData.OAuthResult();

        result.setResultCode(resultCode);
        result.setBizResultCode(bizResultCode);
        result.setExtraObj(new UserInfoObj());

        // Error message and biz buffer are set only when non-empty, so the bundle leaves them
        // unset rather than carrying empty values.
        if (!TextUtils.isEmpty(errorMessage)) {
            result.setErrorMessage(errorMessage);
        }

        if (bizBuffer != null && bizBuffer.length != 0) {
            result.setBizBuffer(bizBuffer);
        }

        // Account details are filled in only for a zero resultCode; otherwise the bundle carries
        // just the codes, message and buffer.
        if (resultCode == 0) {
            AccountInfo endUser = null;

            try {
                endUser = AuthManager.getInstance().getAccountInfo(strActiveName);
            } catch (Exception e) {
                // a fresh AccountInfo is used below
            }

            // An existing AccountInfo from AuthManager is updated in place when there is one;
            // otherwise, including when the lookup throws, a new one is built from the arguments
            // alone.
            if (endUser == null) {
                endUser = new AccountInfo();
            }

            endUser.setName(strAliasName);
            // The UserId is always built from strActiveName with 0L, whatever the stored account
            // held before.
            endUser.setUserId(new UserId(strActiveName, 0L));
            endUser.setTicketInfo(strTicket);
            endUser.setAppId(strAppid);
            endUser.setCountryCode(strCountryCode);
            endUser.setProvinceCode(strProvinceCode);
            endUser.setSubAppId(subAppid);
            endUser.setNoDisturb(nodisturbFlag != 0);
            endUser.setCityCode(strCityCode);
            endUser.setLoginType(accountType);
            endUser.setAliasName(strAliasName);
            endUser.setAppPrivileged(appPrivilegeFlag != 0);
            endUser.setUnionId(unionId);

            result.setAccountInfo(endUser);
            result.setTicket(AuthManager.getInstance().buildA2Ticket(data));
            // Client registration, the auth record and removal of the listed users happen only
            // when both codes are 0, and they run before the result is delivered below.
            if (bizResultCode == 0) {
                AuthManager.getInstance().putClient(strActiveName, strAliasName, accountType);
                WnsBinder.getInstance().addAuthRecord(strAliasName, accountType);

                WnsBinder.getInstance().delUsersAfterAuth(strActiveName, wnsNativeCallback != null ? wnsNativeCallback.mDelUsers : null);
            }
        }

        // With a null instance the side effects above still happen, but nobody receives the
        // bundle.
        if (wnsNativeCallback != null) {
            wnsNativeCallback.onRemoteCallback(result.toBundle());
        }

        // This call is made for every resultCode when accountType is 7, after delivery.
        if (accountType == 7) {
            WnsBinder.getInstance().onWidLoginFinished(resultCode, bizResultCode, strActiveName, accountType);
        }

    }

    /**
     * Builds a SwitchResult and hands it, with the instance's raw RemoteCallback2, to
     * WnsBinder.onSwitchAccountImpl rather than delivering it through onRemoteCallback. success
     * becomes true only for an auth with both codes 0, or for a login with resultCode 0.
     */
    public static void onSwitchCallback(WnsNativeCallback wnsNativeCallback, int subType, int step, int resultCode, int bizResultCode, String errorMessage, byte[] bizBuffer,
                                        String strActiveName, String strAliasName, String strProvinceCode, int accountType, int unionId, int appPrivilegeFlag, int subAppid, String strTicket,
                                        String strAppid, String strCountryCode, String strCityCode, int nodisturbFlag, byte[] pluginInfo, byte[] fullLogInfo, byte[] data) {
        boolean success = false;
        RemoteData.SwitchResult result = new RemoteData.SwitchResult();

        RemoteCallback2 ipcCallback;
        // subType 0 is the auth path and any other value the login path; the action string records
        // which one was taken.
        result.setAction(subType == 0 ? "auth" : "login");
        result.setLoginType(accountType);
        result.setUid(strActiveName);
        result.setStep(step);
        result.setResultCode(resultCode);
        result.setBizCode(bizResultCode);

        if (subType == 0) {
            RemoteData.OAuthResult authResult = new RemoteData.OAuthResult();
            authResult.setResultCode(resultCode);
            authResult.setBizResultCode(bizResultCode);
            authResult.setExtraObj(new UserInfoObj());

            // For auth, a negative bizResultCode carries the error message and any other value
            // carries the biz buffer, never both.
            if (bizResultCode < 0) {
                authResult.setErrorMessage(errorMessage);
                result.setErrMsg(errorMessage);
            } else {
                authResult.setBizBuffer(bizBuffer);
            }

            if (resultCode == 0) {
                AccountInfo endUser = null;

                try {
                    endUser = AuthManager.getInstance().getAccountInfo(strActiveName);
                } catch (Exception e) {
                    // a fresh AccountInfo is used below
                }

                if (endUser == null) {
                    endUser = new AccountInfo();
                }

                endUser.setName(strAliasName);
                endUser.setUserId(new UserId(strActiveName, 0L));
                endUser.setTicketInfo(strTicket);
                endUser.setAppId(strAppid);
                endUser.setCountryCode(strCountryCode);
                endUser.setProvinceCode(strProvinceCode);
                endUser.setSubAppId(subAppid);
                endUser.setNoDisturb(nodisturbFlag != 0);
                endUser.setCityCode(strCityCode);
                endUser.setLoginType(accountType);
                endUser.setAliasName(strAliasName);
                endUser.setAppPrivileged(appPrivilegeFlag != 0);
                endUser.setUnionId(unionId);

                // The master uid is copied only when this instance was built with a non-empty one.
                if (wnsNativeCallback != null && !TextUtils.isEmpty(wnsNativeCallback.mMasterUid)) {
                    endUser.setMasterUid(wnsNativeCallback.mMasterUid);
                }

                authResult.setAccountInfo(endUser);
                authResult.setTicket(AuthManager.getInstance().buildA2Ticket(data));
                // Successful auth registers the client and removes the listed users before the
                // switch is reported.
                if (bizResultCode == 0) {
                    AuthManager.getInstance().putClient(strActiveName, strAliasName, accountType);
                    WnsBinder.getInstance().delUsersAfterAuth(strActiveName, wnsNativeCallback == null ? null : wnsNativeCallback.mDelUsers);
                    success = true;
                }

            } else {
                result.setErrMsg(errorMessage);
            }

            result.setAuthInfo(authResult);

        } else {
            // On the login path the account is only looked up, not rebuilt; a missing account
            // still counts as success, just without login info.
            if (resultCode == 0) {
                AccountInfo endUser = AuthManager.getInstance().getAccountInfo(strActiveName);

                if (endUser != null) {
                    result.setLoginInfo(endUser);
                }

                success = true;

            } else {
                result.setErrMsg(errorMessage);
            }
        }

        // True exactly when the instance has a non-empty master uid.
        result.setExtendAccount(wnsNativeCallback == null || TextUtils.isEmpty(wnsNativeCallback.mMasterUid) ? false : true);
        // May be null; WnsBinder receives it as is.
        ipcCallback = wnsNativeCallback == null ? null : wnsNativeCallback.mCallback;
        WnsBinder.getInstance().onSwitchAccountImpl(success, strActiveName, accountType, ipcCallback, result);
    }

    /**
     * Packs a transfer result into a TransferResult and sends it through
     * WnsBinder.CallbackTransfer together with the instance; a null instance means nothing is
     * sent.
     */
    public static void onTransferCallback(WnsNativeCallback wnsNativeCallback, int resultCode, int bizResultCode, String errorMessage, byte[] bizBuffer, boolean isPush, boolean bFinal, String id) {
        RemoteData.TransferResult result = new RemoteData.TransferResult();

        result.setWnsCode(resultCode);
        result.setBizCode(bizResultCode);
        result.setBizMsg(errorMessage);
        result.setBizBuffer(bizBuffer);
        // bFinal false means more parts follow, so hasNext is its negation.
        result.setHasNext(!bFinal);
        result.setTlv(isPush);
        result.setTraceId(id);
        // The app code reports whether GlobalFlags is loaded: 1 if so, 0 otherwise.
        result.setAppCode(GlobalFlags.loaded ? 1 : 0);

        if (wnsNativeCallback != null) {
            WnsBinder.CallbackTransfer(wnsNativeCallback, result.toBundle());
        }
    }

    public static void onPushCallback(String key, byte[] pushData) {
        WnsBinder.getInstance().onPushData(key, pushData);
    }

    /**
     * Nothing is built when there is no instance to deliver to; success is not copied into the
     * BindResult.
     */
    public static void onBindUidCallback(WnsNativeCallback wnsNativeCallback, boolean success, int resultCode, int bizResultCode, String extra) {
        if (wnsNativeCallback != null) {
            RemoteData.BindResult result = new RemoteData.BindResult();
            result.setWnsCode(resultCode);
            result.setBizCode(bizResultCode);
            result.setBizDesc(extra);
            wnsNativeCallback.onRemoteCallback(result.toBundle());
        }
    }

    /**
     * Null string arguments are left unset in the result; the QR buffer is stored through
     * setSender.
     */
    public static void onGetCodeCallback(WnsNativeCallback wnsNativeCallback, int resultCode, int bizResultCode, String strOpenid, String strVerificationID, String strVerificationURL, String strErrorMessage, String strQrBuffer) {
        RemoteData.GetCodeResult result = new RemoteData.GetCodeResult();

        result.setResultCode(resultCode);
        result.setBizCode(bizResultCode);

        if (strOpenid != null) {
            result.setOpenId(strOpenid);
        }

        if (strVerificationID != null) {
            result.setVerifyId(strVerificationID);
        }

        if (strVerificationURL != null) {
            result.setUrl(strVerificationURL);
        }

        if (strErrorMessage != null) {
            result.setErrMsg(strErrorMessage);
        }

        if (strQrBuffer != null) {
            result.setSender(strQrBuffer);
        }

        // Delivered through the instance's RemoteCallback2 when one is set.
        wnsNativeCallback.onRemoteCallback(result.toBundle());
    }

    /**
     * Only runs when both the instance and its RemoteCallback2 exist.
     */
    public static void onQueryHttpDns(WnsNativeCallback wnsNativeCallback, String strHost, int errorCode, int bizErrorCode, String strErrorMsg, String strOutArgs) {
        if (wnsNativeCallback != null && wnsNativeCallback.mCallback != null) {
            RemoteData.HttpDnsQueryResult result = new RemoteData.HttpDnsQueryResult();
            result.setHost(strHost);
            result.setResultCode(errorCode);
            result.setBizCode(bizErrorCode);

            if (!TextUtils.isEmpty(strErrorMsg)) {
                result.setErrMsg(strErrorMsg);
            }

            if (strOutArgs != null) {
                String[] array = strOutArgs.split(";");
                result.setIPs(array);
            }
            wnsNativeCallback.onRemoteCallback(result.toBundle());
        }
    }

    /**
     * Sends the bundle over the RemoteCallback2 when one is set; a RemoteException is logged and
     * not passed on, and other exceptions still propagate.
     */
    public void onRemoteCallback(Bundle bundle) {
        try {
            if (mCallback != null) {
                mCallback.onRemoteCallback(bundle);
            }
        } catch (RemoteException e) {
            WnsLog.error(TAG, "onRemoteCallback exception: " + e);
        }
    }

    public static void onConfigUpdate(byte[] pData) {
        WnsBinder.OnConfigUpdate(pData);
    }

    public static void onRegisterCallback(int route, int result, String token) {
        WnsBinder.getInstance().onPushRegister(route, result, token);
    }

    /**
     * Each argument passes through deepCopyString, so WnsBinder receives separate String objects
     * with the same text; null arguments stay null.
     */
    public static void onNativePostNotification(String strTitle, String strDesc, String strPackageName, String strClassName, String strActivityName, String strId, String strUrl) {

        WnsBinder.OnNativePostNotification(deepCopyString(strTitle), deepCopyString(strDesc),
                deepCopyString(strPackageName), deepCopyString(strClassName), deepCopyString(strActivityName), deepCopyString(strId), deepCopyString(strUrl));
    }

    public static void onTmePushMsg(int cmd, String msgStr) {
        WnsBinder.OnTmePushMsg(cmd, msgStr);
    }

    public static void onStatusChanged(int status, int reason) {
        // wns status.
        WnsBinder.OnWnsStatusChanged(status, reason);

    }

    public static void onWnsCommandResult(String commandId, int bizCode) {
        // wns command result listener.
        WnsBinder.OnWnsCommandResult(commandId, bizCode);
    }

    public static void onWebTokenUpdated(String cmd) {
        WnsLog.info(TAG, "web token update");
        WnsBinder.OnWebTokenUpdated(cmd);
    }

    /**
     * Rejects an empty id, a non-positive interval or a zero callback handle. Reuses the timer
     * already registered under the id when there is one, and registers the timer again on every
     * valid call.
     */
    private static void setAlarmTimer(String id, long elapseInterval, final long callbackFunc) {
        if (TextUtils.isEmpty(id) || elapseInterval <= 0 || callbackFunc == 0) {
            LogWriter.log(16, TAG, "setTimer invalid param", null);
            return;
        }

        // Looking the timer up by id keeps one timer per id; a repeated set with the same id
        // changes the interval rather than adding a second timer.
        ActionRegistry clock = AdapterHelper.find(id);
        if (clock == null) {
            clock = new ActionRegistry(id, elapseInterval, new ActivityRouter() {
                @Override
                public boolean onClockArrived(DatingMessageCallback clock) {
                    ActionRegistry timer = (ActionRegistry) clock;
                    // On each tick the handle and the alarm id go back through
                    // WnsNative.nativeCallNativeStrFunc.
                    WnsNative.nativeCallNativeStrFunc(callbackFunc, timer.getAlarmId());
                    return false;
                }
            });
        } else if (clock.getInterval() != elapseInterval) {
            // An existing timer keeps its original callback handle; only the interval is updated.
            clock.setInterval(elapseInterval);
        }

        AdapterHelper.register(clock);
    }

    /**
     * Same validation and reuse rules as setAlarmTimer, using DownloadNote; unlike the alarm path,
     * it registers only a newly created timer.
     */
    private static void setJobTimer(String id, long elapseInterval, final long callbackFunc) {
        if (TextUtils.isEmpty(id) || elapseInterval <= 0 || callbackFunc == 0) {
            LogWriter.log(16, TAG, "setTimer invalid param", null);
            return;
        }

        DatingMessageCallback clock = DownloadNote.find(id);
        if (clock == null) {
            DownloadNote.register(new AudienceVideoController(id, elapseInterval, new ActivityRouter() {
                @Override
                public boolean onClockArrived(DatingMessageCallback clock) {
                    AudienceVideoController audienceTimer = (AudienceVideoController) clock;
                    WnsNative.nativeCallNativeStrFunc(callbackFunc, audienceTimer.getJobId());
                    return false;
                }
            }));
        } else if (clock.getInterval() != elapseInterval) {
            clock.setInterval(elapseInterval);
        }
    }

    /**
     * Cancels the job timer with this id if DownloadNote has one; an unknown id does nothing.
     */
    private static void KillJobTimer(String id) {
        AudienceVideoController clock = DownloadNote.find(id);
        if (clock != null) {
            clock.cancel();
        }
    }

    /**
     * Cancels the alarm timer with this id if AdapterHelper has one; an unknown id does nothing.
     */
    private static void KillAlarmTimer(String id) {
        ActionRegistry clock = AdapterHelper.find(id);
        if (clock != null) {
            clock.cancel();
        }
    }

    /**
     * Uses the alarm-based timer.
     */
    public static void setTimer(String id, long elapseInterval, long callbackFunc) {
        setAlarmTimer(id, elapseInterval, callbackFunc);
    }

    /**
     * Cancels the alarm-based timer, matching setTimer.
     */
    public static void KillTimer(String id) {
        KillAlarmTimer(id);
    }

    /**
     * The id is stored in its decimal form, for example 12345 becomes "12345".
     */
    public static void setUDID(final long udid) {
        ReportManager2.getInstance().setUserId(Long.toString(udid));
    }

    /**
     * Hook that can replace packets in onUp/onDown: returning null from either method makes the
     * matching call return null.
     */
    public interface WnsWireShakeCallback {
        QmfDownstream onDownStream(QmfDownstream ds);

        QmfUpstream onUpStream(QmfUpstream us);
    }

    private static WnsWireShakeCallback sWireShakeCallback = null;

    /**
     * Passing null removes the hook, so onUp and onDown return null afterwards.
     */
    public static void setCapMockCallback(WnsWireShakeCallback callback) {
        sWireShakeCallback = callback;
    }

    /**
     * Maps the upload progress to FullUploadLogCallbackArgs: chunkSize goes to fileSize,
     * chunkOffset to sectionFileSize, size to totalFileSize and sending to retryTimes.
     */
    public static void onFullLogUploadCallback(WnsNativeCallback wnsNativeCallback, int index, long chunkSize, long chunkOffset, long size, int sending, int errorCode, int type) {
        if (wnsNativeCallback != null && wnsNativeCallback.mCallback != null) {

            RemoteData.FullUploadLogCallbackArgs args = new RemoteData.FullUploadLogCallbackArgs();
            args.setIndex(index);
            args.setFileSize(chunkSize);
            args.setSectionFileSize(chunkOffset);
            args.setTotalFileSize(size);
            args.setRetryTimes(sending);
            args.setErrCode(errorCode);
            args.setCallbackType(type);
            wnsNativeCallback.onRemoteCallback(args.toBundle());
        }
    }

    public static void onUploadFullLogCallback(final int index, final long chunkSize, final long chunkOffset, final long size, final int result, final int sending, final int errorCode) {
        WnsBinder.getInstance().onUploadFullLogCallback(index, chunkSize, chunkOffset, size, result, sending, errorCode);
    }

    /**
     * Tracks one NetworkCallback per session. Any callback already stored for the same id is
     * unregistered from ConnectivityManager before the new one replaces it. Registering the new
     * callback with the system is the caller's job, and it happens before this call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void addNetworkCallback(long sessionId, ConnectivityManager.NetworkCallback callback) {
        if (callback == null) {
            return;
        }

        try {
            ConnectivityManager cm = (ConnectivityManager) Global.getContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            // The lock on the class makes the check-unregister-put sequence atomic with
            // removeNetworkCallback.
            synchronized (WnsNativeCallback.class) {
                ConnectivityManager.NetworkCallback tmp = mNetworkCallbackMap.get(sessionId);
                if (tmp != null) {
                    cm.unregisterNetworkCallback(tmp);
                    mNetworkCallbackMap.remove(sessionId);
                }

                mNetworkCallbackMap.put(sessionId, callback);
            }
        } catch (Exception e) {
            // the callback is simply not tracked
        }
    }

    /**
     * Unregisters and forgets the callback for this session; an unknown session id returns without
     * effect. It is also called from onAvailable when the granted network is not connected.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void removeNetworkCallback(long sessionId) {
        try {
            ConnectivityManager cm = (ConnectivityManager) Global.getContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);

            synchronized (WnsNativeCallback.class) {
                ConnectivityManager.NetworkCallback callback = mNetworkCallbackMap.get(sessionId);

                // Returning inside the synchronized block still releases the lock.
                if (callback == null) {
                    return;
                }

                cm.unregisterNetworkCallback(callback);
                mNetworkCallbackMap.remove(sessionId);
            }

        } catch (Exception e) {
            // nothing left to undo
        }
    }

    /**
     * Asks the system for a cellular network with internet capability and reports the result
     * asynchronously through WnsNative.nativeSetCellNetFd, always returning 0 at once. A failure
     * at any step reports fd -1, an empty ip and apn code -1 for the session. On success the
     * callback stays registered until removeNetworkCallback is called for the session.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int requestOpenCellularNet(String domain, String ip, int port, long sessionId) {
        Context con = Global.getContext();
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkRequest.Builder request = new NetworkRequest.Builder();
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

            // onAvailable runs on a system callback thread once a cellular network is granted,
            // possibly after this method has returned.
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(final Network network) {
                    super.onAvailable(network);
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    // A granted but not connected network is reported as a failure, and the
                    // request is dropped at once.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        WnsNative.nativeSetCellNetFd(-1, sessionId, "", -1);
                        removeNetworkCallback(sessionId);
                        return;
                    }

                    try {
                        // ip must not be null; an empty ip means the domain is resolved through
                        // the cellular network itself, not the default network.
                        String socketIp = ip;
                        if (socketIp.isEmpty()) {
                            socketIp = network.getByName(domain).getHostAddress();
                        }

                        String apn = getApnValue(networkInfo);
                        // The socket factory of this Network binds the connection to cellular, so
                        // traffic does not leave over Wi-Fi even when Wi-Fi is the default.
                        Socket socket = network.getSocketFactory().createSocket(socketIp, port);

                        InetSocketAddress serverAddress = (InetSocketAddress) socket.getRemoteSocketAddress();


                        ParcelFileDescriptor parcelFd = ParcelFileDescriptor.fromSocket(socket);
                        if (parcelFd != null) {
                            // detachFd hands ownership of the descriptor to the native side, so
                            // closing the ParcelFileDescriptor or socket no longer affects it. The
                            // apn code uses the apnNameToInt scheme.
                            WnsNative.nativeSetCellNetFd(parcelFd.detachFd(), sessionId, socketIp, apnNameToInt(apn));
                        }
                        // fromSocket holds a duplicate, so the Java socket's own descriptor is closed here.
                        try {
                            socket.close();
                        } catch (IOException closeError) {
                            // the detached duplicate is unaffected
                        }
                    } catch (IOException e) {
                        // Resolution or connect failures report the same -1 result as a
                        // disconnected network, but the callback stays registered.
                        WnsNative.nativeSetCellNetFd(-1, sessionId, "", -1);
                    }
                }
            };

            // The request is made before tracking, so when requestNetwork throws nothing is stored
            // and the catch below reports failure.
            connectivityManager.requestNetwork(request.build(), networkCallback);
            // Tracking by session id unregisters any earlier request for the same session.
            addNetworkCallback(sessionId, networkCallback);
        } catch (Exception e) {
            WnsNative.nativeSetCellNetFd(-1, sessionId, "", -1);
        }

        return 0;
    }
}
