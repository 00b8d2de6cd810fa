/*
 * Builds request type 1105, which uploads a list of phone contacts. A null listener is allowed:
 * the request is still created and sent, and the reply is then ignored.
 */
package app.accountbind;

import RENLARO.UpdatePhoneContactsReq;

import app.callback7.ResultCodeCallback;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ralrotro.PhoneContactItem;

public class UpdatePhoneContactsRequest extends Request {

    public WeakReference<ResultCodeCallback> listener;

    public UpdatePhoneContactsRequest(WeakReference<ResultCodeCallback> listener, ArrayList<PhoneContactItem> lisItems) {
        super("account.update_phone_contacts", 1105);
        // Skipping both assignments on null keeps listener null, which is the case onReply tests
        // for before reading it.
        if (listener != null) {
            this.listener = listener;
            setErrorListener(new WeakReference(listener.get()));
        }
        req = new UpdatePhoneContactsReq(lisItems);
    }
}
