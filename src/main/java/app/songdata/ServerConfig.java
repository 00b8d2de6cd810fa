/*
 * Holds one server entry and converts it to and from a single string of seven fields joined by
 * "@;". parse reads name, ip, port, type, mode, timeout and expireTime in exactly the order
 * toString writes them, so those fields round-trip. All other fields keep their declared defaults
 * after parse.
 */
package app.songdata;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ServerConfig {
    public String name;
    public String ip = "8.8.8.8";
    public int port;
    public int index;
    public int type = 102;
    public int mode = 1;
    public int level;
    /**
     * index, level, priority, tag and the fields from lastUpdate through retryCount are never
     * written or read by the string form.
     */
    public int priority = -1;
    public long timeout = Integer.MAX_VALUE;
    public long expireTime = -1;
    public long lastUpdate = -1;
    public long lastSuccess = -1;
    public long lastFailure = -1;
    public long minDelay = -1;
    public long maxDelay = -1;
    public long retryCount = -1;
    public String tag;

    /** The host the speed test races: the config's name, e.g. "https://host.example". */
    public String getHost() {
        return name;
    }

    public static ServerConfig parse(String str) {
        byte[] switches22 = SwordSwitches.switches22;
        // When this bit is set and SwordProxy reports support, its result replaces parsing.
        if (switches22 != null && ((switches22[204] >> 1) & 1) > 0) {
            SwordProxyResult SwordProxyResult = SwordProxy.proxyOneArg(str, null, 52034);
            if (SwordProxyResult.isSupported) {
                return (ServerConfig) SwordProxyResult.result;
            }
        }
        String[] vecStr = str.split("@;");
        // split drops trailing empty strings, so an empty expireTime, or a name or ip containing
        // "@;", changes the count and gives null. Example: "n@;h@;80@;102@;1@;5000@;-1" splits
        // into exactly seven parts.
        if (vecStr.length != 7) {
            return null;
        }

        ServerConfig serverConfig = new ServerConfig();
        serverConfig.name = vecStr[0];
        serverConfig.ip = vecStr[1];
        // Non-numeric text in port, type, mode, timeout or expireTime throws NumberFormatException
        // rather than returning null.
        serverConfig.port = Integer.valueOf(vecStr[2]);
        serverConfig.type = Integer.valueOf(vecStr[3]);
        serverConfig.mode = Integer.valueOf(vecStr[4]);
        serverConfig.timeout = Long.valueOf(vecStr[5]);
        serverConfig.expireTime =  Long.valueOf(vecStr[6]);

        return serverConfig;
    }

    @Override
    public String toString() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[204] & 1) > 0) {
            SwordProxyResult SwordProxyResult = SwordProxy.proxyOneArg(null, this, 52033);
            if (SwordProxyResult.isSupported) {
                return (String) SwordProxyResult.result;
            }
        }
        StringBuffer strBuffer = new StringBuffer();

        strBuffer.append(name);
        strBuffer.append("@;");
        strBuffer.append(ip);
        strBuffer.append("@;");
        strBuffer.append(port);
        strBuffer.append("@;");
        strBuffer.append(type);
        strBuffer.append("@;");
        strBuffer.append(mode);
        strBuffer.append("@;");
        strBuffer.append(timeout);
        strBuffer.append("@;");
        strBuffer.append(expireTime);

        return strBuffer.toString();
    }
}
