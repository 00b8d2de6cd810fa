/*
 * Process-wide holder, reached through INSTANCE, for whether fade-in after a seek is on and how
 * long it lasts. Fade-in starts enabled at 1000 ms.
 */
package io.callback;

import com.tencent.component.utils.LogUtil;

/*
 * seek 渐入控制类
 */
public class FadeInBySeekManager {

    public static final FadeInBySeekManager INSTANCE = new FadeInBySeekManager();

    // 是否允许渐入
    public boolean mAllowAccFadeIn = true;
    //跳转渐入的时间
    public int jumpFadeInMilliSeconds = 1000;

    public int getJumpFadeInMilliSeconds() {
        return jumpFadeInMilliSeconds;
    }

    public void initSentenceFadeInFunc(int jumpFadeInMilliSeconds) {
        // Whether fade-in is on follows the sign of the value. For 0 or -5, fade-in turns off, yet
        // the value is still stored, so getJumpFadeInMilliSeconds then returns 0 or -5.
        this.mAllowAccFadeIn = jumpFadeInMilliSeconds > 0;
        this.jumpFadeInMilliSeconds = jumpFadeInMilliSeconds;
        LogUtil.i("FadeInBySeekManager", "initSentenceFadeInFunc(), mAllowAccFadeIn:" + mAllowAccFadeIn + ", jumpFadeInMilliSeconds:" + jumpFadeInMilliSeconds);
    }

    public boolean isAllowAccFadeIn() {
        return mAllowAccFadeIn;
    }


}
