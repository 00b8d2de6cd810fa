/*
 * Holds one room's data as a JCE struct and converts it to and from a tagged stream. The fields
 * carry wire tags 0 through 27 plus 29. readFrom and writeTo walk them in the same ascending order
 * with the same tag numbers, so each field keeps one tag on both sides. The static cache_ fields
 * are shared by every Room and built once at class load. They are passed into the reads of the
 * list and struct fields, and each result is cast back to the field's type. Each constructor fills
 * only a leading run of fields in declaration order, and every later field keeps its declared
 * default.
 */
package sellerio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import rennelio.RoomTagInfo;

// 房间信息
public class Room extends JceStruct {
    public static int cache_game_type;
    public static int cache_tag;
    public static int cache_type;

    private static final long serialVersionUID = 0;

    /**
     * Static, so one list is shared by every Room instance and every thread that reads one. It
     * gets exactly one element, 0, in the static block. readFrom passes it for tag 11 and casts
     * the result to ArrayList<Integer>. Changing its element type would change what that cast has
     * to hold.
     */
    public static ArrayList<Integer> cache_op_countries = new ArrayList<>();
    /**
     * Shared across all instances like the other caches. The static block creates it with a single
     * empty UserInfo, and readFrom passes it for tag 12 (friends). Its element type has to match
     * what friends is cast to.
     */
    public static ArrayList<UserInfo> cache_friends;
    public static int cache_eGamestatus;
    /**
     * Passed to the struct read for tag 26 and cast to RoomTagInfo, so it must stay a RoomTagInfo
     * instance. It is created once and shared by all Rooms.
     */
    public static RoomTagInfo cache_stRoomTagInfo;
    /**
     * Passed to the struct read for tag 27 (stAnchorInfo) and cast to UserInfo. It is a separate
     * object from the element inside cache_friends, though both are empty UserInfo instances.
     */
    public static UserInfo cache_stAnchorInfo;
    /**
     * Passed to the list read for tag 29 and cast to ArrayList<IconInfo>. The static block gives
     * it one empty IconInfo element.
     */
    public static ArrayList<IconInfo> cache_vctIconInfo;

    static {
        // The single element is the boxed Integer 0. It gives the list an element of the right
        // type rather than a value the room depends on.
        cache_op_countries.add(0);
        // Unlike cache_op_countries, this list is only created here. Reading cache_friends from
        // another static initializer placed above this block would see null.
        cache_friends = new ArrayList<>();
        cache_friends.add(new UserInfo());

        cache_eGamestatus = 0;
        cache_stRoomTagInfo = new RoomTagInfo();
        cache_stAnchorInfo = new UserInfo();
        cache_vctIconInfo = new ArrayList<>();
        cache_vctIconInfo.add(new IconInfo());
    }

    /**
     * Non-null by default, so a Room built without an id still writes an empty string at tag 0.
     * Setting it to null makes writeTo leave tag 0 out entirely.
     */
    public String id = "";                            // 房间ID
    public int type = 0;                                // 类型
    public int game_type = 0;                    // 游戏类型
    public int tag = 0;                                // 类型标签
    public String name = "";                        // 名称
    public String image_url = "";                // 封面
    /**
     * A long on both sides: it is read and written at tag 6 through the same calls that handle the
     * other long fields.
     */
    public long online_num = 0;                // 在线人数
    public int country = 0;                            // 国家
    public String lang = "";                        // 语言
    public String theme = "";                        // 主题
    /**
     * Written at tag 10 through the same call used for has_password at tag 16. Both booleans are
     * always emitted.
     */
    public boolean is_op = false;                // 是否运营
    /**
     * Null by default, unlike the string fields. A Room that never has this assigned or read
     * writes nothing at tag 11.
     */
    public ArrayList<Integer> op_countries = null;  // 运营国家
    /**
     * Also null by default, so tag 12 is omitted unless a list is set or read. The list is stored
     * as given and is not copied.
     */
    public ArrayList<UserInfo> friends = null;       // 好友
    /**
     * Held independently of friends. Nothing in this class keeps it equal to friends.size(), and
     * both are written separately, at tags 12 and 13.
     */
    public long friends_total_num = 0;         // 好友总数
    public long anchor_id = 0;                // 房间主持人用户 ID
    /**
     * The only floating-point field. It goes through its own read and write calls at tag 15, with
     * the current value passed into the read.
     */
    public double heat = 0;                        // 房间热度
    /**
     * Written unconditionally at tag 16, so false is still sent rather than skipped.
     */
    public boolean has_password = false;         // 房间是否设置了密码
    /**
     * A string separate from id, at tag 17. It defaults to empty and follows the same null-skip
     * rule on write.
     */
    public String show_id = "";                        // 房间号
    /**
     * A plain int at tag 18, read and written like type and game_type.
     */
    public int room_mask = 0;
    /**
     * The per-instance value at tag 19. cache_eGamestatus is a different, static field, and
     * assigning one does not change the other.
     */
    public int eGamestatus = 0;
    /**
     * A 64-bit long at tag 20, so any bit positions above 31 survive the round trip. The class
     * itself never tests individual bits.
     */
    public long lRightMask = 0;                //主播权限位
    public long uCurLevel = 0;                //用户当前等级
    public String strCurLevelIcon = "";           // 等级图标
    public String strTaskAwardIconUrl = "";   // 任务奖励图标
    public String strMemberLogo = "";         // 会员标签
    public String strRoomTagIcon = "";        // 房间标签icon
    /**
     * Null by default, so tag 26 is absent from output until a value is assigned or read. When
     * present it is written as a nested struct.
     */
    public RoomTagInfo stRoomTagInfo = null;       // 房间标签信息
    public UserInfo stAnchorInfo = null;         // 房主信息
    /**
     * Carries tag 29, not 28. Tag 28 is neither read nor written by this class. A new field given
     * tag 28 needs matching lines in both readFrom and writeTo.
     */
    public ArrayList<IconInfo> vctIconInfo = null;         // 图标列表

