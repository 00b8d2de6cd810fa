package hiddenapi;

import com.tencent.component.utils.LogUtil;

/**
 * Whether the framework classes safe mode reaches by reflection can be loaded on this device.
 * Names come as type descriptors, with or without the trailing ';'.
 */
public final class HiddenApiChecker {

    private HiddenApiChecker() {
    }

    public static boolean checkAll(String... descriptors) {
        for (String descriptor : descriptors) {
            String name = descriptor;
            if (name.startsWith("L")) {
                name = name.substring(1);
            }
            if (name.endsWith(";")) {
                name = name.substring(0, name.length() - 1);
            }
            try {
                Class.forName(name.replace('/', '.'));
            } catch (Throwable t) {
                LogUtil.w("HiddenApiChecker", "not reachable: " + descriptor);
                return false;
            }
        }
        return true;
    }
}
