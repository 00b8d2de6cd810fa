/*
 * Keeps one ExposurePage per page name and moves page registration, view exposure, pause, resume
 * and removal onto a single background HandlerThread. The public register, expose, pause, resume
 * and remove methods only post a runnable to exposureHandler. The private methods those runnables
 * call do the work and touch pageManagers on that thread, in the order the calls were posted. A
 * page must be registered before views are exposed for it, because addExposureView drops views
 * whose page is not in the map. Most methods first test a bit in SwordSwitches.switches22; when
 * the bit is set and SwordProxy reports the call as supported, they return early or return the
 * proxy's result instead of running their body.
 */
package app.exposure4;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import observer.ExposureObserver;

public class ExposureManager {

    /**
     * Maps page name to page object. A name keeps its first page until removePage drops it,
     * because both create methods return when the name is already present. It is a plain HashMap,
     * so the posting methods keep all of their writes on the exposure thread.
     */
    public Map<String, ExposurePage> pageManagers = new HashMap<>();
    /**
     * Chooses the page type in both create methods: true builds ExposurePage2 with the callback
     * handler, and false builds ExposurePage without one.
     */
    public boolean useDetailManager = true;

    /**
     * 曝光相关的逻辑运行于这个线程
     */
    public HandlerThread exposureThread;
    /**
     * Bound to exposureThread's looper, so posted runnables run one at a time in posting order.
     */
    public Handler exposureHandler;

    /**
     * Created on the first getInstance call that the proxy does not serve.
     */
    public static volatile ExposureManager instance;
    /**
     * Stays null until getCallbackHandler creates it on its own thread, after which it is reused
     * for every later ExposurePage2.
     */
    public Handler callbackHandler;

    // 0 表示不使用， 1 表示使用
    // 默认-1 表示还没有检测过
    public int callbackThreadMode = -1;

    /**
     * Time of the last stale-page sweep, in SystemClock.elapsedRealtime milliseconds. Because it
     * starts at 0, the first fragment page created more than 24 hours after boot triggers a sweep
     * if any page already exists.
     */
    public long lastCleanupTime = 0;

    public ExposureManager() {
        exposureThread = new HandlerThread("Exposure_Thread");
        // The thread is started before getLooper is called, because getLooper waits until the
        // thread's looper exists; the handler on the next line needs that looper.
        exposureThread.start();

        exposureHandler = new Handler(exposureThread.getLooper());
    }

    public static ExposureManager getInstance() {
        byte[] switches22 = SwordSwitches.switches22;
        // When the switch bit is set and the proxy supports the call, the proxy's result is
        // returned in place of the shared instance.
        if (switches22 != null && (switches22[229] >> 2 & 1) > 0) {
            final SwordProxyResult swordReturn = SwordProxy.proxyOneArg(null, null, 52235);
            if (swordReturn.isSupported) {
                return (ExposureManager) swordReturn.result;
            }
        }
        // Lazy creation on first use; later calls return the same manager with the same threads.
        if (instance == null) {
            instance = new ExposureManager();
        }
        return instance;
    }

