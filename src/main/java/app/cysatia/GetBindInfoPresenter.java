/*
 * Loads the user's bind infos and refreshes a header view in a recycler list with them.
 * queryBindInfo asks the RoomView service, passing a weak reference to this presenter. The answer
 * comes back through onBindList, which drops non-zero error codes and posts refreshHeader to the
 * main thread. refreshHeader decides whether upload authorization is on, switches the header
 * between friends state and authorize prompt, shows bind infos when authorized, re-attaches the
 * header and notifies the adapter.
 */
package app.cysatia;

import RENLARO.BindInfo;

import android.content.Context;
import android.os.Handler;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.authorize.AuthorizeBindProvider;
import app.callback7.BindListCallback;
import app.room.RoomView;
import service.ServiceLocator;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class GetBindInfoPresenter implements BindListCallback {

    public final Handler mainHandler;
    /**
     * Soft references may be cleared under memory pressure, so every get() below is null-checked
     * and a cleared view is skipped.
     */
    public final SoftReference<KRecyclerView> recyclerRef;
    public final SoftReference<AuthBindInfoView> headerRef;
    public AuthorizeBindProvider reporter;

    public GetBindInfoPresenter(Context context, KRecyclerView recyclerView, AuthBindInfoView header, AuthorizeBindProvider reporter) {
        this.recyclerRef = new SoftReference(recyclerView);
        this.headerRef = new SoftReference(header);
        this.mainHandler = new Handler(context.getMainLooper());
        this.reporter = reporter;
    }


    private void refreshHeader(ArrayList<BindInfo> bindInfoList) {
        byte[] switches2 = SwordSwitches.switches2;
        // Same guard as the other methods: a set bit plus a supported proxy result skips the body.
        if (switches2 != null && (switches2[125] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(bindInfoList, this, 3404);
            if (result.isSupported) {
                return;
            }
        }
        boolean isAuthOpen;
        // Above API 22 the runtime permission check decides. Otherwise the account's upload_auth
        // preference decides; it defaults to false, so a missing value shows the authorize prompt.
        if (RalroZaPermissionUtilK.INSTANCE.isAboveApi22()) {
            isAuthOpen = RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(7);
        } else {
            isAuthOpen = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).getBoolean("upload_auth", false);
        }
        final AuthBindInfoView header = headerRef.get();
        if (header != null) {
            if (isAuthOpen) {
                header.showFriendsState();
            } else {
                header.showAuthorizePrompt();
            }
        }
        // A null or empty list skips only this loop; the header state above and the list refresh
        // below still run.
        if (bindInfoList != null && bindInfoList.size() > 0) {
            for (BindInfo bindInfo : bindInfoList) {
                // only bind infos of open type 10000 are shown in the header
                if (bindInfo.opentype != 10000) {
                    continue;
                }
                AuthBindInfoView bindHeader = headerRef.get();
                if (bindHeader != null && isAuthOpen) {
                    bindHeader.showBindInfo(bindInfo);
                }
            }
        }

        // Traced case by case, the header ends up attached once whenever it is non-null. When
        // pending, it is removed and added. When not pending, it is removed, then the authorized
        // or unauthorized branch removes and adds it again. This assumes isPending returns the
        // same value on each call.
        if (recyclerRef != null) {
            KRecyclerView recyclerView = recyclerRef.get();
            if (recyclerView != null) {
                AccountFacade accountFacade = AccountFacade.instance;
                if (accountFacade.isPending()) {
                    if (header != null) {
                        recyclerView.removeHeaderViewWithoutNotifyAdapter(header);
                        recyclerView.addHeaderViewWithoutNotifyAdapter(header);
                    }

                } else {
                    if (header != null) {
                        recyclerView.removeHeaderViewWithoutNotifyAdapter(header);
                    }
                }
                if (isAuthOpen && !accountFacade.isPending()) {
                    if (header != null) {
                        recyclerView.removeHeaderViewWithoutNotifyAdapter(header);
                        recyclerView.addHeaderViewWithoutNotifyAdapter(header);
                    }

                }
                if (!isAuthOpen && !accountFacade.isPending()) {
                    if (header != null) {
                        recyclerView.removeHeaderViewWithoutNotifyAdapter(header);
                        recyclerView.addHeaderViewWithoutNotifyAdapter(header);
                    }

                }
                // The WithoutNotifyAdapter calls leave the adapter unaware, so one full
                // notifyDataSetChanged publishes both the header changes and the new bind infos.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindList(ArrayList<BindInfo> bindInfoList, int errCode, String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[124] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{bindInfoList, errCode, errMsg}, this, 3400);
            if (result.isSupported) {
                return;
            }
        }
        // A failed query changes nothing on screen, and the error is neither logged nor shown
        // here.
        if (errCode != 0) {
            return;
        }
        // refreshHeader touches views, so it is posted to the main looper rather than run on the
        // callback's thread.
        mainHandler.post(() -> refreshHeader(bindInfoList));
    }

    public void queryBindInfo(long uUid) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[124] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(uUid, this, 3396);
            if (result.isSupported) {
                return;
            }
        }
        // The service receives only a weak reference to this presenter, so the result reaches
        // onBindList only while the presenter is kept referenced elsewhere.
        ServiceLocator.getInstance().getService(RoomView.class).showUserCard(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime());
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[125] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(errMsg, this, 3402);
            if (result.isSupported) {
                return;
            }
        }
        // Logs only; the header is left as it was.
        LogUtil.e(GetBindInfoPresenter.class.getSimpleName(), "FriendsGetBindInfoPresenter fail:" + errMsg);

    }


}
