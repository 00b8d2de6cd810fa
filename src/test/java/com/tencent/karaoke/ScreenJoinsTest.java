/*
 * Checks, under Robolectric with native graphics, that the app's screens are wired together. The
 * first test loads ARouter's generated root table, instantiates each route group, and looks up
 * every activity route in the package manager, collecting the ones the manifest lacks. The second
 * test initialises the app's Router, navigates four fixed paths, and checks which activity each
 * one started. The third test follows the launch chain from splash through main tab to the web
 * container, then checks the hosted fragment and the title bar. After every test the host's
 * Instrumentation is written back into ActivityThread.
 */
package com.tencent.karaoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.belrinor.singpal.R;
import com.lordaren.base.router.IExecutor;
import com.tencent.karaoke.module.main.ui.MainTabActivity;
import com.tencent.karaoke.module.mail.ui.SpCloseAnnouncementActivity;
import com.tencent.karaoke.module.splash.ui.SplashBaseActivity;
import com.tencent.ralroza.web.h5.ui.RalroZaWebViewFragment;
import com.tencent.ralroza.web.h5.ui.WebViewContainerActivity;
import com.tencent.wesing.billboard.container.ChorusDetailActivity;
import com.tencent.wesing.pickphoto.multipick.RecordPreviewPictureChooseActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import router.Router;

/**
 * Screens are joined to the running app: the pages of the route tables are declared activities,
 * the paths that the code opens reach their pages, and the default start ends on the web page in
 * its container, with its title bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenJoinsTest {

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        // ActivityThread is hidden API, so it is reached by reflection; the instrumentation put
        // back is the one in Robolectric's registry for this run.
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void everyRoutedPageIsADeclaredActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root table maps each group name to its group class; each group is then built through
        // its public no-argument constructor to fill its own path-to-RouteMeta map.
        new ARouter$$Root$$app().loadInto(groups);
        List<String> undeclared = new ArrayList<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            group.getConstructor().newInstance().loadInto(atlas);
            for (RouteMeta meta : atlas.values()) {
                // The destination is checked against Activity before any lookup, since a route
                // typed ACTIVITY could still point at another class.
                Class<?> page = meta.getDestination();
                // an executor is an Activity only to be injected; the router runs it, nothing starts it
                if (meta.getType() != RouteType.ACTIVITY || !Activity.class.isAssignableFrom(page) || IExecutor.class.isAssignableFrom(page)) {
                    continue;
                }
                try {
                    // getActivityInfo throws NameNotFoundException when the manifest has no such
                    // activity; flags 0 asks for no extra data.
                    app.getPackageManager().getActivityInfo(new ComponentName(app, page), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // Misses are gathered rather than failing on the first, so one run lists every
                    // undeclared page with its path.
                    undeclared.add(meta.getPath() + " " + page.getName());
                }
            }
        }
        // Passes only on an empty list; the message shows each missing path and class.
        assertTrue("routed pages missing from the manifest: " + undeclared, undeclared.isEmpty());
    }

    @Test
    public void pathsThatTheCodeOpensReachTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        // Done once before the navigations, since each assertOpens goes through
        // Router.getInstance().
        Router.init(app);
        assertOpens(app, "/vodpage/chorus_detail", ChorusDetailActivity.class);
        assertOpens(app, "/ralroza/sp_close_announce", SpCloseAnnouncementActivity.class);
        assertOpens(app, "/ralroza_app/splashbase", SplashBaseActivity.class);
        assertOpens(app, "/pickphoto_page/multi_picphoto", RecordPreviewPictureChooseActivity.class);
    }

    private static void assertOpens(Application app, String path, Class<? extends Activity> page) {
        // Navigates with the application as its context; the started intent is then read from the
        // application's shadow.
        Router.getInstance().build(path).navigation(app);
        // Runs the tasks already due, in case the navigation posts its start to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes one intent off the queue, so each path is checked against
        // the next start it left.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(path + " opened nothing", next);
        // Compared by class name, with the path as the failure message.
        assertEquals(path, page.getName(), next.getComponent().getClassName());
    }

    @Test
    public void defaultStartEndsOnTheWebPageWithItsTitleBar() throws Exception {
        // setup drives the splash through create, start, resume and visible; nextStarted then
        // picks up the intent it started.
        Activity splash = Robolectric.buildActivity(SplashBaseActivity.class).setup().get();
        // The main tab is built from the exact intent that the splash started, so its extras and
        // data reach it.
        Activity main = Robolectric.buildActivity(MainTabActivity.class, nextStarted(splash)).setup().get();
        Intent web = nextStarted(main);
        assertEquals(WebViewContainerActivity.class.getName(), web.getComponent().getClassName());

        // The container is built from the intent the main tab started; the looper runs afterwards
        // so the fragment work it posts has taken place.
        FragmentActivity container = Robolectric.buildActivity(WebViewContainerActivity.class, web).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first fragment in the manager is checked.
        assertTrue(container.getSupportFragmentManager().getFragments().get(0) instanceof RalroZaWebViewFragment);
        // isShown needs the bar and all its ancestors visible and attached, so a hidden parent
        // fails this too.
        assertTrue("the web page's title bar is hidden", container.findViewById(R.id.title_bar).isShown());
    }

    private static Intent nextStarted(Activity screen) {
        // idle runs only tasks already due; a start delayed on the clock would not be seen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Falls back to the application's queue for a screen that starts the next one through the
        // application context.
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // A null here fails with the screen's simple name, so the caller never receives null.
        assertNotNull(screen.getClass().getSimpleName() + " opened nothing", next);
        return next;
    }
}