    public void registerActivity(final Activity activity, final String pageName) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[231] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, pageName}, this, 52251).isSupported) {
            return;
        }
        // Only posts the work; the page is created later on the exposure thread, so exposeView
        // calls posted after this one will find it.
        exposureHandler.post(() -> ExposureManager.this.createPageForActivity(activity, pageName));
    }

    public void registerFragment(final Fragment fragment, final String pageName) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[230] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragment, pageName}, this, 52247).isSupported) {
            return;
        }
        // createPageForFragment takes the name first, so the arguments are swapped relative to
        // this method.
        exposureHandler.post(() -> ExposureManager.this.createPageForFragment(pageName, fragment));
    }

    public void exposeView(final String fragmentName, final View view, final String tag, final ExposureConfig exposure, WeakReference<ExposureObserver> observer, final Object... params) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[233] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragmentName, view, tag, exposure, observer, params}, this, 52268).isSupported) {
            return;
        }
        // The observer reference and params array are passed through to the page unchanged when
        // the runnable runs.
        exposureHandler.post(() -> ExposureManager.this.addExposureView(fragmentName, view, tag, exposure, observer, params));
    }

    public void addExposureItems(final String page, final List<String> list){
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[233] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{page, list}, this, 52271).isSupported) {
            return;
        }
        // A null or empty list returns here without posting anything.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Copies the list so that changes the caller makes after this call do not reach the posted
        // runnable.
        final ArrayList<String> keys = new ArrayList<>(list);
        exposureHandler.post(new Runnable() {
            @Override
            public void run() {
                ExposureManager.this.addExposureItemsInternal(page, keys);
            }
        });
    }

    /**
     * Runs on the exposure thread and removes the given keys from the named page through
     * removeExposureViews. It does nothing for an empty name or an unknown page.
     */
    private void addExposureItemsInternal(String page, ArrayList keys) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[234] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{page, keys}, this, 52273).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(page)) {
            return;
        }
        ExposurePage exposurePage = pageManagers.get(page);
        if (exposurePage != null) {
            exposurePage.removeExposureViews(keys);
        }
    }

    public void removePageAsync(final String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[231] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52254).isSupported) {
            return;
        }
        // Removal happens on the exposure thread after any earlier posted work, such as pending
        // exposeView calls for the same page.
        exposureHandler.post(() -> ExposureManager.this.removePageInternal(page));
    }

    public void resumePage(final String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[232] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52259).isSupported) {
            return;
        }
        // Posts the resume, so it takes effect only after any earlier posted work for the page has
        // run.
        exposureHandler.post(() -> ExposureManager.this.resumePageInternal(page));
    }

    public void pausePage(final String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[232] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52263).isSupported) {
            return;
        }
        // Posts the pause, so it takes effect only after any earlier posted work for the page has
        // run.
        exposureHandler.post(() -> ExposureManager.this.pausePageInternal(page));
    }

    /**
     * Runs on the exposure thread with the arguments given to exposeView. An empty page name or
     * tag, a null view, or an unregistered page each log and return without adding anything.
     */
    private void addExposureView(String pageName, View view, String tag, ExposureConfig exposure, WeakReference<ExposureObserver> weakReference, Object[] params) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[234] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pageName, view, tag, exposure, weakReference, params}, this, 52276).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(pageName) || view == null || TextUtils.isEmpty(tag)) {
            LogUtil.i("KaraExposureManager", "addExposureView fail, just return.");
            return;
        }
        ExposurePage page = pageManagers.get(pageName);
        if(page == null){
            LogUtil.i("KaraExposureManager", "addExposureView fail, page == null.");
            return;
        }
        // Hands the view to the page together with its tag, config, observer reference and params.
        page.addExposureView(view, tag, exposure, weakReference, params);
    }

    /**
     * Runs on the exposure thread; an empty name is ignored before removePage is called.
     */
    private void removePageInternal(String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[235] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52281).isSupported) {
            return;
        }
        if(TextUtils.isEmpty(page)){
            return;
        }
        removePage(page);
    }

    private void pausePageInternal(String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[234] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52279).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(page)) {
            return;
        }
        // An empty name has already returned, so pauseExposure only sees non-empty names from this
        // path.
        pauseExposure(page);
    }

    private void resumePageInternal(String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[234] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52280).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(page)) {
            return;
        }

        // An empty name has already returned, so resumeExposure only sees non-empty names from
        // this path.
        resumeExposure(page);
    }

    /**
     * Runs on the exposure thread. Besides creating the page, it may first sweep out inactive
     * pages; the activity path never does this sweep.
     */
    private void createPageForFragment(String pageName, Fragment fragment) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[235] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pageName, fragment}, this, 52283).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(pageName)) {
            return;
        }

        // 避免多次 create
        if (pageManagers.get(pageName) != null) {
            return;
        }

        // 清理历史的 page
        if (SystemClock.elapsedRealtime() - lastCleanupTime > 24 * 3600 * 1000L && !pageManagers.isEmpty()) {
            // The timestamp is set before the sweep, so the next sweep waits another 24 hours. For
            // example, at 90,000,000 ms with the last sweep at 0, the gap exceeds 86,400,000 ms
            // and pages are swept. With an empty map the timestamp is left unchanged.
            lastCleanupTime = SystemClock.elapsedRealtime();

            Iterator<String> keys = pageManagers.keySet().iterator();
            // Names are collected first and removed afterwards, because removing map entries while
            // iterating the key set would throw ConcurrentModificationException.
            ArrayList<String> needRemoved = new ArrayList<>();
            while (keys.hasNext()) {
                String page = keys.next();
                // Pages whose isActive returns false are removed and released through removePage.
                if (!pageManagers.get(page).isActive()) {
                    needRemoved.add(page);
                }
            }
            for(int i=0; i<needRemoved.size(); ++i){
                removePage(needRemoved.get(i));
            }
        }

        // Only the selected branch of the conditional is evaluated, so getCallbackHandler runs,
        // and may start the callback thread, only when ExposurePage2 is chosen.
        ExposurePage pageManager = useDetailManager ? new ExposurePage2(fragment, pageName, exposureThread, getCallbackHandler()) : new ExposurePage(fragment, pageName, exposureThread);
        pageManagers.put(pageName, pageManager);
    }

    /**
     * Runs on the exposure thread. A null activity, an empty name or an existing page returns
     * without creating anything, and no stale-page sweep happens here.
     */
    private void createPageForActivity(final Activity activity, final String pageName) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[235] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, pageName}, this, 52282).isSupported) {
            return;
        }
        if (activity == null || TextUtils.isEmpty(pageName)) {
            return;
        }
        if (pageManagers.get(pageName) != null) {
            return;
        }
        ExposurePage pageManager = useDetailManager ? new ExposurePage2(activity, pageName, exposureThread, getCallbackHandler()) : new ExposurePage(activity, pageName, exposureThread);
        pageManagers.put(pageName, pageManager);
    }

    /**
     * When called directly, this runs on the caller's thread. The page is taken out of the map
     * before it is released, and an unknown name does nothing.
     */
    public final void removePage(final String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[232] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52257).isSupported) {
            return;
        }
        ExposurePage exposurePage = pageManagers.remove(page);
        if (exposurePage != null) {
            exposurePage.release();
        }
    }

    /**
     * When called directly, this runs on the caller's thread rather than the exposure thread; an
     * unknown page name is ignored.
     */
    public final void pauseExposure(String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[233] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52266).isSupported) {
            return;
        }
        ExposurePage pageManager = pageManagers.get(page);
        if (pageManager == null) {
            return;
        }
        pageManager.pause();
    }

    /**
     * When called directly, this runs on the caller's thread rather than the exposure thread; an
     * unknown page name is ignored.
     */
    public final void resumeExposure(String page) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[232] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 52260).isSupported) {
            return;
        }
        ExposurePage pageManager = pageManagers.get(page);
        if (pageManager == null) {
            return;
        }
        pageManager.resume();
    }

    /**
     * Returns the shared callback handler, creating the handler and its thread on the first call.
     */
    @Nullable
    public final Handler getCallbackHandler() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[230] >> 1 & 1) > 0) {
            final SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 52242);
            if (swordProxyResult.isSupported) {
                return (Handler) swordProxyResult.result;
            }
        }
        // The mode is fixed to 1 on the first call, so the check below passes then and the thread
        // is created once. Later calls skip this block and return the stored handler.
        if(callbackThreadMode == -1){
            callbackThreadMode = 1;
            LogUtil.i("KaraExposureManager", "useCallbackThread -> " + callbackThreadMode);

            if(callbackThreadMode == 1 && callbackHandler == null){
                HandlerThread handlerThread = new HandlerThread("Exposure_callback_thread");
                handlerThread.start();

                callbackHandler = new Handler(handlerThread.getLooper());
            }
        }
        return callbackHandler;
    }
}
