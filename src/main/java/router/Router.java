package router;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.tencent.component.utils.LogUtil;

import app.router2.Warehouse;

import java.util.HashMap;
import java.util.Map;

/** The app's name for its router; every call hands on to ARouter. */
public final class Router {
    public static final Router instance = new Router();

    private Router() {
    }

    public static Router getInstance() {
        return instance;
    }

    public static Router get() {
        return instance;
    }

    public static Router instance() {
        return instance;
    }

    public static Router tools() {
        return instance;
    }

    public static Router getRouteBuilder() {
        return instance;
    }

    public static void init(Application application) {
        addLibraryRoutes();
        ARouter.init(application);
        addRouteGroups();
        addProviders();
    }

    /**
     * ARouter's own route table (its autowired and interceptor services), which its scan would find
     * in its library, is put in its index before it starts: its start looks up the interceptor
     * service that every page's navigation passes, and injection looks up the autowired service.
     */
    static void addLibraryRoutes() {
        new com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
    }

    /**
     * ARouter looks for the route tables by scanning the app's dex files, which a host without them
     * (Robolectric) lacks: the groups of the app's root table are handed to it here. A group that
     * it found already is loaded again, to the same routes.
     */
    static void addRouteGroups() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                if (!ARouter.getInstance().addRouteGroup(group.getValue().getConstructor().newInstance())) {
                    LogUtil.e("Router", "route group " + group.getKey() + " not added");
                }
            } catch (ReflectiveOperationException e) {
                LogUtil.e("Router", "route group " + group.getKey() + " not created: " + e);
            }
        }
    }

    /**
     * The app's providers table, which ARouter's dex scan finds neither, is loaded into ARouter's
     * providers index as its LogisticsCenter registers one (it has no public entry for it): so
     * navigation(Class) finds each service interface's implementation.
     */
    static void addProviders() {
        new ARouter$$Providers$$app().loadInto(Warehouse.providersIndex);
    }

    public void init(Context context) {
        addLibraryRoutes();
        ARouter.init((Application) context.getApplicationContext());
        addRouteGroups();
        addProviders();
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** build under the name the song lists open a page by its path. */
    public Postcard withPath(String path) {
        return build(path);
    }

    /** build, under the name the feed's leaderboard opens a board's link by. */
    public Postcard requestCode(String path) {
        return build(path);
    }

    public Postcard build(Uri uri) {
        return ARouter.getInstance().build(uri);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T findService(Class<? extends T> service) {
        return navigation(service);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
