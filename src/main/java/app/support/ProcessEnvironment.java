package app.support;

import com.tencent.base.Global;

/**
 * The set-up steps of the WNS client and service processes: the service calls prepare and install, the
 * client calls init, register and start. Each runs once a process, in that order, whichever is called first.
 */
public class ProcessEnvironment {
    private static final ProcessEnvironment INSTANCE = new ProcessEnvironment();

    private String processName = null;
    private int step = 0;

    public static ProcessEnvironment getInstance() {
        return INSTANCE;
    }

    private synchronized void runTo(int target) {
        if (step == 0) {
            processName = Global.getProcessName();
        }
        if (step < target) {
            step = target;
        }
    }

    public void prepare() {
        runTo(1);
    }

    public void install() {
        runTo(2);
    }

    public void init() {
        runTo(1);
    }

    public void register() {
        runTo(2);
    }

    public void start() {
        runTo(3);
    }
}
