/*
 * Base fragment for one sub page of the VOD page. It turns lifecycle, tab-selection, outer-page
 * and login-prompt events into onActive and onInactive calls on its registered SubPageListeners.
 * Three flags decide activation: selected for this tab, vodSelected for the outer page, and
 * loginShowing for a login prompt. A selection that arrives before rootView exists is deferred and
 * replayed in onViewCreated, and the content view is built lazily on the first selection after
 * that. onUpdate lets a listener take over a refresh and otherwise finishes the refresh itself.
 */
package com.tencent.ralroza.vodpage.container.fragment;

import android.os.Bundle;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodpage.VodFragment;

import app.login.LoginApi;
import app.login5.LoginFragmentListener;
import app.login5.LoginFragmentListener2;
import app.playback.callback.UpdateListener;
import service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public abstract class VodSubFragment extends KtvBaseFragment implements UpdateListener,
        VodFragment.PageLifecycleListener, LoginFragmentListener, LoginFragmentListener2 {

    /**
     * Callbacks from sub page parts; onRefreshRequested returns true when that listener takes over
     * the pending refresh.
     */
    public interface SubPageListener {

        void onActive();

        //pause
        void onInactive();

        void onDataRefresh();

        void onPageRecycle();

        //destroy
        void onFragmentDestroy();

        boolean onRefreshRequested();
    }

    // set when selection arrives before the view exists; replayed in onViewCreated
    public boolean pendingSelect = false;
    /**
     * Whether this tab is selected; set by onSelected and cleared by onDeselected.
     */
    public boolean selected;
    /**
     * Whether the enclosing VOD page is shown; set by onShow and onHide, and required by onResume
     * before activating.
     */
    public boolean vodSelected;
    public View rootView;
    public View contentView;
    /**
     * True while a login prompt covers the page; first read in initData, and every activation path
     * checks it.
     */
    public boolean loginShowing;
    /**
     * Listeners are called in list order, and a duplicate entry gets every callback twice;
     * changing the list from inside a callback throws ConcurrentModificationException.
     */
    public List<SubPageListener> subPageListeners = new ArrayList<>();

    /** The page's name, for logs and reports; each sub page gives its own. */
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onRefresh() {
        LogUtil.d("VodSubFragment", "doVodFragmentRefresh");
    }

    @Override
    public void onDeselected() {
        LogUtil.i("VodSubFragment", "OnFragmentUnSelect");
        // Only selected is cleared, so a later onShow activates nothing until onSelected runs
        // again.
        selected = false;
        for (SubPageListener listener : subPageListeners) {
            listener.onInactive();
        }
    }

    @Override
    public void onUpdate() {
        // if no sub page takes over the refresh, finish it here
        boolean refreshRequested = false;
        // The first listener that returns true stops the loop, so later listeners are not asked;
        // with no listeners the refresh is completed at once.
        for (SubPageListener subPageListener : subPageListeners) {
            if (subPageListener.onRefreshRequested()) {
                refreshRequested = true;
                break;
            }
        }
        if (!refreshRequested) {
            setSubPageRefreshComplete();
        }
    }

    public void setSubPageRefreshComplete() {
        LogUtil.i("VodSubFragment", "setSubPageRefreshComplete");
    }

    public abstract void createContentView();

    public void initData() {
        // Runs once from onCreate, so this value is taken before the view exists.
        loginShowing = ServiceLocator.getInstance().getService(LoginApi.class).canShowLoginDialog(getActivity());
        ServiceLocator.getInstance().getService(LoginApi.class).registerLogoutListener(this);
        ServiceLocator.getInstance().getService(LoginApi.class).removeAccountListener(this);
    }

    public abstract void initView();

    @Override
    public void onSelected() {
        LogUtil.i("VodSubFragment", "OnFragmentSelect");
        selected = true;
        // selected is already true here, so onResume sees the selection even while it is still
        // pending.
        if (rootView == null) {
            pendingSelect = true;
            return;
        }
        // The build runs only while contentView is null, so createContentView must assign it or
        // every selection builds the content again.
        if (contentView == null) {
            createContentView();
            initView();
        }
        // Listeners become active only with no login prompt and the fragment actually visible.
        if (!loginShowing && isActuallyVisible()) {
            for (SubPageListener listener : subPageListeners) {
                listener.onActive();
            }
        }
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i("VodSubFragment", "onCreate: ");
        initData();
    }

    @Override
    public void onDestroy() {
        LogUtil.d("VodSubFragment", "onDestroy:" + this);
        super.onDestroy();
        ServiceLocator.getInstance().getService(LoginApi.class).addAccountListener(this);
        ServiceLocator.getInstance().getService(LoginApi.class).unregisterLogoutListener(this);
        // Listeners hear of the destroy after the superclass has finished its own onDestroy.
        for (SubPageListener listener : subPageListeners) {
            listener.onFragmentDestroy();
        }
    }

    @Override
    public void onLoginFragmentShow() {
        LogUtil.d("VodSubFragment", "onLoginFragmentShow");
        // Every listener goes inactive; onSelected, onResume and onShow all check loginShowing
        // before reactivating.
        loginShowing = true;
        for (SubPageListener listener : subPageListeners) {
            listener.onInactive();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (SubPageListener listener : subPageListeners) {
            listener.onInactive();
        }
    }

    @Override
    public void onResume() {
        LogUtil.i("VodSubFragment", "onResume:" + this);
        super.onResume();
        // All four conditions must hold to activate; for example, selected true with vodSelected
        // false sends onInactive to every listener.
        if (!selected || loginShowing || !isActuallyVisible() || !vodSelected) {
            for (SubPageListener listener : subPageListeners) {
                listener.onInactive();
            }
            return;
        }
        for (SubPageListener subPageListener : subPageListeners) {
            subPageListener.onActive();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If rootView is still null, onSelected sets the flag again and returns, so the replay
        // waits for a later onViewCreated.
        if (pendingSelect) {
            pendingSelect = false;
            onSelected();
        }
    }

    @Override
    public void onHide() {
        LogUtil.d("VodSubFragment", "doVodFragmentUnSelect");
        vodSelected = false;
        for (SubPageListener listener : subPageListeners) {
            listener.onInactive();
        }
    }

    @Override
    public void onShow() {
        LogUtil.d("VodSubFragment", "doVodFragmentSelect");
        vodSelected = true;
        // Unlike onSelected and onResume, this path does not check isActuallyVisible.
        if (!selected || loginShowing) {
            return;
        }
        for (SubPageListener listener : subPageListeners) {
            listener.onActive();
        }
    }
}
