/*
 * Finds the Application behind the module's context by walking down ContextWrapper base contexts;
 * a context that is already an Application is returned as it is.
 */
package bp0;

import android.app.Application;
import android.content.Context;

/** Provides the application of the application-context module. */
public final class b_2 {
    private b_2() {
    }

    public static Application a(a_2 module) {
        Context context = module.context;
        while (!(context instanceof Application)) {
            // A context that is neither an Application nor a wrapper throws IllegalStateException,
            // and so does a null base context.
            if (!(context instanceof android.content.ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + module.context);
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (Application) context;
    }
}
