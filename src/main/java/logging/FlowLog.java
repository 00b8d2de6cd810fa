/*
 * Lazily creates one shared logger writing to flow.log, using double-checked locking on a volatile
 * field so concurrent first calls build a single instance.
 */
package logging;

public class FlowLog extends LogWriter {
    public static volatile FlowLog flowLogInstance;

    public FlowLog() {
        super(false, "flow.log");
    }

    public static FlowLog getInstance() {
        if (flowLogInstance == null) {
            synchronized (FlowLog.class) {
                if (flowLogInstance == null) {
                    flowLogInstance = new FlowLog();
                }
            }
        }
        return flowLogInstance;
    }
}
