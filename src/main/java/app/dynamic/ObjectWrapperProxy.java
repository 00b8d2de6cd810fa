/*
 * Remote-side ObjectWrapper that passes the binder and IObjectWrapper descriptor to its
 * superclass.
 */
package app.dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy extends com.google.android.gms.internal.common.a_2 implements ObjectWrapper {

    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
