/*
 * Checks a common dialog built through its builder on a bare AppCompat activity under Robolectric.
 * The first test shows it and reads the title, message and both button labels from the standard
 * alert views. It then clicks the positive button and expects the listener to get BUTTON_POSITIVE
 * and the dialog to close. The second test shows, dismisses and shows the same dialog again, then
 * expects destroying the activity to close it.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KaraCommonDialogTest {

    @Test
    public void dialogShowsTitleMessageButtonsAndAnswersClick() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // -99 is no DialogInterface button constant, so the later check passes only if the
        // listener wrote the clicked button's value.
        final int[] clicked = {-99};
        KaraCommonDialog dialog = new KaraCommonDialog.Builder(activity)
                .setTitle("Delete song")
                .setMessage("Really delete?")
                .setPositiveButton("Delete", (d, which) -> clicked[0] = which)
                .setNegativeButton("Cancel", null)
                .show();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        assertEquals("Delete song", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Really delete?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Delete", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Cancel", negative.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's handling may be posted to the main looper; idling runs it before the
        // listener's value and the closed state are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDialogShownAgainClosesWhenItsActivityIsDestroyed() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        KaraCommonDialog dialog = new KaraCommonDialog.Builder(controller.get())
                .setMessage("Really delete?")
                .show();
        // Dismissing and showing again makes the destroy check apply to a reopened dialog, not
        // only to its first show.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        controller.pause().stop().destroy();
        // The test never dismisses the dialog after the second show, so it can only be closed here
        // by something tied to the activity's destruction.
        assertFalse(dialog.isShowing());
    }
}
