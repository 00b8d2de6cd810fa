/*
 * Opens the phone code page with its fragment, country code and number set in the intent, idles
 * the main looper, and checks that the tip text names the full number. The After method puts the
 * host's Instrumentation back into ActivityThread, which the app's start replaced.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.phone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belrinor.singpal.R;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The phone sign-in's code page opens (Play services' SMS check on attach) and names the number the code went to. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationActivityTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void codePageNamesTheNumber() {
        // The fragment to show is named by class name in the INTENT_FRAGMENT extra, in the same
        // form that container intents elsewhere in this code carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneVerificationActivity.class)
                .putExtra(KtvContainerActivity.INTENT_FRAGMENT, PhoneVerificationFragment.class.getName())
                .putExtra("key_country_code", "44")
                .putExtra("key_phone_number", "7700900123");
        PhoneVerificationActivity activity = Robolectric.buildActivity(PhoneVerificationActivity.class, intent).setup().get();
        // Runs work that the activity and fragment posted during setup, so the tip text is filled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView tip = activity.findViewById(R.id.tv_tip);
        // Country code 44 joined to 7700900123 gives 447700900123, so the tip must hold both parts
        // with nothing between them; the tip text is passed as the failure message so a mismatch
        // shows it.
        assertTrue(tip.getText().toString(), tip.getText().toString().contains("447700900123"));
    }
}
