package router;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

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
        ARouter.init(application);
    }

    public void init(Context context) {
        ARouter.init((Application) context.getApplicationContext());
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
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
