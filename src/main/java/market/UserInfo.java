/*
 * Holds one user entry of six public fields tied to tags 0 to 5; TipsItem keeps a list of these at
 * its tag 11, and its cache holds a default instance. readFrom reassigns the fields in tag order
 * and writeTo emits them with the same tags.
 */
package market;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uid = 0L;
    public long num = 0L;
    public String nick = "";
    public String song_name = "";
    public long uTimeStamp = 0L;
    public String jump_url = "";

    public UserInfo()
    {
    }

    public UserInfo(long uid)
    {
        this.uid = uid;
    }

    public UserInfo(long uid, long num)
    {
        this.uid = uid;
        this.num = num;
    }

    public UserInfo(long uid, long num, String nick)
    {
        this.uid = uid;
        this.num = num;
        this.nick = nick;
    }

    public UserInfo(long uid, long num, String nick, String song_name)
    {
        this.uid = uid;
        this.num = num;
        this.nick = nick;
        this.song_name = song_name;
    }

    public UserInfo(long uid, long num, String nick, String song_name, long uTimeStamp)
    {
        this.uid = uid;
        this.num = num;
        this.nick = nick;
        this.song_name = song_name;
        this.uTimeStamp = uTimeStamp;
    }

    public UserInfo(long uid, long num, String nick, String song_name, long uTimeStamp, String jump_url)
    {
        this.uid = uid;
        this.num = num;
        this.nick = nick;
        this.song_name = song_name;
        this.uTimeStamp = uTimeStamp;
        this.jump_url = jump_url;
    }

    /**
     * Tags 0 to 3 pass true as the last argument; tags 4 and 5 pass false.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        this.uid = _is.f(this.uid, 0, true);
        this.num = _is.f(this.num, 1, true);
        this.nick = _is.y(2, true);
        this.song_name = _is.y(3, true);
        this.uTimeStamp = _is.f(this.uTimeStamp, 4, false);
        this.jump_url = _is.y(5, false);
    }

    /**
     * Only jump_url is guarded by a null check, so uTimeStamp is written even when it is 0, and
     * nick and song_name are always written.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uid, 0);
        _os.j(this.num, 1);
        _os.m(this.nick, 2);
        _os.m(this.song_name, 3);
        _os.j(this.uTimeStamp, 4);
        if (this.jump_url != null)
        {
            _os.m(this.jump_url, 5);
        }
    }
}
