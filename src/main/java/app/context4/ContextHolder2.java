/*
 * Keeps one shared ContextHolder2 holding a Context and a title; getInstance builds it from the
 * first Context passed and afterwards returns that same object, ignoring later arguments.
 */
package app.context4;

import android.content.Context;

public class ContextHolder2 implements ActionRegistry {

    public Context context;

    public String title;

    public static ContextHolder2 instance;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public static synchronized ContextHolder2 getInstance(Context context) {
        if (instance == null) {
            instance = new ContextHolder2(context);
        }
        return instance;
    }

    public synchronized void setTitle(String title) {
        this.title = title;
    }
}
