/*
 * Builds a room login request whose RoomLoginReq carries the account's last login time, SDK type
 * and app id, while the token, ticket callback and listener stay on the request itself.
 */
package config2;

import app.account.AccountFacade;

import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralvibex.RoomLoginReq;

public class LoginRequest extends Request {

    public String token;
    public StringPairCallback ticketCallback;
    public WeakReference<CommonBusiness.LiveLoginListener> listener;

    public LoginRequest(int sdkType,
                        String sdkAppId, String token,
                        StringPairCallback ticketCallback,
                        WeakReference<CommonBusiness.LiveLoginListener> listener) {
        super("room.login", 801);
        this.listener = listener;
        this.token = token;
        this.ticketCallback = ticketCallback;
        // The listener reference must be non-null or this throws; if its referent is already
        // collected, the error listener wraps null.
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new RoomLoginReq(AccountFacade.instance.getLastLoginTime(), sdkType, sdkAppId);
    }
}
