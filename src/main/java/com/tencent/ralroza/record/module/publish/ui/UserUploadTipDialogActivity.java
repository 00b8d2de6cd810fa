/*
 * Hosts the upload tip screen as a KtvContainerActivity. UserUploadTipDialogFragment binds itself
 * to this class in its static initializer. The pause, stop, resume and destroy overrides add a log
 * line before calling the superclass. Each override first tests one bit of
 * SwordSwitches.switches10. When that bit is set and SwordProxy reports the call supported, the
 * override returns without reaching the superclass.
 */
package com.tencent.ralroza.record.module.publish.ui;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class UserUploadTipDialogActivity
        extends KtvContainerActivity
{
    /**
     * Tag for the log lines below; the fragment logs under a literal string with the same text.
     */
    public static String TAG = "UserUploadTipDialogActivity";

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[129] >> 6 & 1 ) > 0
                && SwordProxy.proxyOneArg( savedInstanceState, this, 22639 ).isSupported )
        {
            // Returning here skips super.onCreate entirely, so the proxied code takes over the
            // whole callback.
            return;
        }
        super.onCreate( savedInstanceState );
    }

    @Override
    public void onStart()
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[130] >> 2 & 1 ) > 0
                && SwordProxy.proxyOneArg( null, this, 22643 ).isSupported )
        {
            return;
        }
        super.onStart();
    }

    @Override
    public void onPause()
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[131] >> 7 & 1 ) > 0
                && SwordProxy.proxyOneArg( null, this, 22656 ).isSupported )
        {
            return;
        }
        // Logged before super.onPause; concatenating this prints the instance's toString, which
        // tells instances apart.
        LogUtil.i(TAG, "onPause:" + this);
        super.onPause();
    }

    @Override
    public void onStop()
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[130] >> 6 & 1 ) > 0
                && SwordProxy.proxyOneArg( null, this, 22647 ).isSupported )
        {
            return;
        }
        // Same pattern as onPause: log first, then the superclass.
        LogUtil.i(TAG, "onStop:" + this);
        super.onStop();
    }

    @Override
    public void onResume()
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[131] >> 1 & 1 ) > 0
                && SwordProxy.proxyOneArg( null, this, 22650 ).isSupported )
        {
            return;
        }
        LogUtil.i(TAG, "onResume:" + this);
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[132] >> 5 & 1 ) > 0
                && SwordProxy.proxyOneArg( null, this, 22662 ).isSupported )
        {
            return;
        }
        LogUtil.i(TAG, "onDestroy:" + this);
        // Logged before super.onDestroy, so the line appears even if teardown inside the
        // superclass fails.
        super.onDestroy();
    }

}
