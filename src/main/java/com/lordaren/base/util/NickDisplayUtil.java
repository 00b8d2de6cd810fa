package com.lordaren.base.util;

import com.tencent.karaoke.KaraokeProvider;

/**
 * How nicknames are shown where room is short: cut to their first characters, unless the server's
 * "SwitchConfig" asks for them in full.
 */
public final class NickDisplayUtil {
    private NickDisplayUtil() {
    }

    public static boolean keepFullNick() {
        return KaraokeProvider.getConfigManager().getConfigInt("SwitchConfig", "KeepFullNick", 0) == 1;
    }
}
