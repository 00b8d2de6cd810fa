/*
 * Hosts the local song list screen at the "/module_record/local_song_list" route. onCreate shows a
 * LocalSongFragment built from the launch extras. onNewIntent hands the extras of each later
 * intent to the fragments already attached. Each method first tests a SwordProxy switch bit and
 * returns early when the proxy reports that it handled the call.
 */
package com.tencent.ralroza.record.module.local.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import java.util.List;

@MiniBarMarker
@Route(path = "/module_record/local_song_list")
public class LocalSongActivity extends KtvContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[194] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 20756).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The fragment gets the launch extras as they are, so it can read the same keys the caller
        // put on the intent.
        startContainerFragment(LocalSongFragment.class, this.getIntent().getExtras());
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[195] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(intent, this, 20761).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls see the extras just delivered,
        // not the launch ones.
        setIntent(intent);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Each attached LocalSongFragment receives the new extras. If none is attached, the new
        // intent changes nothing on screen.
        for (Fragment fragment : fragments) {
            if (fragment instanceof LocalSongFragment) {
                ((LocalSongFragment) fragment).onRestoreState(intent.getExtras());
            }
        }
    }

}
