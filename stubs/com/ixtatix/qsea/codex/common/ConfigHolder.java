// Stand-in for the anti-fraud SDK's holder of the context that its engine works in.
package com.ixtatix.qsea.codex.common;

import android.content.Context;

public class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    public Context context;
}
