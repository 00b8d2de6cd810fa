package kc;

/**
 * A start-up task: its id, the thread priority it runs at and whether it runs on the UI thread.
 */
public abstract class l_2 {
    public final String id;
    public int b;
    public boolean c;

    public l_2(String id) {
        this.id = id;
    }

    /** Runs the task's work. */
    public abstract void p();
}
