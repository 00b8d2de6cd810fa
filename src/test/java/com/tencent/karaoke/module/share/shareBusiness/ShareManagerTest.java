/*
 * Checks ShareManager's copy-link path inside a plain Application. The Global holders are
 * initialised by hand, and share is called with an item that carries a URL and a channel. The main
 * looper is then drained, and the clipboard and the completion callback are checked.
 */
package com.tencent.karaoke.module.share.shareBusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import app.audio.GlobalRuntime;
import com.tencent.base.Global;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareManagerTest {

    /** The share panel's copy-link item (channel 13) puts the item's link on the clipboard and completes the share. */
    @Test
    public void copyLinkChannelCopiesTheShareLinkAndCompletes() {
        // Every holder is given the same application before sharing, because the plain Application
        // does none of the app's start-up work.
        Global.init(RuntimeEnvironment.getApplication());
        GlobalRuntime.init(RuntimeEnvironment.getApplication());
        com.lordaren.karaoke.lib.lib_util.Global.INSTANCE.init(RuntimeEnvironment.getApplication());
        com.lordaren.base.util.AppContextHolder.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareItemParcel item = new ShareItemParcel();
        item.shareUrl = "https://share.example/play?s=abc";
        item.setShareChannel(13);
        // A one-element array lets the lambda record the call, since a lambda can only capture
        // effectively final locals.
        boolean[] completed = {false};

        ShareManager.INSTANCE.share(new WeakReference<>(activity), item, null, () -> {
            completed[0] = true;
            return Unit.INSTANCE;
        });
        // Drains the main looper so that work posted by share has run before the clipboard is
        // read.
        ShadowLooper.idleMainLooper();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal getShareLinkUrl(). The next assertion only requires that URL
        // to begin with shareUrl.
        assertEquals(item.getShareLinkUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(item.getShareLinkUrl().startsWith("https://share.example/play?s=abc"));
        assertTrue(completed[0]);
    }
}
