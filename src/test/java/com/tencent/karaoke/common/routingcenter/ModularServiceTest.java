package com.tencent.karaoke.common.routingcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import app.audio.GlobalRuntime;
import com.tencent.karaoke.modular.method.TrackServiceImpl;

import floatwindow.FloatWindowManager;
import floatwindow3.FloatPositionStore;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModularServiceTest {

    @Before
    public void startRuntime() {
        // As the app's start does; the first lookup then starts the router (BaseRouter.init).
        GlobalRuntime.init(RuntimeEnvironment.getApplication());
        com.lordaren.karaoke.lib.lib_util.Global.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void serviceIsTheAppsRoutedImplementation() {
        TrackService service = Modular.getTrackService();
        // ARouter's providers table names the @Route implementation, not Modular's empty proxy.
        assertTrue(String.valueOf(service), service instanceof TrackServiceImpl);
    }

    @Test
    public void gamePageAreaIsTheRoomGamesThroughThePartyService() {
        GameService game = Modular.getGameService();
        // One routed object serves both: a game page's players and area are the party room game's.
        assertSame(Modular.getPartyService(), game);
        game.updateGamePlayers("app", java.util.Collections.singletonList("open1"));
        // Outside a room the game page gets an empty area to read its edges from, not null.
        assertEquals(new Rect(), game.getGameSafeArea());
    }

    @Test
    public void roomFloatWindowHidesAndShowsThroughTheRoutedService() {
        View cover = new View(RuntimeEnvironment.getApplication());
        FloatWindowManager.INSTANCE.createWindow("party_room_float_window_tag", cover, null, true, new FloatPositionStore() {
            @Override
            public void updateWindowLocation(String windowName, int x, int y) {
            }

            @Override
            public Pair<Integer, Integer> getWindowLocation(String windowName) {
                return new Pair<>(0, 0);
            }
        });
        View window = (View) cover.getParent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, window.getVisibility());

        // As the nearby profile editor asks: the room's window hides and stays a window of the room.
        Modular.getFloatWindowService().setFloatWindowVisible(false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, window.getVisibility());
        assertTrue(FloatWindowManager.INSTANCE.containsWindow("party_room_float_window_tag"));

        Modular.getFloatWindowService().setFloatWindowVisible(true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, window.getVisibility());
    }
}
