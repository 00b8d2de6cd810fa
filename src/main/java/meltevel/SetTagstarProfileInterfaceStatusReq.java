/*
 * Carries a list of integer IDs, an integer status and a modifier name as a JCE struct: writeTo
 * encodes them under tags 0, 1 and 2, and readFrom decodes those tags back into the same fields.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 设置interface状态的请求
 */
public class SetTagstarProfileInterfaceStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * interface ID列表
     */
    public ArrayList<Integer> vctInterfaceIDs = null;
    /**
     * 状态
     */
    public int iStatus = 0;
    /**
     * 修改人
     */
    public String sModifier = "";

    public SetTagstarProfileInterfaceStatusReq() {
    }

    /**
     * Constructors store the caller's list reference without copying it, and any field not passed
     * keeps its initializer value.
     */
    public SetTagstarProfileInterfaceStatusReq(ArrayList<Integer> vctInterfaceIDs) {
        this.vctInterfaceIDs = vctInterfaceIDs;
    }

    public SetTagstarProfileInterfaceStatusReq(ArrayList<Integer> vctInterfaceIDs, int iStatus) {
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
    }

    public SetTagstarProfileInterfaceStatusReq(ArrayList<Integer> vctInterfaceIDs, int iStatus, String sModifier) {
        this.vctInterfaceIDs = vctInterfaceIDs;
        this.iStatus = iStatus;
        this.sModifier = sModifier;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static one-element prototype tells the decoder that the list holds Integers.
        this.vctInterfaceIDs = (ArrayList<Integer>) jceInputStream.read(cache_vctInterfaceIDs, 0, false);
        this.iStatus = jceInputStream.read(this.iStatus, 1, false);
        this.sModifier = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped, which leaves tag 0 out of the output, and a null modifier drops
        // tag 2 the same way; the status is always written.
        if (null != this.vctInterfaceIDs) {
            jceOutputStream.write(this.vctInterfaceIDs, 0);
        }
        jceOutputStream.write(this.iStatus, 1);
        String modifier = this.sModifier;
        if (null != modifier) {
            jceOutputStream.write(modifier, 2);
        }
    }

    public static ArrayList<Integer> cache_vctInterfaceIDs = new ArrayList<Integer>();
    static {
        cache_vctInterfaceIDs.add(0);
    }
}
