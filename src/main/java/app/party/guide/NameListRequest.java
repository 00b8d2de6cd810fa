/*
 * Fetches one page of names from the name repository. The constructor builds a protobuf
 * GetNameListReq, send() hands it to the shared network sender, and an anonymous handler delivers
 * either the names or the error text to a NameListView. Because the view is held weakly, a view
 * that has been collected simply receives nothing. Each send() call registers a new handler for
 * that dispatch.
 */
package app.party.guide;

import androidx.annotation.NonNull;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.name_repo.NameRepoOuterClass;

import java.lang.ref.WeakReference;
import java.util.List;

import net.alrotra.ProtobufResponseHandler;
import netconfig.CommandNameConverter;
import base.ErrorListener;

import ralroza.common.name_repo.NameRepo;

public class NameListRequest extends Request {
    /**
     * Weak so the pending request does not keep the view alive; both callbacks check it for null
     * before use.
     */
    public final WeakReference<NameListView> callbackRef;

    public NameListRequest(WeakReference<NameListView> listener, String pageToken, int pageSize, NameRepo.RepoType repoType) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("NameRepo.GetNameList"));
        this.callbackRef = listener;
        // Generated protobuf builders throw on a null string, so pageToken must not be null.
        NameRepoOuterClass.GetNameListReq req = NameRepoOuterClass.GetNameListReq.newBuilder()
            .setRepoType(repoType)
            .setPageSize(pageSize)
            .setPageToken(pageToken)
            .build();
        this.pbReq = req;
    }

    public void send() {
        byte[] switches13 = SwordSwitches.switches13;
        // When this switch bit is set and the proxy reports support, the proxy handles the call
        // and nothing is sent.
        if (switches13 != null && (switches13[242] >> 1 & 1) > 0) {
            final SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 30738);
            if (result.isSupported) {
                return;
            }
        }
        KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<NameRepoOuterClass.GetNameListRsp>() {
            @Override
            public boolean onResponse(@NonNull Request request, @NonNull NameRepoOuterClass.GetNameListRsp getNameListRsp) {
                byte[] switches13 = SwordSwitches.switches13;
                if (switches13 != null && (switches13[241] >> 4 & 1) > 0) {
                    final SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, getNameListRsp}, this, 30733);
                    if (swordProxyResult.isSupported) {
                        return (boolean) swordProxyResult.result;
                    }
                }
                // Both branches return true, so the return value does not depend on whether the
                // view is still alive; only the delivery of names does.
                NameListView params = NameListRequest.this.callbackRef.get();
                if (params == null) {
                    return true;
                }
                params.onNamesLoaded(getNameListRsp.getNamesList());
                return true;
            }

            @Override
            public boolean onError(@NonNull Request request, int i, @NonNull String str) {
                byte[] switches13 = SwordSwitches.switches13;
                if (switches13 != null && (switches13[242] >> 2 & 1) > 0) {
                    final SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(i), str}, this, 30739);
                    if (swordProxyResult.isSupported) {
                        return (boolean) swordProxyResult.result;
                    }
                }
                // The view sees only the message text; the error code and the final return value
                // come from the base handler's onError.
                NameListView params = NameListRequest.this.callbackRef.get();
                if (params != null) {
                    params.sendErrorMessage(str);
                }
                return super.onError(request, i, str);
            }
        });
    }

    /**
     * Receives the loaded page through onNamesLoaded and, through ErrorListener, the error text
     * through sendErrorMessage.
     */
    public interface NameListView extends ErrorListener {
        void onNamesLoaded(@NonNull List<String> list);
    }
}
