package app.support;

/**
 * Names of the WNS log roots: LogWriter puts its log and cache directories under one of them,
 * the alternative one when Global.u() reports lite mode.
 */
public final class ActionRegistry {
    public static final String logRootDefault = "wns" + java.io.File.separator + "logs";
    public static final String logRootAlt = "wns" + java.io.File.separator + "logs_lite";

    private ActionRegistry() {
    }
}
