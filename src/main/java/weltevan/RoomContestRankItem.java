/*
 * Describes one room's standing in a contest as a JCE struct: owner and room details, three
 * counters named point, goal and order, a list of top users and a winner flag, under tags 0 to 6
 * in declaration order. QualifyingResult, RoundRobinItem and RoundRobinResult nest it, so a tag
 * change here alters their encoded form too. writeTo omits the three reference fields when they
 * are null but always writes the counters and the flag. readFrom restores each field using the
 * same tag numbers.
 */
package weltevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RoomContestRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public UserInfo stOwnerInfo;
    public RoomInfo stRoomInfo;
    public long uPoint;
    public long uGoal;
    public long uOrder;
    public ArrayList<UserRankItem> vctTopUser;
    public boolean bIsWinner;

    /**
     * Leaves the nested objects and the list null, so writing a default instance emits only tags
     * 2, 3, 4 and 6.
     */
    public RoomContestRankItem() {
        this.stOwnerInfo = null;
        this.stRoomInfo = null;
        this.uPoint = 0L;
        this.uGoal = 0L;
        this.uOrder = 0L;
        this.vctTopUser = null;
        this.bIsWinner = false;
    }

    /**
     * Each longer constructor takes the next field in tag order and gives the rest the same
     * defaults as the no-argument form. For example, passing only an owner leaves the counters at
     * 0, the room and list null and the winner flag false.
     */
    public RoomContestRankItem(UserInfo stOwnerInfo) {
        this.stRoomInfo = null;
        this.uPoint = 0L;
        this.uGoal = 0L;
        this.uOrder = 0L;
        this.vctTopUser = null;
        this.bIsWinner = false;
        this.stOwnerInfo = stOwnerInfo;
    }

    public RoomContestRankItem(UserInfo stOwnerInfo, RoomInfo stRoomInfo) {
        this.uPoint = 0L;
        this.uGoal = 0L;
        this.uOrder = 0L;
        this.vctTopUser = null;
        this.bIsWinner = false;
        this.stOwnerInfo = stOwnerInfo;
        this.stRoomInfo = stRoomInfo;
    }

    public RoomContestRankItem(UserInfo stOwnerInfo, RoomInfo stRoomInfo, long uPoint) {
        this.uGoal = 0L;
        this.uOrder = 0L;
        this.vctTopUser = null;
        this.bIsWinner = false;
        this.stOwnerInfo = stOwnerInfo;
        this.stRoomInfo = stRoomInfo;
        this.uPoint = uPoint;
    }

    public RoomContestRankItem(UserInfo stOwnerInfo, RoomInfo stRoomInfo, long uPoint, long uGoal) {
        this.uOrder = 0L;
        this.vctTopUser = null;
        this.bIsWinner = false;
        this.stOwnerInfo = stOwnerInfo;
        this.stRoomInfo = stRoomInfo;
        this.uPoint = uPoint;
        this.uGoal = uGoal;
    }

    public RoomContestRankItem(UserInfo stOwnerInfo, RoomInfo stRoomInfo, long uPoint, long uGoal, long uOrder) {
        this.vctTopUser = null;
        this.bIsWinner = false;
        this.stOwnerInfo = stOwnerInfo;
        this.stRoomInfo = stRoomInfo;
        this.uPoint = uPoint;
        this.uGoal = uGoal;
        this.uOrder = uOrder;
    }

    public RoomContestRankItem(UserInfo stOwnerInfo, RoomInfo stRoomInfo, long uPoint, long uGoal, long uOrder, ArrayList<UserRankItem> vctTopUser) {
        this.bIsWinner = false;
        this.stOwnerInfo = stOwnerInfo;
        this.stRoomInfo = stRoomInfo;
        this.uPoint = uPoint;
        this.uGoal = uGoal;
        this.uOrder = uOrder;
        this.vctTopUser = vctTopUser;
    }

    public RoomContestRankItem(UserInfo stOwnerInfo, RoomInfo stRoomInfo, long uPoint, long uGoal, long uOrder, ArrayList<UserRankItem> vctTopUser, boolean bIsWinner) {
        this.stOwnerInfo = stOwnerInfo;
        this.stRoomInfo = stRoomInfo;
        this.uPoint = uPoint;
        this.uGoal = uGoal;
        this.uOrder = uOrder;
        this.vctTopUser = vctTopUser;
        this.bIsWinner = bIsWinner;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Nested structs are decoded into fresh instances patterned on the static templates. Each
        // primitive read passes in the current value, which the stream returns when that optional
        // tag is absent.
        this.stOwnerInfo = (UserInfo) jceInputStream.read(cache_stOwnerInfo, 0, false);
        this.stRoomInfo = (RoomInfo) jceInputStream.read(cache_stRoomInfo, 1, false);
        this.uPoint = jceInputStream.read(this.uPoint, 2, false);
        this.uGoal = jceInputStream.read(this.uGoal, 3, false);
        this.uOrder = jceInputStream.read(this.uOrder, 4, false);
        this.vctTopUser = (ArrayList) jceInputStream.read(cache_vctTopUser, 5, false);
        this.bIsWinner = jceInputStream.read(this.bIsWinner, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserInfo stOwnerInfo = this.stOwnerInfo;
        if (stOwnerInfo != null) {
            jceOutputStream.write(stOwnerInfo, 0);
        }
        RoomInfo stRoomInfo = this.stRoomInfo;
        if (stRoomInfo != null) {
            jceOutputStream.write(stRoomInfo, 1);
        }
        // The counters and the flag have no null check, so they are written even at 0 or false.
        jceOutputStream.write(this.uPoint, 2);
        jceOutputStream.write(this.uGoal, 3);
        jceOutputStream.write(this.uOrder, 4);
        ArrayList<UserRankItem> vctTopUser = this.vctTopUser;
        if (vctTopUser != null) {
            jceOutputStream.write(vctTopUser, 5);
        }
        jceOutputStream.write(this.bIsWinner, 6);
    }

    /**
     * Static templates that tell readFrom which types to decode. The top-user list gets one
     * default UserRankItem in the static block because list decoding reads the element type from
     * the first entry.
     */
    public static UserInfo cache_stOwnerInfo = new UserInfo();
    public static RoomInfo cache_stRoomInfo = new RoomInfo();
    public static ArrayList<UserRankItem> cache_vctTopUser = new ArrayList<>();

    static {
        cache_vctTopUser.add(new UserRankItem());
    }
}
