/*
 * Holds one process-wide WNS client that is built lazily from a NetConfig, and forwards ticket,
 * account, verification-code and key calls to it. A config is stored by setClientConfig or setup,
 * and initWnsClient then copies its fields into a Client, registers that Client with WnsGlobal and
 * wraps it in an a_2. Until a config exists, the client stays null, and getWnsClient returns null.
 * Most public methods first test one bit of SwordSwitches.switches24, and if it is set and the
 * proxy reports support, they return the proxy's result instead of running their own body.
 */
package wns.switchenv;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.client.WnsServiceHost;
import com.tencent.wns.client.a_2;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.Client;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.service.WnsGlobal;

import netconfig.CrashReporter;
import netconfig.NetConfig;

import java.util.List;

public class WnsClientManager {
    /**
     * Volatile so the double-checked locking in getInstance cannot publish a reference to a
     * half-constructed manager to another thread.
     */
    public static volatile WnsClientManager instance;
    /**
     * Null until initWnsClient succeeds; the only assignment is in initWnsClient, so once built it
     * is never replaced here.
     */
    public a_2 wnsClient;
    /**
     * Optional; started inside initWnsClient just before each attempt to build the client.
     */
    public CrashReporter listener;
    /**
     * Written only while holding this object's lock, by setClientConfig and setup.
     */
    public NetConfig clientConfig;

    /**
     * At construction clientConfig is still null, so this call builds nothing; the client is
     * created later, once a config arrives.
     */
    public WnsClientManager() {
        initWnsClient();
    }

