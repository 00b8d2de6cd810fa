/*
 * Assembles payment parameters from the current account state: a pf string, its prefix, a fixed
 * key, and a session id and type. buildMidasNeedInfo and buildGiftMidasInfo then pack these into
 * MidasNeedInfo and Gift.MidasNeedInfo. The pf, prefix, session id and session type each check
 * isExtended before isLoggedIn, so an account for which both are true takes the qq branch, and
 * only accounts where both are false get the guest values. Each method except getPfKey first
 * checks a bit of SwordSwitches.switches14 and returns SwordProxy's result when the proxy reports
 * support.
 */
package com.tencent.karaoke.util;

import app.account.AccountFacade;
import com.tencent.karaoke.account_login.other.PayTokenManager;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.common_.gift.Gift;

import meltezo.MidasNeedInfo;

public class MidasParamUtil {

    public static String getPf(String aid) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[83] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(aid, null, 31865);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        if (AccountFacade.INSTANCE.isExtended()) {
            // Example: for aid "a1" and a last login time of 99, a logged-in account that is not
            // extended gets "desktop_m_wx-2001-android-2001-|aid=a1|-99". The part before "-|aid="
            // is what getPfPrefix returns for the same account state.
            return "desktop_m_qq-2001-android-2001-|aid=" + aid + "|" + "-" + AccountFacade.INSTANCE.getLastLoginTime();
        }
        if (AccountFacade.INSTANCE.isLoggedIn()) {
            return "desktop_m_wx-2001-android-2001-|aid=" + aid + "|" + "-" + AccountFacade.INSTANCE.getLastLoginTime();
        }
        return "desktop_m_guest-2001-android-2001-|aid=" + aid + "|" + "-" + AccountFacade.INSTANCE.getLastLoginTime();
    }

    public static String getPfPrefix() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[84] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 31874);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        if (AccountFacade.INSTANCE.isExtended()) {
            return "desktop_m_qq-2001-android-2001";
        }
        if (AccountFacade.INSTANCE.isLoggedIn()) {
            return "desktop_m_wx-2001-android-2001";
        }
        return "desktop_m_guest-2001-android-2001";
    }

    public static MidasNeedInfo buildMidasNeedInfo(String aid) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[86] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(aid, null, 31894);
            if (proxyOneArg.isSupported) {
                return (MidasNeedInfo) proxyOneArg.result;
            }
        }
        // Each field comes from a separate call, so the account state is read again for each one.
        // The pay token is empty for logged-in accounts and comes from PayTokenManager otherwise.
        return new MidasNeedInfo(getPf(aid), getPfKey(), getSessionId(), getSessionType(), AccountFacade.INSTANCE.isLoggedIn() ? "" : PayTokenManager.INSTANCE.getPayToken());
    }

    public static Gift.MidasNeedInfo buildGiftMidasInfo(String aid) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[87] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(aid, null, 31901);
            if (proxyOneArg.isSupported) {
                return (Gift.MidasNeedInfo) proxyOneArg.result;
            }
        }
        // Carries the same five values as buildMidasNeedInfo and also sets the platform to 2.
        return Gift.MidasNeedInfo.newBuilder()
                .setPf(getPf(aid))
                .setPfKey(getPfKey())
                .setSessionId(getSessionId())
                .setSessionType(getSessionType())
                .setPayToken(AccountFacade.INSTANCE.isLoggedIn() ? "" : PayTokenManager.INSTANCE.getPayToken())
                .setPlatform(2)
                .build();
    }

    public static String getPfKey() {
        // Constant key, returned without the proxy check that the other getters make.
        return "pfKey";
    }

    public static String getSessionId() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[84] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 31879);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Session id and type follow the same qq, wx, guest order as getPf, so all three agree for
        // one account state.
        if (AccountFacade.INSTANCE.isExtended()) {
            return RalroZaConstants.QQ_SESSION_ID;
        } else if (AccountFacade.INSTANCE.isLoggedIn()) {
            return RalroZaConstants.WX_SESSION_ID;
        } else {
            return RalroZaConstants.GUEST_SESSION_ID;
        }
    }

    public static String getSessionType() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[85] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 31886);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        if (AccountFacade.INSTANCE.isExtended()) {
            return RalroZaConstants.QQ_SESSION_TYPE;
        } else if (AccountFacade.INSTANCE.isLoggedIn()) {
            return RalroZaConstants.WX_SESSION_TYPE;
        } else {
            return RalroZaConstants.GUEST_SESSION_TYPE;
        }
    }
}
