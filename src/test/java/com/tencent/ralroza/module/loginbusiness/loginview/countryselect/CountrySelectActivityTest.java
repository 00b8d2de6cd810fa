/*
 * Gives the country page a server reply from a temporary folder, then opens the activity and waits
 * for its list to fill. The test encodes a GetCountryCallingCodesRsp with two codes into a
 * PacketData under the command key. It writes that packet to a file named after the prefixed
 * command and points the WnsReplies property at the folder before the activity starts. The After
 * method clears that property and puts the host's Instrumentation back into ActivityThread.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.countryselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belrinor.singpal.R;
import com.tencent.wns.service.WnsReplies;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import RENLARO.GetCountryCallingCodesRsp;
import packet.PacketData;
import ralrotro.CountryCallingCode;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The phone login's country page asks the server before anyone is signed in and lists its codes under their index letters. */
@RunWith(RobolectricTestRunner.class)
public class CountrySelectActivityTest {
    /**
     * A fresh folder for each test, deleted afterwards, so one test's reply files are never read
     * by another.
     */
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        // Cleared so a later test in the same JVM does not pick up this test's reply folder.
        System.clearProperty(WnsReplies.PROPERTY);
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        // The field is set through reflection, putting back the Instrumentation that the app's
        // start replaced.
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void listsTheServersCodesWithoutASignIn() throws Exception {
        ArrayList<CountryCallingCode> codes = new ArrayList<>();
        // Two codes with different index letters, F and J: with one index row and one code row per
        // letter the list should hold 2 × 2 = 4 items.
        codes.add(new CountryCallingCode("France", "33", "F"));
        codes.add(new CountryCallingCode("Japan", "81", "J"));
        PacketData packet = new PacketData();
        packet.setEncodeName("utf8");
        // The packet's key is the bare command, while the file name on the next line adds the
        // prefix in front of it.
        packet.put("login.get_country_calling_codes", new GetCountryCallingCodesRsp(codes, codes.get(0)));
        Files.write(new File(replies.getRoot(), "ralroza.login.get_country_calling_codes").toPath(), packet.encode());
        // Set before the activity is built, because the page asks the server while it starts.
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());

        CountrySelectActivity activity = Robolectric.buildActivity(CountrySelectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_country);
        assertNotNull(list);
        // Waits at most 50 rounds of 100 ms, about five seconds, idling the main looper each round
        // so a reply handled off the main thread can reach the adapter; it stops once any item
        // shows.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.shadowMainLooper().idle();
        }
        // an index row and a code row for each letter
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
