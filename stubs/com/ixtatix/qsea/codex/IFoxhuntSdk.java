// Stand-in for the anti-fraud (foxhunt) SDK's public interface, which FoxhuntSdk hands out and
// FoxhuntSdkImpl implements.
package com.ixtatix.qsea.codex;

import android.content.Context;

public interface IFoxhuntSdk {
    IFoxhuntSdk setUserInfo(String key, String value);

    void setReportUrl(String url, int serverId, String serverKey);

    void setSoPath(String path);

    String getVersion();

    String getEvent();

    String getTick();

    boolean init(Context context);

    boolean report();
}