    public static WnsClientManager getInstance() {
        byte[] bArr = SwordSwitches.switches24;
        // Takes one bit of one array element, here bit 0 of element 52; the array may be null, in
        // which case the normal path always runs.
        if (bArr != null && ((bArr[52] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 55617);
            boolean z = proxyOneArg.isSupported;
            if (z) {
                return (WnsClientManager) proxyOneArg.result;
            }
        }
        // Double-checked locking: the outer test avoids locking once the instance exists, and the
        // inner test stops two racing threads from each constructing one.
        if (instance == null) {
            synchronized (WnsClientManager.class) {
                if (instance == null) {
                    instance = new WnsClientManager();
                }
            }
        }
        return instance;
    }

    public A2Ticket getA2Ticket(String account) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[57] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(account, this, 55658);
            if (proxyOneArg.isSupported) {
                return (A2Ticket) proxyOneArg.result;
            }
        }
        // Goes through getWnsClient, so this call may trigger the lazy build of the client.
        return getWnsClient().p(account);
    }

    public AccountInfo getAccountInfo(String account) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[56] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(account, this, 55655);
            if (proxyOneArg.isSupported) {
                return (AccountInfo) proxyOneArg.result;
            }
        }
        // Reads the field directly rather than calling getWnsClient, so no build is attempted and
        // null is returned while no client exists.
        WnsServiceHost wnsServiceHost = this.wnsClient;
        if (wnsServiceHost != null) {
            return wnsServiceHost.q(account);
        }
        return null;
    }

    public List<AccountInfo> getAccounts() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[59] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 55679);
            if (proxyOneArg.isSupported) {
                return (List) proxyOneArg.result;
            }
        }
        return getWnsClient().r();
    }

    public B2Ticket getB2Ticket(String account, int i) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[57] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{account, i}, this, 55661);
            if (proxyMoreArgs.isSupported) {
                return (B2Ticket) proxyMoreArgs.result;
            }
        }
        return getWnsClient().t(account, i);
    }

    @Nullable
    public NetConfig getClientConfig() {
        return this.clientConfig;
    }

    public void requestCode(String account, int i, String phoneNum, String str, int i2, RemoteCallback.GetCodeCallback getCodeCallback) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[56] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{account, i, phoneNum, str, i2, getCodeCallback}, this, 55650);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // With a null callback the request is dropped without reaching the client.
        if (getCodeCallback != null) {
            getWnsClient().X(account, i, phoneNum, str, i2, getCodeCallback);
        }
    }

    public int getThirdExpireIn(String account) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[59] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(account, this, 55675);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        // A null account returns 0 without touching the client, and so without triggering a build.
        if (account == null) {
            return 0;
        }
        int w = getWnsClient().w(account);
        LogUtil.i("WnsClientManager", "getThirdExpireIn second:" + w);
        return w;
    }

    public a_2 getWnsClient() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[58] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 55666);
            if (proxyOneArg.isSupported) {
                return (a_2) proxyOneArg.result;
            }
        }
        // Lazy build; if no config has been set yet, initWnsClient does nothing and null is
        // returned.
        if (this.wnsClient == null) {
            initWnsClient();
        }
        return this.wnsClient;
    }

    public a_2 getWnsClientFor(NetConfig netConfig) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[58] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(netConfig, this, 55669);
            if (proxyOneArg.isSupported) {
                return (a_2) proxyOneArg.result;
            }
        }
        // The given config is applied only while no client exists; once a client is built, this
        // argument is ignored and not even stored.
        if (this.wnsClient == null) {
            setClientConfig(netConfig);
        }
        return this.wnsClient;
    }

    public void initWnsClient() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[54] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 55637);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // Builds the client only once, and only after a config has been set.
        synchronized (this) {
            if (this.wnsClient == null && this.clientConfig != null) {
                // If the build below fails and a later call retries it, start runs again on the
                // same listener.
                if (this.listener != null) {
                    this.listener.start();
                }
                Client client = new Client();
                client.x(this.clientConfig.getAppId());
                client.N(this.clientConfig.getQua());
                client.X(this.clientConfig.getVersionName());
                client.a0(this.clientConfig.getBuildNumber());
                client.Y(this.clientConfig.getVersion());
                client.O(this.clientConfig.getReleaseVersion());
                client.E(this.clientConfig.getChannel());
                client.W(this.clientConfig.getDeviceInfo());
                client.U(this.clientConfig.getBuilder());
                LogUtil.i("WnsClientManager", "initWnsClient info" + client.toString());
                try {
                    // The global registration happens before the a_2 is constructed, so if that
                    // constructor throws, WnsGlobal keeps this Client while wnsClient stays null.
                    WnsGlobal.setClient(client);
                    this.wnsClient = new a_2(client);
                } catch (Exception e) {
                    LogUtil.e("WnsClientManager", "initWnsClient", e);
                }
            }
        }
    }

    public void setClientConfig(NetConfig netConfig) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[52] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(netConfig, this, 55622);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // The lock is released before initWnsClient, which takes the same lock itself; a new
        // config set after the client exists does not change that client.
        synchronized (this) {
            this.clientConfig = netConfig;
        }
        initWnsClient();
    }

    public void refreshWKey(String str) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[59] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, this, 55676);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // The uid is logged before the call is delegated to the client's H.
        LogUtil.i("WnsClientManager", "refreshWKey uid:" + str);
        getWnsClient().H(str);
    }

    public void updateAccountInfo(String str, AccountInfo accountInfo) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[55] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{str, accountInfo}, this, 55646);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // Delegates to the client's K with the key and account info unchanged; this may trigger
        // the lazy build first.
        getWnsClient().K(str, accountInfo);
    }

    /**
     * Stores the listener and config without building anything, and skips the switch check; the
     * client is created on the next getWnsClient, getWnsClientFor or setClientConfig call.
     */
    public void setup(CrashReporter crashReporter, NetConfig netConfig) {
        synchronized (this) {
            this.listener = crashReporter;
            this.clientConfig = netConfig;
        }
    }

    public void removeAccount(String str) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[59] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, this, 55673);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // Delegates to the client's l0, after the lazy build if no client exists yet.
        getWnsClient().l0(str);
    }
}
