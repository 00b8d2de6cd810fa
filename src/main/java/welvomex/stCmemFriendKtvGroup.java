/*
 * Wraps a single int group value for the JCE struct interface, written and read as number 0, with
 * 0 as its default.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class stCmemFriendKtvGroup extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iGroup = 0;

    public stCmemFriendKtvGroup() {
    }

    public stCmemFriendKtvGroup(int iGroup) {
        this.iGroup = iGroup;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iGroup = jceInputStream.e(this.iGroup, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iGroup, 0);
    }
}
