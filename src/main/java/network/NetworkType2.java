package network;

import com.tencent.base.os.info.NetworkType;

import app.ralroza.switches.NetworkUtil;

/**
 * The report parameter "n": the type of the active network, read now.
 */
public final class NetworkType2 {
    private NetworkType2() {
    }

    public static String getNetworkType() {
        NetworkType type = NetworkUtil.getNetworkType();
        return type == null ? NetworkType.NONE.name() : type.name();
    }
}
