/*
 * Fetches recommended users, turns them into RecommendFollowData and shows them, and handles
 * follow and unfollow results for the same list. View calls go through proxyView, a dynamic proxy
 * around the softly held view whose handler runs them on the main thread, so callbacks can arrive
 * on any thread. requestRecUsers stores useSecondRecType and feedUid, which the success and
 * failure callbacks later read, so it has to run first. Follow results update the view, the
 * UidSetPresenter set and an event bus item.
 */
package app.cysatia;

import android.content.Context;
import android.os.Handler;

import app.social.BatchFollowListener;
import app.social.CancelFollowListener;
import app.user.uid.UidSetPresenter;
import app.account.AccountFacade;
import user.page.UserPageView;
import service.ServiceLocator;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.module.user.data.RecommendFollowData;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import nornetia.UserInfo;

public class RecommendFollowPresenter implements RecommendFollowApi<RecommendFollowData>, BatchFollowListener,
        CancelFollowListener, CommonBusiness.RecUsersListener {

    public Context context;
    public Handler mainHandler;
    /**
     * Once this soft reference is cleared, calls made through the proxy are silently dropped.
     */
    public SoftReference<FollowView<RecommendFollowData>> presenterRef;
    public FollowView<RecommendFollowData> proxyView;

    /**
     * Both fields are set by requestRecUsers and read by the rec-user callbacks. A second request
     * made before the first answer arrives overwrites them, so the first answer is stored and
     * shown with the newer values.
     */
    public boolean useSecondRecType;
    public long feedUid;
    // Calls on the main thread go straight to the view; others are posted to the main thread.
    public InvocationHandler invocationHandler = (proxy, method, args) -> {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[134] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{proxy, method, args}, this, 3476);
            if (result.isSupported) {
                return result.result;
            }
        }
        // Off the main thread the proxy returns null at once, which fits the void methods of
        // FollowView; the real call runs later through invokeOnView.
        Object ret = null;
        if (Thread.currentThread() == mainHandler.getLooper().getThread()) {
            FollowView<RecommendFollowData> presenter = presenterRef.get();
            if (presenter != null) {
                // On this path an exception from the view is not caught and reaches the proxy's
                // caller, unlike the posted path.
                ret = method.invoke(presenter, args);
            }
        } else {
            mainHandler.post(() -> invokeOnView(method, args));
        }
        return ret;
    };

    public RecommendFollowPresenter(Context context, FollowView<RecommendFollowData> presenter) {
        this.context = context;
        mainHandler = new Handler(context.getMainLooper());
        presenterRef = new SoftReference<>(presenter);
        // invocationHandler is a field initializer, so it is set before this body runs.
        // getInterfaces lists only the interfaces the view's own class declares. If FollowView is
        // inherited only from a superclass, the proxy does not implement it and the cast fails
        // with ClassCastException.
        proxyView = (FollowView<RecommendFollowData>) Proxy.newProxyInstance(this.getClass().getClassLoader(),
                presenter.getClass().getInterfaces(), invocationHandler);
    }

    /**
     * Runs on the main thread after a post. The view is looked up again because it may have been
     * cleared since, and any exception is printed rather than thrown.
     */
    private void invokeOnView(Method method, Object[] args) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[134] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{method, args}, this, 3478);
            if (result.isSupported) {
                return;
            }
        }
        try {
            FollowView<RecommendFollowData> presenter = presenterRef.get();
            if (presenter != null) {
                LogUtil.d("FollowPresenter", "proxy invoke " + method.getName());
                method.invoke(presenter, args);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestRecUsers(long feedUid, boolean isOldType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[128] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{feedUid, isOldType}, this, 3429);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("FollowPresenter", "getRecUser start");
        // Stored before the request so onGetRecUsers and onGetRecUsersFail can read them.
        useSecondRecType = isOldType;
        this.feedUid = feedUid;
        // The second argument is 2 when useSecondRecType is true, else 1. The presenter is passed
        // weakly, so it must stay referenced until the callback arrives.
        KaraokeProvider.getCommonBusiness().getRecUsers(7, useSecondRecType ? 2 : 1, 20, 0L, new WeakReference<CommonBusiness.RecUsersListener>(this));
    }

    @Override
    public void follow(RecommendFollowData recommendFollowData, int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[129] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{recommendFollowData, position}, this, 3439);
            if (result.isSupported) {
                return;
            }
        }
        // Passes this presenter weakly as the listener, with the target user's uid and timestamp.
        ServiceLocator.getInstance().getService(UserPageView.class).loadFollowList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), recommendFollowData.getUserInfo().uUid, recommendFollowData.getUserInfo().uTimeStamp);
    }

    /**
     * Null input gives an empty list and null items are skipped, so [a, null, b] yields two
     * entries; every entry is built with the same uid.
     */
    public final List<RecommendFollowData> buildRecommendList(List<UserInfo> cmdList, long uid) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[132] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{cmdList, uid}, this, 3461);
            if (result.isSupported) {
                return (List<RecommendFollowData>) result.result;
            }
        }
        List<RecommendFollowData> result = new ArrayList<>();
        if (cmdList != null) {
            for (UserInfo item : cmdList) {
                if (item == null) {
                    continue;
                }
                RecommendFollowData data = RecommendFollowData.createFromResponse(item, uid);
                result.add(data);
            }
        }
        return result;
    }

    @Override
    public void cancelFollow(RecommendFollowData recommendFollowData, int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[129] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{recommendFollowData, position}, this, 3435);
            if (result.isSupported) {
                return;
            }
        }
        // Same pattern as follow, but only the target uid is passed.
        ServiceLocator.getInstance().getService(UserPageView.class).loadVisitors(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), recommendFollowData.getUserInfo().uUid);
    }

    @Override
    public void onGetRecUsers(List<UserInfo> cmdList, int clearExpire, boolean hasMore) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[132] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{cmdList, clearExpire, hasMore}, this, 3464);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("FollowPresenter", "onGetRecUsers success");
        List<RecommendFollowData> conList = buildRecommendList(cmdList, feedUid);
        // The second rec type goes to setRecommendFollows without feedUid. Otherwise
        // addRecommendFollows gets feedUid, the same key onGetRecUsersFail later passes to
        // getRecommendFollows.
        if (useSecondRecType) {
            ServiceLocator.getInstance().getService(UserPageView.class).setRecommendFollows(conList);
        } else {
            ServiceLocator.getInstance().getService(UserPageView.class).addRecommendFollows(conList, feedUid);
        }
        // The proxy moves this call onto the main thread when the callback arrives on another
        // thread.
        proxyView.showRecUsers(conList, useSecondRecType, hasMore);
    }

    @Override
    public void onGetRecUsersFail(String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[133] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(errMsg, this, 3469);
            if (result.isSupported) {
                return;
            }
        }
        // Falls back to what the service holds for feedUid, passing false as the last flag, then
        // shows the error.
        final List<RecommendFollowData> recommendFollowDataList = ServiceLocator.getInstance().getService(UserPageView.class).getRecommendFollows(feedUid);
        proxyView.showRecUsers(recommendFollowDataList, useSecondRecType, false);
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void sendErrorMessage(final String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[132] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(errMsg, this, 3457);
            if (result.isSupported) {
                return;
            }
        }
        // Only a toast; the view state is unchanged.
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void setBatchFollowResult(ArrayList<Long> addUidList, boolean succ, String faildCallback) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[130] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{addUidList, succ, faildCallback}, this, 3444);
            if (result.isSupported) {
                return;
            }
        }
        // Only the first uid is used, so on success the list must hold at least one entry or
        // get(0) throws. A failure changes nothing and shows nothing.
        if (succ) {
            proxyView.setFollowState(addUidList.get(0), true);
            // Following removes the uid from the UidSetPresenter set, and cancelling adds it back.
            // The event carries the uid, the new state and 4.
            ServiceLocator.getInstance().getService(UidSetPresenter.class).removeFollowUid(addUidList.get(0));
            EventBusFacade.postEvent(new AdapterItem(addUidList.get(0), true, 4));
        }
    }

    @Override
    public void setCancelFollowResult(long uid, boolean succ) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[131] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uid, succ}, this, 3450);
            if (result.isSupported) {
                return;
            }
        }
        if (succ) {
            proxyView.setFollowState(uid, false);
            ServiceLocator.getInstance().getService(UidSetPresenter.class).addFollowUid(uid);
            EventBusFacade.postEvent(new AdapterItem(uid, false, 4));
        }
        // Unlike the batch follow result, both outcomes show a toast.
        ToastUtils.showShortRes(succ ? R.string.cancel_follow_success : R.string.cancel_follow_fail);
    }
}
