/*
 * Static accessors for upload settings. Most read the UploadEnvironment registered in
 * UploadContext and return a fallback when none is registered: 0, an empty string, null or a
 * default port list. This lets them be called before UploadContext.init. Others turn network state
 * into small integer codes, or pick an upload host, or an "address,port" string, from an
 * environment code.
 */
package upload5;

import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkUtil;
import app.upload.UploadEnvironment;
import com.tencent.base.os.info.ServiceProvider;

import java.util.HashMap;

public final class UploadConfig
{
    public static final int[] widthLimits = new int[] { 1440, 1200, 700 };
    public static final HashMap<String, Integer> ipPortCache = new HashMap<String, Integer>();

    /**
     * Mobile networks map the carrier to 1, 2 or 3 through CarrierCategory. Wi-Fi defers to the
     * environment's network type through operatorCategory. Any other state gives 0.
     */
    public static final int carrierCategory()
    {
        if (NetworkUtil.isMobileNetwork())
            return CarrierCategory.toCategory(NetworkUtil.getMobileInfo().getProvider());
        if (NetworkUtil.isWifiNetwork())
            return operatorCategory();
        return 0;
    }

    /**
     * WIFI maps to 1, MOBILE_3G to 2 and MOBILE_2G to 3. Every other type, and a null state, maps
     * to 0.
     */
    public static int currentNetworkType()
    {
        NetworkState2 networkState = NetworkUtil.getNetworkState();
        if (networkState == null)
            return 0;
        int i;
        switch (networkState.getType())
        {
          default:
            return 0;
          case WIFI:
            i = 1;
            break;
          case MOBILE_3G:
            i = 2;
            break;
          case MOBILE_2G:
            i = 3;
        }
        return i;
    }

    public static final int getSdkVersion()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment == null)
            return 0;
        return environment.getPlatform();
    }

    public static final String getAccountId()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment != null)
            return environment.getGuid();
        return "";
    }

    public static final String getBackupIp()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment == null)
            return "";
        // The value comes from UploadEnvironment.getAppId(). getUploadAddress uses it as the host
        // for environment code 4.
        return environment.getAppId();
    }

    public static final int getBackupPort()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment == null)
            return 0;
        return environment.getAppVersion();
    }

    public static final String getBackupRoute(int index)
    {
        String str = null;
        // Only index 0 or 1 yields a value, and both return the same getBackupUploadIp(). Other
        // indexes, or a missing client, return null.
        if ((index > -1) && (index < 2))
        {
            UploadEnvironment environment = UploadContext.getClient();
            if (environment == null)
                return null;
            str = environment.getBackupUploadIp();
            UploadLog.logInfo("Configuration", "getBackupRoute:" + index + " currentOperatorCategory:" + carrierCategory() + "; " + str);
        }
        return str;
    }

    public static final long getUid()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment != null)
            return environment.getUin();
        return 0L;
    }

    public static final int operatorCategory()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment == null)
            return 0;
        // Environment network type 3 maps to 3, 5 to 2 and 8 to 1. Any other value, or no client,
        // gives 0.
        int i = environment.getNetworkType();
        if (i == 3)
            return 3;
        if (i == 5)
            return 2;
        if (i == 8)
            return 1;
        return 0;
    }

    public static final String queryConfig(String group, String key)
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment == null)
            return null;
        return environment.getConfig(group, key);
    }

    public static final String getPortList()
    {
        UploadEnvironment environment = UploadContext.getClient();
        // The comma-separated default is used both without a client and when the environment's
        // getSdkVersion() returns null.
        if (environment == null)
            return "80,443,8080,14000";
        String str = environment.getSdkVersion();
        if (str == null)
            return "80,443,8080,14000";
        return str;
    }

    public static final String getNetworkName()
    {
        return NetworkUtil.getNetworkInfo().getName();
    }

    public static final com.tencent.wns.client.a_2 getWnsClientInstance()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment == null)
            return null;
        return environment.getWnsClient();
    }

    public static final String getDeviceInfo()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment != null)
            return environment.getDeviceInfo();
        return "";
    }

    public static final String getUploadHost(int env)
    {
        // Codes 0 and 1 share one fixed host. Every other code returns null.
        if ((env > -1) && (env < 2))
            return "upload.songs.example";
        return null;
    }

    public static final String getUploadAddress(int env) {
        String str1 = "203.0.113.1";
        int i = 80;
        switch (env) {
            case 2:
                str1 = "testupload.songs.example";
                i = 80;
                break;
            case 3:
                str1 = "203.0.113.2";
                i = 80;
                break;
            case 5:
                str1 = "203.0.113.3";
                i = 80;
                break;
            case 6:
                str1 = "203.0.113.3";
                i = 8080;
                break;
            case 7:
                str1 = "203.0.113.3";
                i = 443;
                break;
            case 8:
                str1 = "203.0.113.3";
                i = 14000;
                break;
            case 4:
                // This branch reads the host and port from the registered environment. With no
                // client, getBackupIp returns "" and getBackupPort returns 0, so the result is
                // ",0".
                str1 = getBackupIp();
                i = getBackupPort();
                UploadLog.logInfo("Configuration", "set userdefined upload env.   ip = " + str1 + " port = " + i);
                break;
            case 30:
                i = 18128;
                str1 = "203.0.113.1";
                break;
            case 31:
                i = 18084;
                str1 = "203.0.113.1";
                break;
            case 32:
                i = 18074;
                str1 = "203.0.113.1";
                break;
            default:
                i = 19995;
                str1 = "203.0.113.4";
                break;
        }
        String str2 = str1 + "," + i;
        return str2;
    }

    public static final boolean isUploadEnabled()
    {
        UploadEnvironment environment = UploadContext.getClient();
        if (environment != null)
            return environment.isDebugMode();
        return false;
    }

    public static final class CarrierCategory
    {
        public static int toCategory(ServiceProvider provider)
        {
            // Switching on a null enum throws NullPointerException, so the provider must be
            // non-null. Providers other than the three listed give 0.
            switch (provider)
            {
            default:
                return 0;
            case CHINA_MOBILE:
                return 1;
            case CHINA_UNICOM:
                return 2;
            case CHINA_TELECOM:
                return 3;
            }
        }
    }
}
