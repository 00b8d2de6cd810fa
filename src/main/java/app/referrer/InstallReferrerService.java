/*
 * Binder interface for the IGetInstallReferrerService descriptor, with one call that sends a
 * Bundle and gets a Bundle back. InstallReferrerStub.asInterface returns an in-process
 * implementation when the binder has one, and otherwise returns an InstallReferrerProxy that
 * marshals the call across processes.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import aidl.BaseProxy;
import aidl.BaseStub;
import aidl.Codecs;

public interface InstallReferrerService extends IInterface {

    abstract class InstallReferrerStub extends BaseStub implements InstallReferrerService {

        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // queryLocalInterface finds an implementation only when the binder is in this process,
            // so a cross-process binder always ends up in the proxy.
            return iInterface instanceof InstallReferrerService ? (InstallReferrerService) iInterface : new InstallReferrerProxy(binder);
        }

        public static class InstallReferrerProxy extends BaseProxy implements InstallReferrerService {

            public InstallReferrerProxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                // The request Bundle goes into the data parcel and the reply is read back through
                // Bundle.CREATOR. The reply parcel is recycled only after the Bundle has been
                // read, because reading from a recycled parcel is invalid.
                Parcel data = obtainData();
                Codecs.writeParcelable(data, bundle);
                Parcel reply = transactForReply(data);
                Bundle bundle1 = Codecs.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle1;
            }
        }

    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
