/*
 * Turns a service reply into a typed result on the client side. Each local callback receives the
 * RemoteData of its own call plus the reply Bundle, wraps the Bundle in the matching result class
 * and passes it to a single finish method. onTimeout builds an empty result holding only the given
 * code and calls that same finish method, so a timeout reaches the listener the way a failed reply
 * would. Only TransferCallback can return false from onRemoteCallback and so ask for further
 * replies.
 */
package com.tencent.wns.ipc;

import android.os.Bundle;

/**
 * Callbacks of the WNS client's calls: the service answers each call with a Bundle through the
 * binder callback (onRemoteCallback of RemoteCallback2), and the local callbacks below turn it into
 * their result types.
 */
public interface RemoteCallback extends ipc.callback.RemoteCallback2 {

    interface LocalCallback {
        /** @return true when the call is finished and no further reply is awaited */
        boolean onRemoteCallback(RemoteData data, Bundle bundle);

        /**
         * The code is stored in the result's code field, wnsCode for transfer and log results and
         * resultCode for the others, so listeners read it like any other failure code.
         */
        void onTimeout(RemoteData data, int code);
    }

    interface TransferCallback extends LocalCallback {
        void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result);

        @Override
        default boolean onRemoteCallback(RemoteData data, Bundle bundle) {
            // A reply Bundle without a hasNext key reads as false, so the method returns true and
            // the call counts as finished.
            RemoteData.TransferResult result = new RemoteData.TransferResult(bundle);
            // Assumes the call was started with TransferArgs; any other RemoteData here throws
            // ClassCastException.
            onTransferFinished((RemoteData.TransferArgs) data, result);
            // A piece with more to follow keeps the call open.
            return !result.isHasNext();
        }

        @Override
        default void onTimeout(RemoteData data, int code) {
            // The fresh result holds only wnsCode; its payload, messages and hasNext read as null,
            // 0 or false.
            RemoteData.TransferResult result = new RemoteData.TransferResult();
            result.setWnsCode(code);
            onTransferFinished((RemoteData.TransferArgs) data, result);
        }
    }

    abstract class LoginCallback implements LocalCallback {
        public abstract void onLoginFinished(RemoteData.LoginArgs args, RemoteData.LoginResult result);

        @Override
        public boolean onRemoteCallback(RemoteData data, Bundle bundle) {
            onLoginFinished((RemoteData.LoginArgs) data, new RemoteData.LoginResult(bundle));
            // A login finishes on its first reply; unlike TransferCallback there is no multi-part
            // reply here.
            return true;
        }

        @Override
        public void onTimeout(RemoteData data, int code) {
            RemoteData.LoginResult result = new RemoteData.LoginResult();
            result.setResultCode(code);
            onLoginFinished((RemoteData.LoginArgs) data, result);
        }
    }

    abstract class OAuthLocalCallback implements LocalCallback {
        public abstract void onAuthFinished(RemoteData.AuthArgs args, RemoteData.OAuthResult result);

        @Override
        public boolean onRemoteCallback(RemoteData data, Bundle bundle) {
            onAuthFinished((RemoteData.AuthArgs) data, new RemoteData.OAuthResult(bundle));
            return true;
        }

        @Override
        public void onTimeout(RemoteData data, int code) {
            RemoteData.OAuthResult result = new RemoteData.OAuthResult();
            result.setResultCode(code);
            onAuthFinished((RemoteData.AuthArgs) data, result);
        }
    }

    abstract class SwitchCallback implements LocalCallback {
        public abstract void onSwitchFinished(RemoteData.SwitchArgs args, RemoteData.SwitchResult result);

        @Override
        public boolean onRemoteCallback(RemoteData data, Bundle bundle) {
            onSwitchFinished((RemoteData.SwitchArgs) data, new RemoteData.SwitchResult(bundle));
            return true;
        }

        @Override
        public void onTimeout(RemoteData data, int code) {
            RemoteData.SwitchResult result = new RemoteData.SwitchResult();
            result.setResultCode(code);
            onSwitchFinished((RemoteData.SwitchArgs) data, result);
        }
    }

    abstract class GetCodeCallback implements LocalCallback {
        public abstract void onGetCodeFinished(RemoteData.GetCodeResult result);

        @Override
        public boolean onRemoteCallback(RemoteData data, Bundle bundle) {
            // The call's own arguments are not passed on; only the result reaches the listener.
            onGetCodeFinished(new RemoteData.GetCodeResult(bundle));
            return true;
        }

        @Override
        public void onTimeout(RemoteData data, int code) {
            RemoteData.GetCodeResult result = new RemoteData.GetCodeResult();
            result.setResultCode(code);
            onGetCodeFinished(result);
        }
    }

    abstract class UploadDebugLogCallback implements LocalCallback {
        public abstract void onReportLogFinished(RemoteData.UploadDebugLogArgs args, RemoteData.TransferResult result);

        @Override
        public boolean onRemoteCallback(RemoteData data, Bundle bundle) {
            // The reply is read as a TransferResult, so its code is found under wnsCode, not
            // resultCode.
            onReportLogFinished((RemoteData.UploadDebugLogArgs) data, new RemoteData.TransferResult(bundle));
            return true;
        }

        @Override
        public void onTimeout(RemoteData data, int code) {
            RemoteData.TransferResult result = new RemoteData.TransferResult();
            result.setWnsCode(code);
            onReportLogFinished((RemoteData.UploadDebugLogArgs) data, result);
        }
    }

    /**
     * Declares no methods of its own, so a subclass must implement both onRemoteCallback and
     * onTimeout.
     */
    abstract class FullUploadLogCallback implements LocalCallback {
    }
}
