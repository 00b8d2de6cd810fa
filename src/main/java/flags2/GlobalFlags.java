/*
 * Two process-wide volatile flags, both starting false, so writes are visible across threads.
 */
package flags2;

public class GlobalFlags {
    public static volatile boolean loaded;
    public static volatile boolean ready;

    static {
        loaded = false;
        ready = false;
    }
}
