/*
 * Describes one UGC item from a friend: the ugc id, the friend's uid, a time value, a song mid
 * string, a song id, a ugc mask and a type, all but two of them longs. readFrom and writeTo pair
 * the seven fields with indices 0 to 6 in declaration order, so a field's position in the class
 * matches its index. Changing a field's type means changing the matching read and write calls
 * together.
 */
package zalletia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 好友UGC信息
 */
public class FriendHcUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcId = "";                           // ugcid
    public long uUid = 0;                         // 好友id
    /**
     * uTs is stored as given; this class does no conversion or range check on it.
     */
    public long uTs = 0;                           // 时间
    public String strPriviNixMid = "";                        // 歌曲MID
    public long uSongId = 0;                          // 歌曲id
    /**
     * uUgcMask is a plain long carried as-is; no bits of it are tested or set in this class.
     */
    public long uUgcMask = 0;                          // ugc mask
    public long uPrdType = 0;                        // ugc类型

    public FriendHcUgcInfo() {
    }

    /**
     * The constructors fill a leading run of the seven fields. For example, new
     * FriendHcUgcInfo("g1", 7L, 100L) sets strUgcId, uUid and uTs, leaves strPriviNixMid as "", and
     * keeps uSongId, uUgcMask and uPrdType at 0.
     */
    public FriendHcUgcInfo( String strUgcId ) {
        this.strUgcId = strUgcId;
    }

    public FriendHcUgcInfo( String strUgcId, long uUid ) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }

    public FriendHcUgcInfo( String strUgcId, long uUid, long uTs ) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
    }

    public FriendHcUgcInfo( String strUgcId, long uUid, long uTs, String strPriviNixMid ) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
    }

    public FriendHcUgcInfo( String strUgcId, long uUid, long uTs, String strPriviNixMid, long uSongId ) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.uSongId = uSongId;
    }

    public FriendHcUgcInfo( String strUgcId, long uUid, long uTs, String strPriviNixMid, long uSongId, long uUgcMask ) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.uSongId = uSongId;
        this.uUgcMask = uUgcMask;
    }

    /**
     * The seven-argument form sets every field; passing null for either string makes writeTo leave
     * out index 0 or 3.
     */
    public FriendHcUgcInfo( String strUgcId, long uUid, long uTs, String strPriviNixMid, long uSongId, long uUgcMask, long uPrdType ) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.uSongId = uSongId;
        this.uUgcMask = uUgcMask;
        this.uPrdType = uPrdType;
    }


    @Override
    public void readFrom( c_2 _os ) {
        // Strings are read with y and no current value; each long read passes the field itself, so
        // the value it held before the call is handed to f along with the index.
        this.strUgcId = _os.y(0, false);
        this.uUid = _os.f(this.uUid, 1, false);
        this.uTs = _os.f(this.uTs, 2, false);
        this.strPriviNixMid = _os.y(3, false);
        this.uSongId = _os.f(this.uSongId, 4, false);
        this.uUgcMask = _os.f(this.uUgcMask, 5, false);
        this.uPrdType = _os.f(this.uPrdType, 6, false);
    }

    @Override
    public void writeTo( d_2 _os ) {
        // Only strUgcId and strPriviNixMid are skipped when null. The five longs are always written,
        // including when they are 0.
        if (null != this.strUgcId) {
            _os.m(this.strUgcId, 0);
        }
        _os.j(this.uUid, 1);
        _os.j(this.uTs, 2);
        if (null != this.strPriviNixMid) {
            _os.m(this.strPriviNixMid, 3);
        }
        _os.j(this.uSongId, 4);
        _os.j(this.uUgcMask, 5);
        _os.j(this.uPrdType, 6);
    }

}
