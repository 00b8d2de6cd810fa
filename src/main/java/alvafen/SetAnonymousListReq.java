/*
 * Sends a list of long ids and an int operation code as a JCE struct on tags 0 and 1. The list is
 * omitted on write when it is null. On read it is decoded with the help of a one-element Long
 * template that the static block fills.
 */
package alvafen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetAnonymousListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctFriList = null;
    /**
     * Written unconditionally, so the default 0 goes into the stream when no operation was set.
     */
    public int iOperate = 0;
    public static ArrayList<Long> cache_vctFriList = new ArrayList<Long>();

    public SetAnonymousListReq() {
    }

    public SetAnonymousListReq(final ArrayList<Long> vctFriList) {
        this.vctFriList = vctFriList;
    }

    public SetAnonymousListReq(final ArrayList<Long> vctFriList, final int iOperate) {
        this.vctFriList = vctFriList;
        this.iOperate = iOperate;
    }

    @Override
    public void readFrom(final JceInputStream inputStream) {
        this.vctFriList = (ArrayList<Long>) inputStream.readObject(cache_vctFriList, 0, false);
        this.iOperate = inputStream.readInt(this.iOperate, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream) {
        if (this.vctFriList != null) {
            outputStream.writeCollection(this.vctFriList, 0);
        }
        outputStream.writeInt(this.iOperate, 1);
    }

    static {
        cache_vctFriList.add(0L);
    }
}
