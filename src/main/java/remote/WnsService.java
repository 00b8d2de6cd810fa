package remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.wns.ipc.RemoteCallback;

import ipc.callback.RemoteCallback2;
import ipc.callback.WnsRemoteService;

/**
 * The service side of WnsRemoteService: the service implements invoke with the callback type it
 * keeps, and the stub hands each binder callback on as one.
 */
public interface WnsService extends WnsRemoteService {

    int invoke(int code, Bundle data, RemoteCallback callback) throws RemoteException;

    abstract class Stub extends WnsRemoteService.Stub implements WnsService {

        @Override
        public int invoke(int code, Bundle data, RemoteCallback2 callback) throws RemoteException {
            return invoke(code, data, asCallback(callback));
        }

        private static RemoteCallback asCallback(final RemoteCallback2 callback) {
            if (callback == null || callback instanceof RemoteCallback) {
                return (RemoteCallback) callback;
            }
            return new RemoteCallback() {
                @Override
                public IBinder asBinder() {
                    return callback.asBinder();
                }

                @Override
                public void onRemoteCallback(Bundle bundle) throws RemoteException {
                    callback.onRemoteCallback(bundle);
                }
            };
        }
    }
}
