/*
 * Holds a volatile process-wide flag that markInitialized switches to true.
 */
package album.manager;

public class ReplyFlag {
    public static volatile boolean initialized = false;

    public static void markInitialized() {
        initialized = true;
    }
}
