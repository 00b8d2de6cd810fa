/*
 * Binder interface registered under the IObjectWrapper descriptor. Its nested stub turns an
 * IBinder into an ObjectWrapper: queryLocalInterface returns the implementation when one lives in
 * this process, and any other binder is wrapped in an ObjectWrapperProxy.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.common.e;

public interface ObjectWrapper extends IInterface {

    abstract class ObjectWrapperStub extends e implements ObjectWrapper {

        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return iInterface instanceof ObjectWrapper ? (ObjectWrapper) iInterface : new ObjectWrapperProxy(iBinder);
        }

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
