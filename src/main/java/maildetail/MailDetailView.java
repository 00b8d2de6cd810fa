package maildetail;

import com.tencent.ralroza.mailservice_interface.model.MailData;

import java.util.List;

import base.ErrorListener;
import cytetro.MailTargetInfo;

/**
 * The view of one mail conversation: the mails FeedRefreshApi loads and the results of sending,
 * deleting and blocking.
 */
public interface MailDetailView extends ErrorListener {
    void onMailsLoaded(List<MailData> data, boolean isNewer, MailTargetInfo info);

    void onOldMailsLoaded(List<MailData> result);

    void onCommentSent(int errCode, String errMsg, List<String> failedKeys);

    void onUserInfoLoaded(Object data);

    void onDeleteFinished(int ret);

    void onBlackListChanged(int type, int ret, String errorMsg);

    /** Only a view that shows an empty state acts on it. */
    default void showEmpty(boolean isEmpty) {
    }
}
