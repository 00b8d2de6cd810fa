/*
 * Keeps one shared engine that connects the app to the WNS client. initialize stores the listener
 * and crash reporter, builds the client through WnsClientManager, then starts the service; the
 * start callback records readiness in serviceReady. In the main process, app foreground and
 * background changes switch the client's background mode on a pool thread. Most methods first
 * check a SwordSwitches bit, and when SwordProxy reports support they return its result instead of
 * running the body.
 */
package netconfig;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.tencent.base.os.Native;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.client.WnsServiceHost;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.AppUtils;
import com.lordaren.base.util.ProcessUtil2;

import taskpool.TaskExecutor;
import taskpool.ThreadPools;
import wns.switchenv.WnsClientAdapter;
import wns.switchenv.WnsClientManager;

public class NetworkEngine implements ActivityCallbacks.AppStatusChangedListener {

	/**
	 * Volatile so that the double-checked locking in getInstance gives other threads a fully
	 * constructed engine.
	 */
	public static volatile NetworkEngine instance;
	private static final String TAG_WNS = "NetworkEngine";

	/**
	 * initialize replaces this value, and initEngine passes it together with config to
	 * WnsClientManager.setup.
	 */
	public NetConfig listener = new NetConfig();

	/**
	 * Volatile so that threads reading without the lock still see the value last written by
	 * setServiceReady.
	 */
	public volatile boolean serviceReady = false;

	/**
	 * Starts empty rather than null until setVersionInfo overwrites it.
	 */
	public String channelId = "";
	public String versionName;
	public CrashReporter config;

	/**
	 * startWns2 swaps in the adapter's LiveData, so observers attached to this initial instance
	 * stop receiving anything.
	 */
	public MutableLiveData<String> statusLiveData = new MutableLiveData<>();

