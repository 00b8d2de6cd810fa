/*
 * Keeps one process-wide WeChat SDK handle and answers whether the WeChat app is installed. The
 * first getInstance call builds the handle from the application context, and later calls return it
 * and ignore their context. isWxInstalled asks the package manager for the WeChat package each
 * time it is called.
 */
package wechatsdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The app's one link to the WeChat SDK (sign-in requests from WechatAuth) and whether the WeChat
 * app is installed.
 */
public class WechatSdkHelper {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Volatile, so the double-checked getInstance hands other threads a fully built instance.
     */
    private static volatile WechatSdkHelper sInstance;

    private final Context context;
    private final IWXAPI api;

    private WechatSdkHelper(Context context) {
        this.context = context;
        this.api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, false);
    }

    public static WechatSdkHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (WechatSdkHelper.class) {
                if (sInstance == null) {
                    // The application context is kept, so the singleton does not hold the caller's
                    // activity.
                    sInstance = new WechatSdkHelper(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean isWxInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means the package is present.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
