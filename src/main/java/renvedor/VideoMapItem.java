/*
 * Pairs an int item type with a long item id as a JceStruct, numbered 0 and 1; it is the element
 * type of the list in VideoInfo.
 */
package renvedor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VideoMapItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iItemType;
    public long iItemId;

    public VideoMapItem() {
        this.iItemType = 0;
        this.iItemId = 0L;
    }

    public VideoMapItem(int iItemType, long iItemId) {
        this.iItemType = iItemType;
        this.iItemId = iItemId;
    }

    public VideoMapItem(int iItemType) {
        this.iItemId = 0L;
        this.iItemType = iItemType;
    }

    @Override
    public void readFrom(c_2 input) {
        this.iItemType = input.e(this.iItemType, 0, false);
        this.iItemId = input.f(this.iItemId, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Neither field can be null, so writeTo emits both numbers every time, with 0 and 0 for a
        // default instance.
        output.i(this.iItemType, 0);
        output.j(this.iItemId, 1);
    }
}
