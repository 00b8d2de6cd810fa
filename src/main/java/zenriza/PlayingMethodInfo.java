/*
 * Carries a status mask plus up to four optional nested structs, and converts them to and from the
 * JCE tagged binary format. writeTo always emits the mask at tag 0 and emits each nested struct
 * only when its field is non-null. readFrom reads the same tags back, so the tag numbers in the
 * two methods must stay paired. Tag 4 is neither read nor written here; the last struct uses tag
 * 5.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import sellaren.SuperWinnerInfo;

public class PlayingMethodInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared static instances, one per nested type, that readFrom hands to the decoder as
     * templates naming the expected struct type.
     */
    public static KeepMicInfo cache_stKeepMicInfo = new KeepMicInfo();
    public static FriendKtvPkInfo cache_stFriendKtvPkInfo = new FriendKtvPkInfo();
    public static SuperWinnerInfo cache_stSuperWinnerInfo = new SuperWinnerInfo();
    public static SuperShowInfo cache_stSuperShowInfo = new SuperShowInfo();
    /**
     * Defaults to 0, goes on the wire as a long at tag 0, and is written even when zero.
     */
    public long uPlayingStatusMask = 0;
    /**
     * Each nested struct starts null, which makes writeTo leave its tag out entirely.
     */
    public KeepMicInfo stKeepMicInfo = null;
    public FriendKtvPkInfo stFriendKtvPkInfo = null;
    public SuperWinnerInfo stSuperWinnerInfo = null;
    public SuperShowInfo stSuperShowInfo = null;

    public PlayingMethodInfo() {
    }

    public PlayingMethodInfo(long uPlayingStatusMask) {
        this.uPlayingStatusMask = uPlayingStatusMask;
    }

    /**
     * The overloaded constructors fill the fields in declaration order. Fields not passed keep
     * their defaults, and objects are stored by reference, not copied.
     */
    public PlayingMethodInfo(long uPlayingStatusMask, KeepMicInfo stKeepMicInfo) {
        this.uPlayingStatusMask = uPlayingStatusMask;
        this.stKeepMicInfo = stKeepMicInfo;
    }

    public PlayingMethodInfo(long uPlayingStatusMask, KeepMicInfo stKeepMicInfo, FriendKtvPkInfo stFriendKtvPkInfo) {
        this.uPlayingStatusMask = uPlayingStatusMask;
        this.stKeepMicInfo = stKeepMicInfo;
        this.stFriendKtvPkInfo = stFriendKtvPkInfo;
    }

    public PlayingMethodInfo(long uPlayingStatusMask, KeepMicInfo stKeepMicInfo, FriendKtvPkInfo stFriendKtvPkInfo,
                             SuperWinnerInfo stSuperWinnerInfo) {
        this.uPlayingStatusMask = uPlayingStatusMask;
        this.stKeepMicInfo = stKeepMicInfo;
        this.stFriendKtvPkInfo = stFriendKtvPkInfo;
        this.stSuperWinnerInfo = stSuperWinnerInfo;
    }

    public PlayingMethodInfo(long uPlayingStatusMask, KeepMicInfo stKeepMicInfo, FriendKtvPkInfo stFriendKtvPkInfo,
                             SuperWinnerInfo stSuperWinnerInfo, SuperShowInfo stSuperShowInfo) {
        this.uPlayingStatusMask = uPlayingStatusMask;
        this.stKeepMicInfo = stKeepMicInfo;
        this.stFriendKtvPkInfo = stFriendKtvPkInfo;
        this.stSuperWinnerInfo = stSuperWinnerInfo;
        this.stSuperShowInfo = stSuperShowInfo;
    }

    /**
     * Each read passes required=false, so a missing tag is not an error; the mask read passes its
     * current value as the fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPlayingStatusMask = jceInputStream.read(this.uPlayingStatusMask, 0, false);
        this.stKeepMicInfo = (KeepMicInfo) jceInputStream.read(cache_stKeepMicInfo, 1, false);
        this.stFriendKtvPkInfo = (FriendKtvPkInfo) jceInputStream.read(cache_stFriendKtvPkInfo, 2, false);
        this.stSuperWinnerInfo = (SuperWinnerInfo) jceInputStream.read(cache_stSuperWinnerInfo, 3, false);
        this.stSuperShowInfo = (SuperShowInfo) jceInputStream.read(cache_stSuperShowInfo, 5, false);
    }

    /**
     * Null checks on the struct fields keep an unset struct out of the stream rather than writing
     * it. The primitive mask has no null state and is always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlayingStatusMask, 0);
        KeepMicInfo keepMicInfo = this.stKeepMicInfo;
        if (keepMicInfo != null) {
            jceOutputStream.write(keepMicInfo, 1);
        }
        FriendKtvPkInfo friendKtvPkInfo = this.stFriendKtvPkInfo;
        if (friendKtvPkInfo != null) {
            jceOutputStream.write(friendKtvPkInfo, 2);
        }
        SuperWinnerInfo superWinnerInfo = this.stSuperWinnerInfo;
        if (superWinnerInfo != null) {
            jceOutputStream.write(superWinnerInfo, 3);
        }
        SuperShowInfo superShowInfo = this.stSuperShowInfo;
        if (superShowInfo != null) {
            jceOutputStream.write(superShowInfo, 5);
        }
    }
}
