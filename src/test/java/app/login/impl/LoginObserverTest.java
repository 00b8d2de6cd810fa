/*
 * Exercises LoginServiceImpl's observer registration against account changes driven through
 * AccountManager2 and LoginStateManager. Each step sets the active account, posts an account check
 * and drains the main looper, then reads a counter that the observer increments.
 */
package app.login.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.config4.AppInitializer;
import app.login5.DismissListener;

import c20.AccountManager2;

import com.lordaren.base.login.account_login.Data.Account;
import com.tencent.ralroza.module.loginbusiness.loginmanager.LoginStateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A login observer hears each change of the signed-in account until it is unregistered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginObserverTest {

    @Test
    public void registeredObserverHearsAccountChangesUntilUnregistered() {
        // The app is initialized before the singletons below are fetched.
        AppInitializer.initApplication(RuntimeEnvironment.getApplication());
        AccountManager2 accounts = AccountManager2.getInstance();
        LoginServiceImpl login = new LoginServiceImpl();
        int[] heard = {0};
        // A one-element array lets the lambda increment a counter that the test reads afterwards.
        DismissListener observer = () -> heard[0]++;

        login.registerLoginObserver(observer);
        accounts.addActiveAccount(new Account("10001", 1));
        LoginStateManager.INSTANCE.postAccountCheck();
        // The check is posted, so it runs only once the main looper is idled, before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard[0]);

        // The same account again is no change.
        LoginStateManager.INSTANCE.postAccountCheck();
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays at 1 because rechecking while account 10001 is still active is not a
        // change.
        assertEquals(1, heard[0]);

        login.unregisterLoginObserver(observer);
        accounts.addActiveAccount(new Account("10002", 1));
        LoginStateManager.INSTANCE.postAccountCheck();
        shadowOf(Looper.getMainLooper()).idle();
        // Account 10002 is a real change, yet the count stays at 1 because the observer was
        // removed first.
        assertEquals(1, heard[0]);
    }
}
