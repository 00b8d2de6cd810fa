/*
 * Returns a RankHippoMsg at JCE tag 0 and a byte flag, needCalc, at tag 1. The message uses the
 * same tag-0 slot and template approach as ModifyHippoMsgReq.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ModifyHippoMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Type template handed to the reader so that it builds a RankHippoMsg for tag 0.
     */
    public static RankHippoMsg cache_rankHippoMsg = new RankHippoMsg();
    public RankHippoMsg rankHippoMsg = null;
    public byte needCalc = 0;

    @Override
    public void writeTo(JceOutputStream _os) {
        RankHippoMsg rankHippoMsg = this.rankHippoMsg;
        if (rankHippoMsg != null) {
            _os.write(rankHippoMsg, 0);
        }
        // needCalc is always written, even when the message is null, so a stream can contain tag 1
        // without tag 0.
        _os.write(this.needCalc, 1);
    }

    public ModifyHippoMsgRsp() {
    }

    public ModifyHippoMsgRsp(RankHippoMsg rankHippoMsg) {
        this.rankHippoMsg = rankHippoMsg;
    }

    public ModifyHippoMsgRsp(RankHippoMsg rankHippoMsg, byte needCalc) {
        this.rankHippoMsg = rankHippoMsg;
        this.needCalc = needCalc;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.rankHippoMsg = (RankHippoMsg) _is.read(cache_rankHippoMsg, 0, false);
        this.needCalc = _is.read(this.needCalc, 1, false);
    }
}
