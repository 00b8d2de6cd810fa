/*
 * Drives a phone sign-in through the LoginApi service looked up from ServiceLocator. Server
 * replies are read from files in a temporary folder that the WnsReplies.PROPERTY system property
 * points at. The test writes a reply file, sets the property, calls reportWnsLogin with an SMS
 * callback and polls until onLoginSuccess sets a flag. It then checks AccountFacade's current uid
 * and guest state.
 */
package app.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.account.AccountFacade;
import app.login.LoginApi;

import auth.SmsCodeCallback;

import com.tencent.wns.service.WnsReplies;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import service.ServiceLocator;

/** A phone sign-in that the server's replies answer makes the phone's account the current one, not a guest. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        // Clearing the property keeps later tests from reading this test's reply folder, which
        // TemporaryFolder deletes.
        System.clearProperty(WnsReplies.PROPERTY);
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void phoneSignInMakesTheFolderAccountCurrent() throws Exception {
        // The reply file is named after the phone number passed to reportWnsLogin and holds the
        // uid 20002 that the final assertion expects.
        Files.writeString(new File(replies.getRoot(), "phone.+6313800000000").toPath(), "20002");
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());
        // An array lets the anonymous callback set the flag that the wait loop reads.
        boolean[] signedIn = {false};
        SmsCodeCallback callback = new SmsCodeCallback() {
            @Override
            public void onCodeFailed(int resultCode, String errorMsg) {
            }

            @Override
            public void onLoginSuccess() {
                signedIn[0] = true;
            }

            @Override
            public void onLoginFailed(int resultCode, String errorMsg) {
            }
        };

        // The callback goes in a WeakReference, and the local variable keeps it reachable while
        // the loop waits.
        ServiceLocator.getInstance().getService(LoginApi.class).reportWnsLogin(0, "+6313800000000", "+63",
                "13800000000", "123456", null, "", new WeakReference<>(callback));
        // Waits at most 100 rounds of 100 ms, about 10 s, idling the main looper each round so
        // posted sign-in steps run; it stops early once the flag is set.
        for (int wait = 0; !signedIn[0] && wait < 100; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // 20002 matches the reply file's content, so the current account came from that reply.
        assertEquals(20002L, AccountFacade.getInstance().getCurrentUid());
        assertFalse(AccountFacade.getInstance().isGuest());
    }
}
