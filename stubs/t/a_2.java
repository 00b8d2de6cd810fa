// Stand-in for the shrunk name of ARouter's launcher (com.alibaba.android.arouter); hands on to ARouter.
package t;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's router, under the short name its pages call: d() is the router, b(path) the card of a
 * route to navigate, h(type) the service that a route provides (ARouter's build and navigation).
 */
public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 d() {
        return INSTANCE;
    }

    public Postcard b(String path) {
        return ARouter.getInstance().build(path);
    }

    public <T> T h(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
