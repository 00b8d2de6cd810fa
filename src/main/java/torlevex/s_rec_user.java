/*
 * Describes one recommended user: a nested s_user, reason text, an avatar jump URL, a button
 * action type and a String-to-byte-array extension map, held under tags 0 to 4. It follows the
 * same pattern as s_rec_song, with a seeded static map prototype. readFrom and writeTo walk the
 * tags in the same order.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class s_rec_user extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * A static, default-built s_user passed to readFrom for tag 0 and shared by all instances.
     */
    public static s_user cache_stUser = new s_user();
    public static Map<String, byte[]> cache_mapExt = new HashMap<>();
    public s_user stUser = null;
    public String strRecReason = "";
    public String strAvatarJumpUrl = "";
    public int iBtnActionType = 0;
    public Map<String, byte[]> mapExt = null;

    /**
     * Gives cache_mapExt its single entry, an empty String key with a one-byte array of 0, when
     * the class loads and before the first readFrom.
     */
    static
    {
        String key = "";

        byte[] defaultValue = new byte[1];
        defaultValue[0] = 0;

        cache_mapExt.put(key, defaultValue);
    }

    public s_rec_user()
    {
    }

    public s_rec_user(s_user stUser)
    {
        this.stUser = stUser;
    }

    public s_rec_user(s_user stUser, String strRecReason)
    {
        this.stUser = stUser;
        this.strRecReason = strRecReason;
    }

    public s_rec_user(s_user stUser, String strRecReason, String strAvatarJumpUrl)
    {
        this.stUser = stUser;
        this.strRecReason = strRecReason;
        this.strAvatarJumpUrl = strAvatarJumpUrl;
    }

    public s_rec_user(s_user stUser, String strRecReason, String strAvatarJumpUrl, int iBtnActionType)
    {
        this.stUser = stUser;
        this.strRecReason = strRecReason;
        this.strAvatarJumpUrl = strAvatarJumpUrl;
        this.iBtnActionType = iBtnActionType;
    }

    public s_rec_user(s_user stUser, String strRecReason, String strAvatarJumpUrl, int iBtnActionType, Map<String, byte[]> mapExt)
    {
        this.stUser = stUser;
        this.strRecReason = strRecReason;
        this.strAvatarJumpUrl = strAvatarJumpUrl;
        this.iBtnActionType = iBtnActionType;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.stUser = (s_user)_os.g(cache_stUser, 0, false);
        this.strRecReason = _os.y(1, false);
        this.strAvatarJumpUrl = _os.y(2, false);
        this.iBtnActionType = _os.e(this.iBtnActionType, 3, false);
        // As in s_rec_song, the raw Map cast is unchecked, and the returned map replaces mapExt
        // outright.
        this.mapExt = (Map)_os.h(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (this.stUser != null)
        {
            _os.k(this.stUser, 0);
        }

        if (this.strRecReason != null)
        {
            _os.m(this.strRecReason, 1);
        }

        if (this.strAvatarJumpUrl != null)
        {
            _os.m(this.strAvatarJumpUrl, 2);
        }

        // The only field written without a null check, since an int cannot be null; it is emitted
        // even when 0.
        _os.i(this.iBtnActionType, 3);

        if (this.mapExt != null)
        {
            _os.o(this.mapExt, 4);
        }
    }
}
