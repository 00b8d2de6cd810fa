/*
 * Wraps one optional RankHippoMsg as JCE tag 0 for a modify request.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ModifyHippoMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared RankHippoMsg that is passed to the reader only as the type template for decoding tag
     * 0.
     */
    public static RankHippoMsg cache_rankHippoMsg = new RankHippoMsg();
    public RankHippoMsg rankHippoMsg = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        RankHippoMsg rankHippoMsg = this.rankHippoMsg;
        // A null message writes nothing, so the struct goes onto the wire empty.
        if (rankHippoMsg != null) {
            _os.write(rankHippoMsg, 0);
        }
    }

    public ModifyHippoMsgReq() {
    }

    public ModifyHippoMsgReq(RankHippoMsg rankHippoMsg) {
        this.rankHippoMsg = rankHippoMsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.rankHippoMsg = (RankHippoMsg) _is.read(cache_rankHippoMsg, 0, false);
    }
}
