package ugc;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.detail.util.DetailRouteUtils;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.ugc.business.UgcDetailBusiness;
import callback.UgcDeleteListener;
import ugc.callback.UgcPageListener;

/**
 * A work's actions that lists call through the ServiceLocator: opening its detail page and
 * deleting it (UgcDetailBusiness' delete request, whose answer goes to the listener as its code).
 */
public class UgcService {
    private static final String TAG = "UgcService";

    /** The delete requests' answer listeners, kept until the answer comes (the request holds them weakly). */
    private final Set<UgcPageListener> pendingDeletes = Collections.synchronizedSet(new HashSet<>());

    /** Opens the detail page of ugcId from fragment; shareId, the source type and the page it comes from. */
    public void openDetail(KtvBaseFragment fragment, String ugcId, String shareId, int sourceType, String fromPage) {
        LogUtil.i(TAG, "openDetail " + ugcId + ", from " + fromPage);
        DetailRouteUtils.openDetailFromFragmentWithShare(fragment, ugcId, shareId, sourceType);
    }

    /** Deletes the work ugcId; the listener is told the result code, or the error text. */
    public void deleteUgc(WeakReference<UgcDeleteListener> listener, String ugcId, String songMid, String vid, boolean isInAlbum) {
        LogUtil.i(TAG, "deleteUgc " + ugcId + ", song " + songMid + ", vid " + vid + ", in album " + isInAlbum);
        UgcPageListener answer = new UgcPageListener() {
            @Override
            public void onPageLoaded(int isStale, String tailName) {
            }

            @Override
            public void onPageError(int code, String message) {
                pendingDeletes.remove(this);
                UgcDeleteListener target = listener.get();
                if (target != null) {
                    target.onDeleteResult(code, message, ugcId);
                }
            }

            @Override
            public void sendErrorMessage(String errMsg) {
                pendingDeletes.remove(this);
                UgcDeleteListener target = listener.get();
                if (target != null) {
                    target.sendErrorMessage(errMsg);
                }
            }
        };
        pendingDeletes.add(answer);
        UgcDetailBusiness.getInstance().deleteUgc(new WeakReference<>(answer), ugcId);
    }
}
