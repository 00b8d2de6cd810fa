/*
 * initData asks the CyleVexPresenter service for relations with type 1, handing over the listener
 * field. The listener's success callback rebuilds the remark cache, and each of its callbacks
 * clears isLoading. getRemarkName answers only after a non-empty result has set isInit. On each
 * initData, mCurrentUid is compared with AccountFacade.instance.getLastLoginTime(), and a
 * different value drops the cache so it reloads. reset clears all state.
 */
package com.tencent.karaoke.util;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountFacade;
import app.ralroza.switches.NetworkUtil;
import app.cylevex.CyleVexPresenter;
import app.search2.AllSearchView;
import app.sword.RecordInfo;
import service.ServiceLocator;

/**
 * Caches remark names keyed by user id, loaded asynchronously through CyleVexPresenter.
 * mLock guards only mRemarkNames.
 */
public class RemarkUtil {
    private static final String TAG = "RemarkUtil";

    /**
     * Apart from reset, the three callbacks below are the only places that clear isLoading after
     * initData sets it. Until one of them runs, further initData calls return early.
     */
    private final AllSearchView iGetAllSearchDataListener = new AllSearchView() {

        @Override
        public void setAllSearchData(List<RecordInfo> list) {
            byte[] bArray = SwordSwitches.switches8;
            if ( bArray != null && ((bArray[215] >> 4 & 1) > 0) ) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(list, this, 18525);
                if (swordProxyResult.isSupported) {
                    return;
                }
            }
            // isLoading is cleared before the list is examined, so an empty result still lets a
            // later initData try again.
            isLoading = false;
            if (list == null || list.size() < 1) {
                LogUtil.d(TAG, "RemarkUtil -> remarks is null");
            } else {
                synchronized (mLock) {
                    LogUtil.d(TAG, "RemarkUtil -> get friends remarks : " + list.size());
                    // A fresh map replaces the old one, so entries missing from this result are
                    // dropped. A repeated key keeps the content of its last record.
                    mRemarkNames = new HashMap<>();
                    for (int i = 0; i < list.size(); i++) {
                        mRemarkNames.put(list.get(i).key, list.get(i).content);
                    }
                }
                // isInit is set only for a non-empty list. An empty list leaves it false, so
                // getRemarkName keeps returning null.
                isInit = true;
            }
        }

        @Override
        public void setAllSearchError(String subject, String msg) {
            byte[] bArray = SwordSwitches.switches8;
            if ( bArray != null && ((bArray[216] >> 2 & 1) > 0) ) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{subject,msg}, this, 18531);
                if (swordProxyResult.isSupported) {
                    return;
                }
            }
            // Errors only end the load. The existing cache and isInit are left as they were.
            isLoading = false;
            LogUtil.d(TAG, "RemarkUtil -> setAllSearchError " + subject + " msg : " + msg);
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] bArray = SwordSwitches.switches8;
            if ( bArray != null && ((bArray[216] >> 5 & 1) > 0) ) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(errMsg, this, 18534);
                if (swordProxyResult.isSupported) {
                    return;
                }
            }
            isLoading = false;
            LogUtil.d(TAG, "RemarkUtil -> sendErrorMessage, msg : " + errMsg);
        }
    };
    private boolean isInit = false;
    private boolean isLoading = false;
    private Map<Long, String> mRemarkNames;

    private long mCurrentUid = 0;

    private final Object mLock = new Object();

    public RemarkUtil() {
    }

    public String getRemarkName(long userid) {
        byte[] bArray = SwordSwitches.switches8;
        if ( bArray != null && ((bArray[218] >> 2 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(userid, this, 18547);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        // Before the first successful load, or after an account change or reset, null is returned
        // without taking the lock.
        if (!isInit) {
            return null;
        }


        synchronized (mLock) {
            if (mRemarkNames == null)
                return null;
            return mRemarkNames.get(userid);
        }
    }

    public void initData() {
        byte[] bArray = SwordSwitches.switches8;
        if ( bArray != null && ((bArray[217] >> 4 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 18541);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // mCurrentUid holds the getLastLoginTime() value of the last started load. Any other
        // value, including the first call after reset when it is 0, drops the cache.
        if (mCurrentUid != AccountFacade.instance.getLastLoginTime()) {
            isInit = false;
            synchronized (mLock) {
                mRemarkNames = null;
            }
        }

        // At most one request is pending at a time. No request is made while the cache is valid or
        // the network is unavailable.
        if (isInit || isLoading || !NetworkUtil.isNetworkAvailable()) {
            return;
        }

        LogUtil.d(TAG, "RemarkUtil -> initData start.");

        isLoading = true;
        // The value is recorded before the request, so a change seen on the next initData drops
        // whatever this load fills in.
        mCurrentUid = AccountFacade.instance.getLastLoginTime();
        //获取哥们信息
        ServiceLocator.getInstance().getService(CyleVexPresenter.class).showRelation(iGetAllSearchDataListener, 1);
    }

    public void reset() {
        // Unlike the account check in initData, reset also clears isLoading and mCurrentUid, so a
        // new load can start at once.
        isInit = false;
        isLoading = false;
        mCurrentUid = 0;
        synchronized (mLock) {
            mRemarkNames = null;
        }
    }
}
