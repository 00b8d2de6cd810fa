/*
 * Carries one response record as fifteen tagged, optional JCE fields: tags 0 to 14 hold fourteen
 * nested structs or lists plus one long at tag 7. readFrom rebuilds the record by asking the input
 * stream for each tag in ascending order, using the class-wide static cache objects as type
 * templates. writeTo emits the same tags in the same order and skips every null reference field.
 * The sixteen constructors differ only in how many leading fields, in tag order, they fill. The
 * static caches are shared by all instances and are fully set once class initialization finishes.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import ralvibex.GroupTag;
import ralvibex.PopWindowInfo;
import ralvibex.RoomHlsInfo;

/**
 * Extends JceStruct so the JCE streams can nest it inside other structs and call readFrom and
 * writeTo on it. Each field's tag number lives only in the literals of readFrom and writeTo. A new
 * field must get the same unused tag in both places, or a round trip will lose it.
 */
public class FriendKtvInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The cache_ objects are templates passed to the decoder so it knows which struct type to
     * produce for each tag. They are public, static and non-final, so replacing one changes
     * decoding for every instance of this class.
     */
    public static FriendKtvRoomInfo cache_stKtvRoomInfo = new FriendKtvRoomInfo();
    public static FriendKtvRoomNotify cache_stKtvRoomNotify = new FriendKtvRoomNotify();
    public static FriendKtvRoomShareInfo cache_stKtvRoomShareInfo = new FriendKtvRoomShareInfo();
    public static FriendKtvRoomOtherInfo cache_stKtvRoomOtherInfo = new FriendKtvRoomOtherInfo();
    public static FriendKtvRoomDetermine cache_stKtvRoomDetermine = new FriendKtvRoomDetermine();
    public static FriendKtvRoomStatInfo cache_stKtvRoomStatInfo = new FriendKtvRoomStatInfo();
    public static RoomHlsInfo cache_stRoomHlsInfo = new RoomHlsInfo();
    public static FriendKtvRoomLevelInfo cache_stKtvRoomLevelInfo = new FriendKtvRoomLevelInfo();
    public static PopWindowInfo cache_stPopInfo = new PopWindowInfo();
    public static NewbieInfo cache_stNewbieInfo = new NewbieInfo();
    /**
     * Starts empty. The static block below adds its single sample element before any instance
     * method can run, because static initializers run in textual order during class
     * initialization.
     */
    public static ArrayList<FriendKtvRoomTaskInfo> cache_vecFriendKtvRoomTaskInfo = new ArrayList<>();
    /**
     * These three templates are declared without a value and are assigned in the static block.
     * They are never null by the time readFrom runs.
     */
    public static FriendKtvRoomAtmosphereInfo cache_stKtvRoomAtmosphereInfo;
    public static FriendKtvPvpGameInfo cache_stFriendKtvPvpGameInfo;
    public static GroupTag cache_stGroupTag;
    /**
     * Reference fields start null, and null means absent: writeTo emits no tag for a null field.
     * After readFrom, a field is null when its tag was missing from the input.
     */
    public FriendKtvRoomInfo stKtvRoomInfo = null;
    public FriendKtvRoomNotify stKtvRoomNotify = null;
    public FriendKtvRoomShareInfo stKtvRoomShareInfo = null;
    public FriendKtvRoomOtherInfo stKtvRoomOtherInfo = null;
    public FriendKtvRoomDetermine stKtvRoomDetermine = null;
    public FriendKtvRoomStatInfo stKtvRoomStatInfo = null;
    public RoomHlsInfo stRoomHlsInfo = null;
    /**
     * The only primitive field, so it can never be absent. writeTo always emits it as tag 7, even
     * when it still holds the default 0.
     */
    public long uiNowTime = 0;
    public FriendKtvRoomLevelInfo stKtvRoomLevelInfo = null;
    public PopWindowInfo stPopInfo = null;
    public NewbieInfo stNewbieInfo = null;
    /**
     * Task list at tag 11. A non-null empty list is still written, because writeTo only checks for
     * null.
     */
    public ArrayList<FriendKtvRoomTaskInfo> vecFriendKtvRoomTaskInfo = null;
    public FriendKtvRoomAtmosphereInfo stKtvRoomAtmosphereInfo = null;
    public FriendKtvPvpGameInfo stFriendKtvPvpGameInfo = null;
    public GroupTag stGroupTag = null;

    static {
        // A sample element tells the decoder the list's element type.
        FriendKtvRoomTaskInfo info = new FriendKtvRoomTaskInfo();
        // The list is typed generically, so the decoder learns the element type only from this one
        // element.
        cache_vecFriendKtvRoomTaskInfo.add(info);
        // Gives the last three struct tags, 12 to 14, their templates, matching the
        // inline-initialized caches above.
        cache_stKtvRoomAtmosphereInfo = new FriendKtvRoomAtmosphereInfo();
        cache_stFriendKtvPvpGameInfo = new FriendKtvPvpGameInfo();
        cache_stGroupTag = new GroupTag();
    }

    /**
     * Leaves every reference null and uiNowTime at 0. This is the starting state for decoding,
     * where readFrom then overwrites each field. Written as is, such an instance produces only tag
     * 7 with value 0.
     */
    public FriendKtvInfoRsp() {
    }

    /**
     * Each constructor from here on takes the first n fields in tag order and assigns them
     * directly. Fields past n keep their defaults: null, or 0 for uiNowTime.
     */
    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
    }

    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
    }

    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
    }

    /**
     * Fills tags 0 to 3. Tags 4 to 14 stay null, except tag 7, which stays 0 and is still
     * serialized.
     */
    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
    }

    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
    }

    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
    }

    /**
     * The last constructor before uiNowTime appears. Through this one the time stays 0, yet
     * writeTo still emits it at tag 7.
     */
    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
    }

    /**
     * First constructor that sets uiNowTime. For example, passing seven structs and 5 gives tags 0
     * to 7 filled and tags 8 to 14 null, so writeTo emits eight tags.
     */
    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo, long nowTime) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
        this.uiNowTime = nowTime;
    }

    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo, long nowTime, FriendKtvRoomLevelInfo friendKtvRoomLevelInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
        this.uiNowTime = nowTime;
        this.stKtvRoomLevelInfo = friendKtvRoomLevelInfo;
    }

    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo, long nowTime, FriendKtvRoomLevelInfo friendKtvRoomLevelInfo, PopWindowInfo popWindowInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
        this.uiNowTime = nowTime;
        this.stKtvRoomLevelInfo = friendKtvRoomLevelInfo;
        this.stPopInfo = popWindowInfo;
    }

    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo, long nowTime, FriendKtvRoomLevelInfo friendKtvRoomLevelInfo, PopWindowInfo popWindowInfo, NewbieInfo newbieInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
        this.uiNowTime = nowTime;
        this.stKtvRoomLevelInfo = friendKtvRoomLevelInfo;
        this.stPopInfo = popWindowInfo;
        this.stNewbieInfo = newbieInfo;
    }

    /**
     * The list argument is stored by reference, not copied. Later changes the caller makes to that
     * list show up in what writeTo serializes.
     */
    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo, long nowTime, FriendKtvRoomLevelInfo friendKtvRoomLevelInfo, PopWindowInfo popWindowInfo, NewbieInfo newbieInfo, ArrayList<FriendKtvRoomTaskInfo> arrayList) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
        this.uiNowTime = nowTime;
        this.stKtvRoomLevelInfo = friendKtvRoomLevelInfo;
        this.stPopInfo = popWindowInfo;
        this.stNewbieInfo = newbieInfo;
        this.vecFriendKtvRoomTaskInfo = arrayList;
    }

    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo, long nowTime, FriendKtvRoomLevelInfo friendKtvRoomLevelInfo, PopWindowInfo popWindowInfo, NewbieInfo newbieInfo, ArrayList<FriendKtvRoomTaskInfo> arrayList, FriendKtvRoomAtmosphereInfo friendKtvRoomAtmosphereInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
        this.uiNowTime = nowTime;
        this.stKtvRoomLevelInfo = friendKtvRoomLevelInfo;
        this.stPopInfo = popWindowInfo;
        this.stNewbieInfo = newbieInfo;
        this.vecFriendKtvRoomTaskInfo = arrayList;
        this.stKtvRoomAtmosphereInfo = friendKtvRoomAtmosphereInfo;
    }

    /**
     * Fills tags 0 to 13. Only stGroupTag at tag 14 stays null.
     */
    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo, long nowTime, FriendKtvRoomLevelInfo friendKtvRoomLevelInfo, PopWindowInfo popWindowInfo, NewbieInfo newbieInfo, ArrayList<FriendKtvRoomTaskInfo> arrayList, FriendKtvRoomAtmosphereInfo friendKtvRoomAtmosphereInfo, FriendKtvPvpGameInfo friendKtvPvpGameInfo) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
        this.uiNowTime = nowTime;
        this.stKtvRoomLevelInfo = friendKtvRoomLevelInfo;
        this.stPopInfo = popWindowInfo;
        this.stNewbieInfo = newbieInfo;
        this.vecFriendKtvRoomTaskInfo = arrayList;
        this.stKtvRoomAtmosphereInfo = friendKtvRoomAtmosphereInfo;
        this.stFriendKtvPvpGameInfo = friendKtvPvpGameInfo;
    }

    /**
     * Sets all fifteen fields. Passing null for any reference argument still yields a valid
     * record, because that tag is simply not written.
     */
    public FriendKtvInfoRsp(FriendKtvRoomInfo friendKtvRoomInfo, FriendKtvRoomNotify friendKtvRoomNotify, FriendKtvRoomShareInfo friendKtvRoomShareInfo, FriendKtvRoomOtherInfo friendKtvRoomOtherInfo, FriendKtvRoomDetermine friendKtvRoomDetermine, FriendKtvRoomStatInfo friendKtvRoomStatInfo, RoomHlsInfo roomHlsInfo, long nowTime, FriendKtvRoomLevelInfo friendKtvRoomLevelInfo, PopWindowInfo popWindowInfo, NewbieInfo newbieInfo, ArrayList<FriendKtvRoomTaskInfo> arrayList, FriendKtvRoomAtmosphereInfo friendKtvRoomAtmosphereInfo, FriendKtvPvpGameInfo friendKtvPvpGameInfo, GroupTag groupTag) {
        this.stKtvRoomInfo = friendKtvRoomInfo;
        this.stKtvRoomNotify = friendKtvRoomNotify;
        this.stKtvRoomShareInfo = friendKtvRoomShareInfo;
        this.stKtvRoomOtherInfo = friendKtvRoomOtherInfo;
        this.stKtvRoomDetermine = friendKtvRoomDetermine;
        this.stKtvRoomStatInfo = friendKtvRoomStatInfo;
        this.stRoomHlsInfo = roomHlsInfo;
        this.uiNowTime = nowTime;
        this.stKtvRoomLevelInfo = friendKtvRoomLevelInfo;
        this.stPopInfo = popWindowInfo;
        this.stNewbieInfo = newbieInfo;
        this.vecFriendKtvRoomTaskInfo = arrayList;
        this.stKtvRoomAtmosphereInfo = friendKtvRoomAtmosphereInfo;
        this.stFriendKtvPvpGameInfo = friendKtvPvpGameInfo;
        this.stGroupTag = groupTag;
    }

    /**
     * Reads tags 0 to 14 in the same ascending order writeTo emits them, each marked not required.
     * Each call's result replaces the field outright, so any value set earlier through a
     * constructor is discarded for struct and list tags.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The stream returns a general type, so each result is cast to the field's type. That cast
        // only holds if the template passed for the tag is of that same type.
        this.stKtvRoomInfo = (FriendKtvRoomInfo) jceInputStream.read(cache_stKtvRoomInfo, 0, false);
        this.stKtvRoomNotify = (FriendKtvRoomNotify) jceInputStream.read(cache_stKtvRoomNotify, 1, false);
        this.stKtvRoomShareInfo = (FriendKtvRoomShareInfo) jceInputStream.read(cache_stKtvRoomShareInfo, 2, false);
        this.stKtvRoomOtherInfo = (FriendKtvRoomOtherInfo) jceInputStream.read(cache_stKtvRoomOtherInfo, 3, false);
        this.stKtvRoomDetermine = (FriendKtvRoomDetermine) jceInputStream.read(cache_stKtvRoomDetermine, 4, false);
        this.stKtvRoomStatInfo = (FriendKtvRoomStatInfo) jceInputStream.read(cache_stKtvRoomStatInfo, 5, false);
        this.stRoomHlsInfo = (RoomHlsInfo) jceInputStream.read(cache_stRoomHlsInfo, 6, false);
        // The current uiNowTime is passed as the value argument, as every other call here passes
        // its template. The result still replaces the field.
        this.uiNowTime = jceInputStream.read(this.uiNowTime, 7, false);
        this.stKtvRoomLevelInfo = (FriendKtvRoomLevelInfo) jceInputStream.read(cache_stKtvRoomLevelInfo, 8, false);
        this.stPopInfo = (PopWindowInfo) jceInputStream.read(cache_stPopInfo, 9, false);
        this.stNewbieInfo = (NewbieInfo) jceInputStream.read(cache_stNewbieInfo, 10, false);
        // Raw ArrayList cast. The element type is checked only through the sample element in
        // cache_vecFriendKtvRoomTaskInfo, not by the compiler.
        this.vecFriendKtvRoomTaskInfo = (ArrayList) jceInputStream.read(cache_vecFriendKtvRoomTaskInfo, 11, false);
        this.stKtvRoomAtmosphereInfo = (FriendKtvRoomAtmosphereInfo) jceInputStream.read(cache_stKtvRoomAtmosphereInfo, 12, false);
        this.stFriendKtvPvpGameInfo = (FriendKtvPvpGameInfo) jceInputStream.read(cache_stFriendKtvPvpGameInfo, 13, false);
        // Tag 14 is the highest tag read. Any tags above it in the input are not read into this
        // object.
        this.stGroupTag = (GroupTag) jceInputStream.read(cache_stGroupTag, 14, false);
    }

    /**
     * Writes tags 0 to 14 in ascending order. Each reference field is first copied to a local and
     * then null-checked, so a missing value produces no bytes rather than a placeholder.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The local copy means the null check and the write both use the same reference, even if
        // the field is reassigned between them.
        FriendKtvRoomInfo friendKtvRoomInfo = this.stKtvRoomInfo;
        if (friendKtvRoomInfo != null) {
            jceOutputStream.write(friendKtvRoomInfo, 0);
        }
        FriendKtvRoomNotify friendKtvRoomNotify = this.stKtvRoomNotify;
        if (friendKtvRoomNotify != null) {
            jceOutputStream.write(friendKtvRoomNotify, 1);
        }
        FriendKtvRoomShareInfo friendKtvRoomShareInfo = this.stKtvRoomShareInfo;
        if (friendKtvRoomShareInfo != null) {
            jceOutputStream.write(friendKtvRoomShareInfo, 2);
        }
        FriendKtvRoomOtherInfo friendKtvRoomOtherInfo = this.stKtvRoomOtherInfo;
        if (friendKtvRoomOtherInfo != null) {
            jceOutputStream.write(friendKtvRoomOtherInfo, 3);
        }
        FriendKtvRoomDetermine friendKtvRoomDetermine = this.stKtvRoomDetermine;
        if (friendKtvRoomDetermine != null) {
            jceOutputStream.write(friendKtvRoomDetermine, 4);
        }
        FriendKtvRoomStatInfo friendKtvRoomStatInfo = this.stKtvRoomStatInfo;
        if (friendKtvRoomStatInfo != null) {
            jceOutputStream.write(friendKtvRoomStatInfo, 5);
        }
        RoomHlsInfo roomHlsInfo = this.stRoomHlsInfo;
        if (roomHlsInfo != null) {
            jceOutputStream.write(roomHlsInfo, 6);
        }
        // Unconditional, unlike every other field. A record built with the no-argument constructor
        // still serializes to exactly one tag.
        jceOutputStream.write(this.uiNowTime, 7);
        FriendKtvRoomLevelInfo friendKtvRoomLevelInfo = this.stKtvRoomLevelInfo;
        if (friendKtvRoomLevelInfo != null) {
            jceOutputStream.write(friendKtvRoomLevelInfo, 8);
        }
        PopWindowInfo popWindowInfo = this.stPopInfo;
        if (popWindowInfo != null) {
            jceOutputStream.write(popWindowInfo, 9);
        }
        NewbieInfo newbieInfo = this.stNewbieInfo;
        if (newbieInfo != null) {
            jceOutputStream.write(newbieInfo, 10);
        }
        // Only a null list is skipped. An empty list goes out as tag 11 with zero elements, which
        // a reader can tell apart from an absent tag.
        ArrayList<FriendKtvRoomTaskInfo> arrayList = this.vecFriendKtvRoomTaskInfo;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 11);
        }
        FriendKtvRoomAtmosphereInfo friendKtvRoomAtmosphereInfo = this.stKtvRoomAtmosphereInfo;
        if (friendKtvRoomAtmosphereInfo != null) {
            jceOutputStream.write(friendKtvRoomAtmosphereInfo, 12);
        }
        FriendKtvPvpGameInfo friendKtvPvpGameInfo = this.stFriendKtvPvpGameInfo;
        if (friendKtvPvpGameInfo != null) {
            jceOutputStream.write(friendKtvPvpGameInfo, 13);
        }
        // Last tag written, matching the last tag readFrom reads, so a round trip covers all
        // fifteen fields.
        GroupTag groupTag = this.stGroupTag;
        if (groupTag != null) {
            jceOutputStream.write(groupTag, 14);
        }
    }
}
