/*
 * Paging position taken from a message page reply. fillFrom copies the reply's timestamp, last UGC
 * id and pass-back, and loadMoreMessages sends these three back to get the next page. A new cursor
 * has timestamp 0, an empty id and a null pass-back.
 */
package message;

import GALVAREN.GetMsgRsp;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class MessageCursor {
    public byte[] passBack = null;
    public long timestamp = 0;
    public String lastUgcId = "";

    /**
     * The reply must not be null; fields are replaced, not merged, so a null pass-back in the
     * reply clears the old one.
     */
    public void fillFrom(GetMsgRsp getMsgRsp) {
        this.timestamp = getMsgRsp.uTs;
        this.lastUgcId = getMsgRsp.strLastUgcId;
        this.passBack = getMsgRsp.stPassBack;
    }

    @Override
    public String toString() {
        byte[] switches15 = SwordSwitches.switches15;
        // If this switch bit is set and the proxy supports the call, its string is returned
        // instead of the one built below.
        if (switches15 != null && (switches15[106] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 34449);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Concatenating the byte array prints its type and identity hash, not its bytes.
        return "uTs" + this.timestamp + ",lastUgcId" + this.lastUgcId + ",passBack" + this.passBack;
    }
}
