/*
 * Receives page messages and the page's create and destroy events.
 */
package room.pk;

import android.content.Context;

public interface PageMessageHandler<T> {
    void onHandleMessage(T t);

    void onPageCreate(Context context);

    void onPageDestroy(boolean z);
}
