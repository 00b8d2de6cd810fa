/*
 * Packs two long ids and a string into a JCE struct that writeTo encodes and readFrom decodes
 * under tags 0, 1 and 2. Each field keeps the same tag in both directions.
 */
package brataza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OrderMsgReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;
    public String strStarName;
    public long uStarUid;

    public OrderMsgReq() {
        this.uUid = 0;
        this.strStarName = "";
        this.uStarUid = 0;
    }

    /**
     * Every constructor first resets all three fields to 0 or "" and then overwrites only the ones
     * it was given. So new OrderMsgReq(7) yields uUid 7, strStarName "" and uStarUid 0.
     */
    public OrderMsgReq(long uUid) {
        this.uUid = 0;
        this.strStarName = "";
        this.uStarUid = 0;
        this.uUid = uUid;
    }

    public OrderMsgReq(long uUid, String strStarName) {
        this.uUid = 0;
        this.strStarName = "";
        this.uStarUid = 0;
        this.uUid = uUid;
        this.strStarName = strStarName;
    }

    public OrderMsgReq(long uUid, String strStarName, long uStarUid) {
        this.uUid = 0;
        this.strStarName = "";
        this.uStarUid = 0;
        this.uUid = uUid;
        this.strStarName = strStarName;
        this.uStarUid = uStarUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read hands in the field's current value along with its tag. Unlike RequestSongReq,
        // all three reads here pass true after the tag.
        this.uUid = jceInputStream.f(this.uUid, 0, true);
        this.strStarName = jceInputStream.y(1, true);
        this.uStarUid = jceInputStream.f(this.uStarUid, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.m(this.strStarName, 1);
        jceOutputStream.j(this.uStarUid, 2);
    }
}
