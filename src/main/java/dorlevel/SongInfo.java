/*
 * Describes a song as a JceStruct under tags 0 to 11: four long fields (ids, play time, album id),
 * seven strings and a nested UserIdentityAccount. readFrom and writeTo list the fields in the same
 * tag order, and the reader reuses the static cache_stUser for the nested struct. The longs are
 * always written, while the seven strings and the nested struct are skipped when null.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import syleria.UserIdentityAccount;

public final class SongInfo extends JceStruct {

    public long lSongId = 0L;

    /**
     * StrSongName starts with a capital S, unlike the other fields. The constructor parameter
     * shares that spelling and shadows the field, so this.StrSongName is needed there.
     */
    public String StrSongName = "";

    public long lSingerId = 0L;

    public String strSingerName = "";

    public String strSongCover = "";

    public String strSingerUrl = "";

    public long lPlaytime = 0L;

    public long lAlbumId = 0L;

    public String strAlbumName = "";

    public String strAlbumUrl = "";

    public String strSongMid = "";

    public UserIdentityAccount stUser = null;

    public SongInfo() {
        lSongId = 0L;
        StrSongName = "";
        lSingerId = 0L;
        strSingerName = "";
        strSongCover = "";
        strSingerUrl = "";
        lPlaytime = 0L;
        lAlbumId = 0L;
        strAlbumName = "";
        strAlbumUrl = "";
        strSongMid = "";
        stUser = null;
    }

    /**
     * Arguments map one to one onto fields in tag order 0 to 11, and none are checked for null.
     */
    public SongInfo(long lSongId,String StrSongName,long lSingerId,String strSingerName,String strSongCover,String strSingerUrl,long lPlaytime,long lAlbumId,String strAlbumName,String strAlbumUrl,String strSongMid,UserIdentityAccount stUser) {
        this.lSongId = lSongId;
        this.StrSongName = StrSongName;
        this.lSingerId = lSingerId;
        this.strSingerName = strSingerName;
        this.strSongCover = strSongCover;
        this.strSingerUrl = strSingerUrl;
        this.lPlaytime = lPlaytime;
        this.lAlbumId = lAlbumId;
        this.strAlbumName = strAlbumName;
        this.strAlbumUrl = strAlbumUrl;
        this.strSongMid = strSongMid;
        this.stUser = stUser;
    }

    @Override
    public void readFrom(c_2 _os) {
        lSongId = _os.f(lSongId,0,false);
        StrSongName = _os.y(1,false);
        lSingerId = _os.f(lSingerId,2,false);
        strSingerName = _os.y(3,false);
        strSongCover = _os.y(4,false);
        strSingerUrl = _os.y(5,false);
        lPlaytime = _os.f(lPlaytime,6,false);
        lAlbumId = _os.f(lAlbumId,7,false);
        strAlbumName = _os.y(8,false);
        strAlbumUrl = _os.y(9,false);
        strSongMid = _os.y(10,false);
        stUser = (UserIdentityAccount) _os.g(SongInfo.cache_stUser,11,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(lSongId,0);
        if (StrSongName != null) {
            _os.m(StrSongName,1);
        }
        _os.j(lSingerId,2);
        if (strSingerName != null) {
            _os.m(strSingerName,3);
        }
        if (strSongCover != null) {
            _os.m(strSongCover,4);
        }
        if (strSingerUrl != null) {
            _os.m(strSingerUrl,5);
        }
        // lPlaytime and lAlbumId sit between the singer and album strings at tags 6 and 7 and are
        // written even when 0L.
        _os.j(lPlaytime,6);
        _os.j(lAlbumId,7);
        if (strAlbumName != null) {
            _os.m(strAlbumName,8);
        }
        if (strAlbumUrl != null) {
            _os.m(strAlbumUrl,9);
        }
        if (strSongMid != null) {
            _os.m(strSongMid,10);
        }
        if (stUser != null) {
            _os.k(stUser,11);
        }
    }

    public static UserIdentityAccount cache_stUser = new UserIdentityAccount();

}
