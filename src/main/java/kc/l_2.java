package kc;

/**
 * A start-up task: its id, the thread priority it runs at and whether it runs on the UI thread.
 */
public abstract class l_2 {
    public final String e_3;
    public int b;
    public boolean c;

    public l_2(String id) {
        e_3 = id;
    }

    /** Runs the task's work. */
    public abstract void p();
}
