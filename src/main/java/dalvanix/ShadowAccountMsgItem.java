/*
 * Links a source user and platform to a destination user and platform, all four as longs. readFrom
 * and writeTo use tags 0 to 3 in the same order, and every field is always written, so zero values
 * are sent rather than omitted.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ShadowAccountMsgItem extends JceStruct {

    public long lSrcUid = 0L;
    public long uSrcPlatform = 0L;
    public long lDstUid = 0L;
    public long uDstPlatform = 0L;

    public ShadowAccountMsgItem() {
    }

    public ShadowAccountMsgItem(long lSrcUid, long uSrcPlatform, long lDstUid, long uDstPlatform) {
        this.lSrcUid = lSrcUid;
        this.uSrcPlatform = uSrcPlatform;
        this.lDstUid = lDstUid;
        this.uDstPlatform = uDstPlatform;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        lSrcUid = inputStream.f(lSrcUid, 0, false);
        uSrcPlatform = inputStream.f(uSrcPlatform, 1, false);
        lDstUid = inputStream.f(lDstUid, 2, false);
        uDstPlatform = inputStream.f(uDstPlatform, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Source pair first, then destination pair; changing a tag here without changing readFrom
        // would swap the values on decode.
        outputStream.j(lSrcUid, 0);
        outputStream.j(uSrcPlatform, 1);
        outputStream.j(lDstUid, 2);
        outputStream.j(uDstPlatform, 3);
    }
}
