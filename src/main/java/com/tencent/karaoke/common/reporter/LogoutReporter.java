package com.tencent.karaoke.common.reporter;

/**
 * What a logout is told against: the login state (1 logged in, 0 not) when the app last went to
 * the background or a logout began, and the elapsedRealtime of the last return to the foreground
 * and of the last logout.
 */
public class LogoutReporter {
    private volatile int loginState;
    private volatile long lastForegroundTime;
    private volatile long lastLogoutTime;

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public void setLastForegroundTime(long lastForegroundTime) {
        this.lastForegroundTime = lastForegroundTime;
    }

    public void setLastLogoutTime(long lastLogoutTime) {
        this.lastLogoutTime = lastLogoutTime;
    }
}
