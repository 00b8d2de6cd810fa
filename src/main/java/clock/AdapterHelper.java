package clock;

import java.util.concurrent.ConcurrentHashMap;

/** The alarm timers by id: registering one (again) starts it anew after its interval. */
public final class AdapterHelper {
    private static final ConcurrentHashMap<String, ActionRegistry> TIMERS = new ConcurrentHashMap<>();

    private AdapterHelper() {
    }

    public static ActionRegistry find(String id) {
        return TIMERS.get(id);
    }

    public static void register(ActionRegistry timer) {
        TIMERS.put(timer.getAlarmId(), timer);
        timer.start(timer.getInterval());
    }

    static void remove(ActionRegistry timer) {
        TIMERS.remove(timer.getAlarmId(), timer);
    }
}