	public static NetworkEngine getInstance() {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[50] >> 7) & 1) <= 0) {
			} else {
				SwordProxyResult vProxyResult = SwordProxy.proxyOneArg(null, null, 55608);
				if (vProxyResult.isSupported) {
					return (NetworkEngine) vProxyResult.result;
				}
			}
		}
		if (instance == null) {
			synchronized (NetworkEngine.class) {
				// The second check inside the lock stops two racing callers from both constructing
				// an engine.
				if (instance == null)
					instance = new NetworkEngine();
			}
		}

		return instance;
	}

	/**
	 * 切到后台
	 */
	private Object enterBackground(TaskExecutor.Token tk) {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[58] >> 2) & 1) <= 0) {
			} else {
				SwordProxyResult vProxyResult = SwordProxy.proxyOneArg(tk, this, 55667);
				if (vProxyResult.isSupported) {
					return vProxyResult.result;
				}
			}
		}
		// Builds the client on demand, so a switch arriving before initialize still has a client
		// to call.
		if (WnsClientManager.getInstance().getWnsClient() == null) {
			initEngine();
		}
		WnsClientManager.getInstance().getWnsClient().setBackgroundMode(true);
		// The Token parameter and Object return let this be submitted as a pool task; null is its
		// result.
		return null;
	}

	/**
	 * 切到前台
	 */
	private Object enterForeground(TaskExecutor.Token tk) {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[58] >> 7) & 1) <= 0) {
			} else {
				SwordProxyResult vProxyResult = SwordProxy.proxyOneArg(tk, this, 55672);
				if (vProxyResult.isSupported) {
					return vProxyResult.result;
				}
			}
		}
		if (WnsClientManager.getInstance().getWnsClient() == null) {
			initEngine();
		}
		WnsClientManager.getInstance().getWnsClient().setBackgroundMode(false);
		return null;
	}

	private void onWnsStarted(WnsServiceHost.ServiceStartResult result) {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[57] >> 6) & 1) <= 0) {
			} else {
				SwordProxyResult vProxyResult = SwordProxy.proxyOneArg(result, this, 55663);
				if (vProxyResult.isSupported) {
					return;
				}
			}
		}
		// Any result other than Success, not only an explicit failure, marks the service not
		// ready.
		if (result == WnsServiceHost.ServiceStartResult.Success) {
			LogUtil.i(TAG_WNS, "onServiceStarted(): wns启动成功");
			setServiceReady(true);
		} else {
			setServiceReady(false);
		}
	}

	public MutableLiveData<String> getStatusLiveData() {
		return statusLiveData;
	}

	public CrashReporter getConfig() {
		return config;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getVersionName() {
		return versionName;
	}

	public final void initEngine() {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[50] >> 3) & 1) <= 0) {
			} else if (SwordProxy.proxyOneArg(null,this,55604).isSupported) {
				return;
			}
		}
		// setup runs first, so the stored crash reporter and listener are in the manager before
		// the client is built.
		WnsClientManager.getInstance().setup(config,listener);
		WnsClientManager.getInstance().initWnsClient();
	}

	/** The country that the WNS client reported; setVersionInfo keeps it as channelId. */
	public String getCountryCode() {
		return channelId;
	}

	public void setVersionInfo(String appVersionName, String appChannelId) {
		versionName = appVersionName;
		channelId = appChannelId;
	}

	public synchronized void setServiceReady(boolean ready) {
		serviceReady = ready;
	}

	public void initialize(NetConfig config, WnsClientAdapter adapter, CrashReporter reporter) {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[52] >> 1) & 1) <= 0) {
			} else {
				SwordProxyResult vProxyResult = SwordProxy.proxyMoreArgs(new Object[] { config,
						adapter, reporter, }, this, 55618);
				if (vProxyResult.isSupported) {
					return;
				}
			}
		}
		// Both fields are stored before initEngine, which reads them.
		listener = config;
		this.config = reporter;
		if (ProcessUtil2.isMainProcess()) {
			AppUtils.registerAppStatusChangedListener(this);
		}
		// Has to run before startWns2, which calls getWnsClient() without a null check.
		initEngine();
		try {
			startWns2(adapter);
		} catch (Native.NativeException e1) {
			LogUtil.e(TAG_WNS, e1.getMessage(), e1);
		}
	}

	@Override
	public void onBackground(Activity activity) {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[49] >> 7) & 1) <= 0) {
			} else {
				SwordProxyResult vProxyResult = SwordProxy.proxyOneArg(activity, this, 55600);
				if (vProxyResult.isSupported) {
					return;
				}
			}
		}
		// Moves the client switch off the calling thread onto the default pool.
		ThreadPools.getDefaultThreadPool().submit(this::enterBackground);
	}

	@Override
	public void onForeground(Activity activity) {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[48] >> 6) & 1) <= 0) {
			} else {
				SwordProxyResult vProxyResult = SwordProxy.proxyOneArg(activity, this, 55591);
				if (vProxyResult.isSupported) {
					return;
				}
			}
		}
		ThreadPools.getDefaultThreadPool().submit(this::enterForeground);
	}

	public final boolean startWns2(WnsClientAdapter adapter) {
		{
			byte[] bArr = SwordSwitches.switches24;
			if (bArr == null || ((bArr[56] >> 7) & 1) <= 0) {
			} else {
				SwordProxyResult vProxyResult = SwordProxy.proxyOneArg(adapter, this, 55656);
				if (vProxyResult.isSupported) {
					return ((Boolean) vProxyResult.result).booleanValue();
				}
			}
		}
		LogUtil.i(TAG_WNS, "startWns(): start");
		// A null adapter skips the LiveData swap and observer registration but still starts the
		// service.
		if (adapter != null) {
			statusLiveData = adapter.getStatusLiveData();
			WnsClientManager.getInstance().getWnsClient().addObserver(adapter);
		}
		// Returns startService2's own result; readiness arrives separately through onWnsStarted.
		return WnsClientManager.getInstance().getWnsClient().startService2(this::onWnsStarted);
	}
}
