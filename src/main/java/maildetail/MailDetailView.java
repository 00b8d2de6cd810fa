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

    /** The names MailBusiness answers under; each hands on to the member above of the same meaning. */
    default void onGetNewMails(List<MailData> data, boolean isNewer, MailTargetInfo info) {
        onMailsLoaded(data, isNewer, info);
    }

    default void onGetOldMails(List<MailData> result) {
        onOldMailsLoaded(result);
    }

    default void onSendMailResult(int errCode, String errMsg, List<String> failedKeys) {
        onCommentSent(errCode, errMsg, failedKeys);
    }

    default void setTargetInfo(Object data) {
        onUserInfoLoaded(data);
    }

    default void onDeleteDetail(int ret) {
        onDeleteFinished(ret);
    }

    default void onBlackOpResult(int type, int ret, String errorMsg) {
        onBlackListChanged(type, ret, errorMsg);
    }

    /** Only a view that shows an empty state acts on it. */
    default void showEmpty(boolean isEmpty) {
    }
}
