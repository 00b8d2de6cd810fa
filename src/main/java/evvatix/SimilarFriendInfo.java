/*
 * Pairs a user id with a friend id and a float score as a three-tag JCE struct, with tags 0 to 2
 * in field order. It has no nullable fields, so writeTo always emits all three.
 */
package evvatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SimilarFriendInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public long uFriendUid = 0;
    public float fScore = 0F;

    public SimilarFriendInfo() {
    }

    public SimilarFriendInfo(long uUid) {
        this.uUid = uUid;
    }

    public SimilarFriendInfo(long uUid, long uFriendUid) {
        this.uUid = uUid;
        this.uFriendUid = uFriendUid;
    }

    public SimilarFriendInfo(long uUid, long uFriendUid, float fScore) {
        this.uUid = uUid;
        this.uFriendUid = uFriendUid;
        this.fScore = fScore;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.uFriendUid = inputStream.read(this.uFriendUid, 1, false);
        // The score is read with its current value as the fallback, so a missing tag 2 leaves 0.0
        // on a fresh object.
        this.fScore = inputStream.read(this.fScore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uFriendUid, 1);
        outputStream.write(this.fScore, 2);
    }
}
