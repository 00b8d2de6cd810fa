/*
 * Hands callers a login identifier and signature, reusing the stored SignatureRecord while it is
 * complete, unforced and unexpired, and otherwise requesting a new pair. getTicket makes that
 * choice; forceUpdate calls getLoginInfo with the caller's callback and weakLoginListener. On
 * success loginListener stores the new SignatureRecord and then invokes the callback it receives,
 * both under the shared lock so the store and notify stay together.
 */
package config2;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.db2.SignatureRecord;

import java.lang.ref.WeakReference;
import java.util.Date;

// im签名管理
public class TicketManager{
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile TicketManager instance;

    public final Object lock = new Object();

    /**
     * Held strongly by this field so the weak reference handed to requests stays valid as long as
     * this manager lives.
     */
    public CommonBusiness.LiveLoginListener loginListener = new CommonBusiness.LiveLoginListener() {
        @Override
        public void onLiveLoginInfo(String identifier, String signature, int sigInterval, String groupId,
                                    StringPairCallback callback) {
            byte[] bArr =  SwordSwitches.switches23;
            if (bArr != null && ((bArr[199] >> 6) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{identifier, signature, Integer.valueOf(sigInterval), groupId, callback}, this, 54399);
                if (proxyMoreArgs.isSupported) {
                    return;
                }
            }
            LogUtil.d("TicketManager", "setLoginInfo success " + identifier + ", sigInterval = " + sigInterval);
            synchronized (lock) {
                // The stored interval is sigInterval minus 60*60*24*3 = 259200, so 604800 is saved
                // as 345600; saving happens before the callback runs.
                KaraokeProvider.getIbHelper().saveSignatureRecord(new SignatureRecord(identifier, signature,
                        sigInterval - 60 * 60 * 24 * 3));
                // A null callback still gets the record saved.
                if(callback != null) {
                    callback.onEvent(identifier, signature);
                }
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] bArr = SwordSwitches.switches23;
            if (bArr != null && ((bArr[202] >> 2) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(errMsg, this, 54419);
                if (proxyOneArg.isSupported) {
                    return;
                }
            }
            LogUtil.e("TicketManager", "setLoginInfo failed errMsg = " + errMsg);
        }
    };

    /**
     * Passed to getLoginInfo so a pending request does not by itself keep the listener reachable.
     */
    public final WeakReference<CommonBusiness.LiveLoginListener> weakLoginListener = new WeakReference<>(loginListener);

    public static TicketManager getInstance() {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[202] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54417);
            if (proxyOneArg.isSupported) {
                return (TicketManager) proxyOneArg.result;
            }
        }
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // from both creating one.
        if (instance == null) {
            synchronized (TicketManager.class) {
                if (instance == null) {
                    instance = new TicketManager();
                }
            }
        }
        return instance;
    }

    public TicketManager() {

    }

    public final void forceUpdate(final int sdkType,
                                  final String sdkAppId,
                                  final StringPairCallback ticketInfo,
                                  final String showId) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[203] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(sdkType), sdkAppId, ticketInfo, showId}, this, 54430);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // A null callback ends the call with only a log, and no request is sent.
        if (ticketInfo == null) {
            LogUtil.e("TicketManager", "forceUpdate ticketInfo is null");
            return;
        }
        KaraokeProvider.getCommonBusiness().getLoginInfo(showId, sdkType, sdkAppId, ticketInfo, weakLoginListener);
    }

    public void getTicket(final int sdkType,
                          final String sdkAppId,
                          final StringPairCallback ticketInfo,
                          final String showId,
                          boolean force) {
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[205] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(sdkType), sdkAppId, ticketInfo, showId, Boolean.valueOf(force)}, this, 54444);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (ticketInfo == null) {
            LogUtil.e("TicketManager", "getTicket ticketInfo is null");
            return;
        }
        LogUtil.e("TicketManager", "getTicket groupId=" + showId + " forceUpdate=" + force + " sdkType:" + sdkType + " sdkAppId:" + sdkAppId);
        SignatureRecord data = KaraokeProvider.getIbHelper().getSignatureRecord();
        if (data != null) {
            LogUtil.e("TicketManager", "getTicket data=" + data.identifier + " Interval=" + data.expireTime);
        }
        // Refetches when nothing is stored, either field is empty, or force is true; otherwise a
        // record whose expireTime is still ahead is served from cache and an expired one is
        // refetched.
        if (data == null || ((TextUtils.isEmpty(data.identifier) || TextUtils.isEmpty(data.signature)) || force)) {
            forceUpdate(sdkType, sdkAppId, ticketInfo, showId);
        } else if (new Date().before(data.expireTime)) {
            LogUtil.e("TicketManager", "getTicket setTickInfo");
            // Cached values reach the callback immediately, before getTicket returns.
            ticketInfo.onEvent(data.identifier, data.signature);
        } else {
            forceUpdate(sdkType, sdkAppId, ticketInfo, showId);
        }
    }
}
