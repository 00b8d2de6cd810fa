/*
 * Song-folder activity built on BaseLiveActivity that only adds logging around creation, new
 * intents and finish, leaving the behaviour to the superclass. Each override first lets SwordProxy
 * take the call when its switch bit is set.
 */
package com.tencent.karaoke.module.live.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 这个 Activity 是狂拽酷炫的歌单
 */
public class LiveSongFolderActivity extends BaseLiveActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[162] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(savedInstanceState, this, 18100).isSupported) {
                return;
            }
        }
        LogUtil.d("LiveSongFolderActivity", "onCreate");
        super.onCreate(savedInstanceState);
    }

    /**
     * setIntent runs before super.onNewIntent, so getIntent() already returns the new intent to
     * the superclass and to any later reader.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[162] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg(intent, this, 18104).isSupported) {
                return;
            }
        }
        LogUtil.d("LiveSongFolderActivity", "on new intent");
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void finish() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[163] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 18106).isSupported) {
                return;
            }
        }
        LogUtil.d("LiveSongFolderActivity", "finish");
        super.finish();
    }
}
