/*
 * Reads the router library's own static route maps by reflection, once, when the class loads. Code
 * here then fills and reads those same map objects instead of keeping copies.
 */
package app.router2;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.lang.reflect.Field;
import java.util.Map;

/** The router's route tables: the same maps that the router fills and reads. */
public final class Warehouse {
    public static final Map<String, Class<? extends IRouteGroup>> groupsIndex = table("groupsIndex");
    public static final Map<String, RouteMeta> routes = table("routes");
    public static final Map<String, RouteMeta> providersIndex = table("providersIndex");

    private Warehouse() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T table(String name) {
        try {
            Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Thrown during static initialisation, this surfaces as an
            // ExceptionInInitializerError, and Warehouse cannot be used afterwards.
            throw new IllegalStateException("router table " + name, e);
        }
    }
}
