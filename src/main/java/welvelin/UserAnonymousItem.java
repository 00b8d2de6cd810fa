/*
 * Pairs an anchor id and a user id with an int anonymous status, under JCE tags 0, 1 and 2. All
 * three fields are primitives, so writeTo emits every tag with no null checks, and readFrom falls
 * back to each field's current value when a tag is missing.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserAnonymousItem extends JceStruct {
    public long lAnchorId;
    public long lUserId;
    public int iAnonymousStatus;

    public UserAnonymousItem() {
        lAnchorId = 0L;
        lUserId = 0L;
        iAnonymousStatus = 0;
    }

    public UserAnonymousItem(long lAnchorId, long lUserId, int iAnonymousStatus) {
        this.lAnchorId = lAnchorId;
        this.lUserId = lUserId;
        this.iAnonymousStatus = iAnonymousStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        lAnchorId = jceInputStream.read( lAnchorId, 0, false);
        lUserId = jceInputStream.read( lUserId, 1, false);
        iAnonymousStatus = jceInputStream.read( iAnonymousStatus, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(lAnchorId, 0);
        jceOutputStream.write(lUserId, 1);
        jceOutputStream.write(iAnonymousStatus, 2);
    }

}// class UserAnonymousItem
