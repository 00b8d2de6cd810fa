/*
 * Process-wide holder, reached through INSTANCE, for vocal fade-in and fade-out settings. Both
 * start disabled, with a 2500 ms fade-in and a 5000 ms fade-out.
 */
package io.callback;

import com.tencent.component.utils.LogUtil;

/*
 * 人声渐入、渐出控制类
 */
public class VoiceFadeInOutManager {

    public static final VoiceFadeInOutManager INSTANCE = new VoiceFadeInOutManager();

    //演唱渐入策略控制标记
    public boolean mAllowAccFadeIn = false;
    //跳转渐入的时间
    public int jumpFadeInMilliSeconds = 2500;

    //渐出策略控制标记
    public boolean mAllowAccFadeOut = false;
    //渐出的时间
    public int mFadeOutMilliSeconds = 5000;

    public int getJumpFadeInMilliSeconds() {
        return jumpFadeInMilliSeconds;
    }

    public int getFadeOutMilliSeconds() {
        return mFadeOutMilliSeconds;
    }

    public void initSentenceFadeInFunc(int jumpFadeInMilliSeconds) {
        // Only a positive duration enables fade-in. A value of 0 disables it and is still stored
        // as the duration.
        this.mAllowAccFadeIn = jumpFadeInMilliSeconds > 0;
        this.jumpFadeInMilliSeconds = jumpFadeInMilliSeconds;
        LogUtil.i("VoiceFadeInOutManager", "initSentenceFadeInFunc(), mAllowAccFadeIn:" + mAllowAccFadeIn + ", jumpFadeInMilliSeconds:" + jumpFadeInMilliSeconds);
    }

    public boolean isAllowAccFadeIn() {
        return mAllowAccFadeIn;
    }

    /**
     * No method here changes mAllowAccFadeOut or mFadeOutMilliSeconds, so they keep their defaults
     * unless the public fields are assigned directly.
     */
    public boolean isFadeOutEnabled() {
        return mAllowAccFadeOut;
    }

}
