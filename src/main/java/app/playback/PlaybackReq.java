/*
 * Builds an "upload.playback" request for one song, combining the caller's vid, ugc id and
 * download-or-play mode with account, device and network details. The two static helpers turn the
 * SIM operator and the current network state into the integer codes the payload needs. The
 * caller's callback is kept as listener and is also registered as the error listener through a
 * WeakReference.
 */
package app.playback;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import ralbetra.UgcSongPlaybackReq;

import app.account.AccountFacade;
import app.device.DeviceInfos;
import app.player.event.ExtendedPlayerCallback;
import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkUtil;

public class PlaybackReq extends Request {
    /**
     * A plain flag exposed through isEnable and setEnable; nothing else in this class reads it.
     */
    public boolean enabled = false;

    public boolean isEnable() {
        return enabled;
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
    }
    public ExtendedPlayerCallback listener;

    public PlaybackReq(ExtendedPlayerCallback detailPlayer, String sVid, String mUgcID, int iDownorPlay) {
        super("upload.playback", 211);
        LogUtil.i("Detail", "DetailPlaybackReq vid " + sVid + " ugcId " + mUgcID);
        this.listener = detailPlayer;
        // The error listener is registered through a WeakReference, while the public listener
        // field keeps a strong reference to the same callback.
        setErrorListener(new WeakReference<>(detailPlayer));
        UgcSongPlaybackReq req = new UgcSongPlaybackReq();
        req.iUid = AccountFacade.instance.getLastLoginTime();
        req.sVid = sVid;
        req.sUgcid = mUgcID;
        req.iFmt = 1;
        req.iReqMod = 1;
        req.iDownorPlay = iDownorPlay;
        req.iOperator = getOperator();
        req.iNetwork = getNetworkType();
        req.iPlat = 3;
        req.sDevice = DeviceInfos.getInstance().buildParams(false);
        req.strOpenUDID = DeviceInfos.getDeviceId();
        this.req = req;
    }

    /**
     * Returns the first five characters of the SIM operator string as an int, for example
     * "12345678" gives 12345; an empty string, one shorter than five characters or one that is not
     * numeric gives 0. A supported proxy result takes precedence.
     */
    public static int getOperator() {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[274] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 45396);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        String operator = NetworkUtil.getSimOperator();
        int result = 0;
        // The length check keeps substring(0, 5) from throwing on short strings.
        if (!TextUtils.isEmpty(operator) && operator.length() >= 5) {
            try {
                result = Integer.parseInt(operator.substring(0, 5));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Maps the network state to a code: WIFI 1, 3G 2, 2G 3, 4G 5, and 4 for any other state. A
     * supported proxy result takes precedence.
     */
    public static int getNetworkType() {
        byte[] switches19 = SwordSwitches.switches19;
        int type = 4;
        if (switches19 != null && (switches19[275] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 45405);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        NetworkState2 state = NetworkUtil.getNetworkState();
        switch (state.getType()) {
            case MOBILE_3G:
                type = 2;
                break;
            case MOBILE_2G:
                type = 3;
                break;
            case MOBILE_4G:
                type = 5;
                break;
            case WIFI:
                type = 1;
                break;
            default:
                break;
        }
        return type;
    }
}
