/*
 * Wraps an AdapterClickCallback so that each list item click can first be checked by the login
 * window manager. onItemClick asks tryLoginIntercept, and when that returns false the wrapped
 * callback gets the click at once, on the calling thread. When it returns true, a ClickCallback
 * holding the click has gone to checkAndShowLoginDialog. If that callback later fires,
 * forwardClick and postClick post dispatchClick to the worker handler, so the replayed click
 * reaches the wrapped callback on the worker thread instead. With a null wrapped callback, the
 * checks return their defaults and notifications do nothing.
 */
package anonymous.interceptor;

import android.view.View;
import android.widget.AdapterView;

import app.login5.LoginState;
import com.lordaren.base.util.ActivityUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaLoginWindowManager;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final AdapterClickCallback listener;

    public ItemClickListener(AdapterClickCallback callback) {
        this.listener = callback;
    }

    /**
     * Static entry point that lets ClickCallback reach the private postClick.
     */
    public static void forwardClick(ItemClickListener controller, AdapterView parent, View clickedView, int position, long rowId, int param1, int param2) {
        controller.postClick(parent, clickedView, position, rowId, param1, param2);
    }

    private void dispatchClick(AdapterView parent, View clickedView, int position, long rowId) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[105] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{parent, clickedView, Integer.valueOf(position), Long.valueOf(rowId)}, this, 32047).isSupported) {
            notifyListener(parent, clickedView, position, rowId);
        }
    }

    /**
     * Posting defers delivery: the click reaches notifyListener on the worker handler's thread
     * after this method returns, carrying only the four original click arguments.
     */
    private void postClick(AdapterView parent, View clickedView, int position, long rowId, int param1, int param2) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[103] >> 5) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{parent, clickedView, Integer.valueOf(position), Long.valueOf(rowId), Integer.valueOf(param1), Integer.valueOf(param2)}, this, 32030).isSupported) {
            KaraokeProvider.getWorkerHandler().post(() -> dispatchClick(parent, clickedView, position, rowId));
        }
    }

    /**
     * Returns true when the login flow has taken over the click, so the caller must not deliver
     * it. Clicks the wrapped callback marks as ignored skip the login check and return false.
     * Otherwise clickedView must be non-null, because its id goes into the LoginState's retryCount
     * field. The dialog is requested over ActivityUtil.getTopActivity().
     */
    public final boolean tryLoginIntercept(AdapterView<?> parent, View clickedView, int position, long rowId) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[101] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, clickedView, Integer.valueOf(position), Long.valueOf(rowId)}, this, 32014);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (shouldIgnore(clickedView)) {
            return false;
        }
        LoginState loginState = new LoginState(getDialogType(), getInterceptorType(clickedView));
        loginState.retryCount = clickedView.getId();
        return RalrozaLoginWindowManager.instance.checkAndShowLoginDialog(ActivityUtil.getTopActivity(), loginState, new ClickCallback(this, parent, clickedView, position, rowId));
    }

    /**
     * Defaults to 1 when there is no wrapped callback; the value becomes the first LoginState
     * argument.
     */
    public int getDialogType() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[96] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 31973);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        AdapterClickCallback adapterClickCallback = this.listener;
        if (adapterClickCallback != null) {
            return adapterClickCallback.getDialogType();
        }
        return 1;
    }

    /**
     * Defaults to 0 when there is no wrapped callback; the value becomes the second LoginState
     * argument.
     */
    public int getInterceptorType(View clickedView) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[97] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(clickedView, this, 31981);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        AdapterClickCallback adapterClickCallback = this.listener;
        if (adapterClickCallback != null) {
            return adapterClickCallback.getInterceptorType(clickedView);
        }
        return 0;
    }

    public final void notifyListener(AdapterView<?> parent, View clickedView, int position, long rowId) {
        byte[] switches = SwordSwitches.switches14;
        // A flag is used instead of an early return, so both a proxy-handled call and a null
        // listener end up doing nothing.
        boolean z = false;
        if (switches != null && ((switches[98] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{parent, clickedView, Integer.valueOf(position), Long.valueOf(rowId)}, this, 31990).isSupported) {
            z = true;
        }
        if (!z && this.listener != null) {
            this.listener.onItemClick(parent, clickedView, position, rowId);
        }
    }

    /**
     * With no wrapped callback, no click is ignored, so every click goes to the login check.
     */
    public final boolean shouldIgnore(View clickedView) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && ((switches[99] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(clickedView, this, 31997);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        AdapterClickCallback adapterClickCallback = this.listener;
        if (adapterClickCallback != null) {
            return adapterClickCallback.ignore(clickedView);
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        byte[] switches = SwordSwitches.switches14;
        if (switches == null || ((switches[95] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(rowId)}, this, 31962).isSupported) {
            // Immediate delivery happens only when the login check did not take the click;
            // otherwise only the ClickCallback path can deliver it.
            if (!tryLoginIntercept(parent, view, position, rowId)) {
                notifyListener(parent, view, position, rowId);
            }
        }
    }
}