    /**
     * Leaves every field at its declared default. Written out, such a Room carries empty strings,
     * zeros and false, but nothing at tags 11, 12, 26, 27 and 29, because those fields are null.
     */
    public Room() {
    }

    /**
     * Each constructor from here down takes one more parameter than the last, following field
     * declaration order. None of them delegates to another. Each assigns its fields directly, so a
     * new field must be added to every constructor that should set it.
     */
    public Room(String id) {
        this.id = id;
    }

    /**
     * Fields not named in the parameter list keep their initializer values. For example, new
     * Room("a", 2) leaves game_type and tag at 0 and name at "".
     */
    public Room(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public Room(String id, int type, int game_type) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
    }

    public Room(String id, int type, int game_type, int tag) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
    }

    public Room(String id, int type, int game_type, int tag, String name) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
    }

    /**
     * country is a plain int, written at tag 7. No range is checked here, so any int passed in is
     * stored and sent unchanged.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
    }

    /**
     * op_countries is stored by reference. Later changes the caller makes to that list show up in
     * this Room and in what writeTo emits. Passing null keeps tag 11 out of the output.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
    }

    /**
     * friends is kept as the caller's own list object. The same list passed to two Rooms is shared
     * by both.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
    }

    /**
     * heat is taken as a double and stored without rounding or clamping.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
    }

    /**
     * room_mask is stored as given. Nothing in this class interprets its bits.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
    }

    /**
     * lRightMask is widened to long here, so masks with bits above 31 need a long argument, not an
     * int.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask, long uCurLevel) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
        this.uCurLevel = uCurLevel;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask, long uCurLevel, String strCurLevelIcon) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
        this.uCurLevel = uCurLevel;
        this.strCurLevelIcon = strCurLevelIcon;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask, long uCurLevel, String strCurLevelIcon, String strTaskAwardIconUrl) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
        this.uCurLevel = uCurLevel;
        this.strCurLevelIcon = strCurLevelIcon;
        this.strTaskAwardIconUrl = strTaskAwardIconUrl;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask, long uCurLevel, String strCurLevelIcon, String strTaskAwardIconUrl, String strMemberLogo) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
        this.uCurLevel = uCurLevel;
        this.strCurLevelIcon = strCurLevelIcon;
        this.strTaskAwardIconUrl = strTaskAwardIconUrl;
        this.strMemberLogo = strMemberLogo;
    }

    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask, long uCurLevel, String strCurLevelIcon, String strTaskAwardIconUrl, String strMemberLogo, String strRoomTagIcon) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
        this.uCurLevel = uCurLevel;
        this.strCurLevelIcon = strCurLevelIcon;
        this.strTaskAwardIconUrl = strTaskAwardIconUrl;
        this.strMemberLogo = strMemberLogo;
        this.strRoomTagIcon = strRoomTagIcon;
    }

    /**
     * stRoomTagInfo is assigned by reference. A null argument means tag 26 is skipped when
     * writing.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask, long uCurLevel, String strCurLevelIcon, String strTaskAwardIconUrl, String strMemberLogo, String strRoomTagIcon, RoomTagInfo stRoomTagInfo) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
        this.uCurLevel = uCurLevel;
        this.strCurLevelIcon = strCurLevelIcon;
        this.strTaskAwardIconUrl = strTaskAwardIconUrl;
        this.strMemberLogo = strMemberLogo;
        this.strRoomTagIcon = strRoomTagIcon;
        this.stRoomTagInfo = stRoomTagInfo;
    }

    /**
     * stAnchorInfo and anchor_id are set independently. Nothing here checks that they describe the
     * same user.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask, long uCurLevel, String strCurLevelIcon, String strTaskAwardIconUrl, String strMemberLogo, String strRoomTagIcon, RoomTagInfo stRoomTagInfo, UserInfo stAnchorInfo) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
        this.uCurLevel = uCurLevel;
        this.strCurLevelIcon = strCurLevelIcon;
        this.strTaskAwardIconUrl = strTaskAwardIconUrl;
        this.strMemberLogo = strMemberLogo;
        this.strRoomTagIcon = strRoomTagIcon;
        this.stRoomTagInfo = stRoomTagInfo;
        this.stAnchorInfo = stAnchorInfo;
    }

    /**
     * The widest constructor sets every instance field. Its parameter order equals declaration
     * order, which is also ascending tag order. The nth parameter maps to tag n-1 for the first 28
     * and to tag 29 for the last.
     */
    public Room(String id, int type, int game_type, int tag, String name, String image_url, long online_num, int country, String lang, String theme, boolean is_op, ArrayList<Integer> op_countries, ArrayList<UserInfo> friends, long friends_total_num, long anchor_id, double heat, boolean has_password, String show_id, int room_mask, int eGamestatus, long lRightMask, long uCurLevel, String strCurLevelIcon, String strTaskAwardIconUrl, String strMemberLogo, String strRoomTagIcon, RoomTagInfo stRoomTagInfo, UserInfo stAnchorInfo, ArrayList<IconInfo> vctIconInfo) {
        this.id = id;
        this.type = type;
        this.game_type = game_type;
        this.tag = tag;
        this.name = name;
        this.image_url = image_url;
        this.online_num = online_num;
        this.country = country;
        this.lang = lang;
        this.theme = theme;
        this.is_op = is_op;
        this.op_countries = op_countries;
        this.friends = friends;
        this.friends_total_num = friends_total_num;
        this.anchor_id = anchor_id;
        this.heat = heat;
        this.has_password = has_password;
        this.show_id = show_id;
        this.room_mask = room_mask;
        this.eGamestatus = eGamestatus;
        this.lRightMask = lRightMask;
        this.uCurLevel = uCurLevel;
        this.strCurLevelIcon = strCurLevelIcon;
        this.strTaskAwardIconUrl = strTaskAwardIconUrl;
        this.strMemberLogo = strMemberLogo;
        this.strRoomTagIcon = strRoomTagIcon;
        this.stRoomTagInfo = stRoomTagInfo;
        this.stAnchorInfo = stAnchorInfo;
        this.vctIconInfo = vctIconInfo;
    }

    /**
     * Overwrites the fields one by one in ascending tag order, 0 to 27 and then 29. This is the
     * same sequence writeTo uses. Every call passes false as its last argument, so all fields are
     * handled the same way. Calls for primitive fields also pass the field's current value.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // String reads take only a tag and the flag, with no current value. The field is set to
        // whatever the call returns, so the default "" is not passed in.
        id = _os.y(0, false);
        // int fields pass their current value first. The same call shape is reused for game_type,
        // tag, country, room_mask and eGamestatus.
        type = _os.e(type, 1, false);
        game_type = _os.e(game_type, 2, false);
        tag = _os.e(tag, 3, false);
        name = _os.y(4, false);
        image_url = _os.y(5, false);
        // long fields use a separate call that also takes the current value. It is reused at tags
        // 13, 14, 20 and 21.
        online_num = _os.f(online_num, 6, false);
        country = _os.e(country, 7, false);
        lang = _os.y(8, false);
        theme = _os.y(9, false);
        is_op = _os.j(is_op, 10, false);
        // The shared cache list is passed in and the untyped result is cast. An element of a
        // different type would only fail later, when an item is used as an Integer.
        op_countries = (ArrayList<Integer>) _os.h(cache_op_countries, 11, false);
        // The same pattern as tag 11, using cache_friends. The cast to ArrayList<UserInfo> is
        // unchecked.
        friends = (ArrayList<UserInfo>) _os.h(cache_friends, 12, false);
        friends_total_num = _os.f(friends_total_num, 13, false);
        anchor_id = _os.f(anchor_id, 14, false);
        // heat at tag 15 has its own call that matches its double type.
        heat = _os.c(heat, 15, false);
        has_password = _os.j(has_password, 16, false);
        show_id = _os.y(17, false);
        room_mask = _os.e(room_mask, 18, false);
        eGamestatus = _os.e(eGamestatus, 19, false);
        lRightMask = _os.f(lRightMask, 20, false);
        uCurLevel = _os.f(uCurLevel, 21, false);
        strCurLevelIcon = _os.y(22, false);
        strTaskAwardIconUrl = _os.y(23, false);
        strMemberLogo = _os.y(24, false);
        strRoomTagIcon = _os.y(25, false);
        // Struct fields use a different call from the lists. The shared cache object is passed and
        // the result is cast to RoomTagInfo.
        stRoomTagInfo = (RoomTagInfo) _os.g(cache_stRoomTagInfo, 26, false);
        stAnchorInfo = (UserInfo) _os.g(cache_stAnchorInfo, 27, false);
        // The jump from 27 to 29 matches writeTo, which also writes vctIconInfo at 29. Both sides
        // must move together if the tag changes.
        vctIconInfo = (ArrayList<IconInfo>) _os.h(cache_vctIconInfo, 29, false);
    }

    /**
     * Emits fields in ascending tag order. Each primitive field is written every time. Each
     * String, list and struct field is written only when it is not null, so a null field leaves
     * its tag out of the stream rather than causing a failure.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // For example, new Room("r1") writes "r1" at tag 0. It also writes the empty defaults at
        // tags 4, 5, 8, 9, 17 and 22 to 25. Tags 11, 12, 26, 27 and 29 are skipped because those
        // fields are still null.
        if (null != id) {
            _os.m(id, 0);
        }
        // The three ints at tags 1 to 3 have no null check, so 0 is written the same way as any
        // other value.
        _os.i(type, 1);
        _os.i(game_type, 2);
        _os.i(tag, 3);
        if (null != name) {
            _os.m(name, 4);
        }
        if (null != image_url) {
            _os.m(image_url, 5);
        }
        // online_num is the first long written, at tag 6. It matches the long-typed read at the
        // same tag in readFrom.
        _os.j(online_num, 6);
        _os.i(country, 7);
        if (null != lang) {
            _os.m(lang, 8);
        }
        if (null != theme) {
            _os.m(theme, 9);
        }
        // Booleans go through one call for both is_op at tag 10 and has_password at tag 16.
        _os.q(is_op, 10);
        // The lists at tags 11, 12 and 29 all go through the same call. An empty but non-null list
        // is still written, unlike a null one.
        if (null != op_countries) {
            _os.n(op_countries, 11);
        }
        if (null != friends) {
            _os.n(friends, 12);
        }
        // friends_total_num is written whether or not friends was written. A reader can therefore
        // get a count with no list.
        _os.j(friends_total_num, 13);
        _os.j(anchor_id, 14);
        // heat at tag 15 uses the call for double values, paired with the double read at the same
        // tag.
        _os.g(heat, 15);
        _os.q(has_password, 16);
        if (null != show_id) {
            _os.m(show_id, 17);
        }
        // room_mask and eGamestatus, at tags 18 and 19, are plain ints and are never skipped.
        _os.i(room_mask, 18);
        _os.i(eGamestatus, 19);
        // lRightMask and uCurLevel go out as longs at tags 20 and 21, so the full 64-bit values
        // are sent.
        _os.j(lRightMask, 20);
        _os.j(uCurLevel, 21);
        if (null != strCurLevelIcon) {
            _os.m(strCurLevelIcon, 22);
        }
        if (null != strTaskAwardIconUrl) {
            _os.m(strTaskAwardIconUrl, 23);
        }
        if (null != strMemberLogo) {
            _os.m(strMemberLogo, 24);
        }
        if (null != strRoomTagIcon) {
            _os.m(strRoomTagIcon, 25);
        }
        // Nested structs at tags 26 and 27 use their own call. They are skipped when null, which
        // is their default.
        if (null != stRoomTagInfo) {
            _os.k(stRoomTagInfo, 26);
        }
        if (null != stAnchorInfo) {
            _os.k(stAnchorInfo, 27);
        }
        // The last field written uses tag 29, the same tag readFrom uses. Tag 28 is never emitted.
        if (null != vctIconInfo) {
            _os.n(vctIconInfo, 29);
        }
    }
}
