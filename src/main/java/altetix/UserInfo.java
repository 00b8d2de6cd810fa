/*
 * Holds a user id, a timestamp, a nick string, a map from Integer to String and an int named
 * gender, and converts them to and from JCE tagged binary data. readFrom and writeTo use tags 0,
 * 1, 2, 3 and 5, with tag 4 neither read nor written, so both methods must keep the same
 * numbering. Constructors fill leading fields in declaration order and default the rest, leaving
 * mapAuth null unless given.
 */
package altetix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct
{
    /**
     * The single entry 0 → "" added in the static block gives the stream a sample key and value,
     * so it can decode tag 3 as Integer keys and String values; all instances share it.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    private static final long serialVersionUID = 0L;

    public long uid;

    public long timestamp;

    public String nick;

    public Map<Integer, String> mapAuth;

    public int gender;

    static
    {
        Integer key = 0;
        cache_mapAuth.put(key, "");
    }

    public UserInfo()
    {
        this.uid = 0L;

        this.timestamp = 0L;

        this.nick = "";

        this.mapAuth = null;

        this.gender = 0;
    }

    public UserInfo(long uid)
    {
        this.timestamp = 0L;

        this.nick = "";

        this.mapAuth = null;

        this.gender = 0;
        this.uid = uid;
    }

    public UserInfo(long uid, long timestamp)
    {
        this.nick = "";

        this.mapAuth = null;

        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
    }

    public UserInfo(long uid, long timestamp, String nick)
    {
        this.mapAuth = null;

        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth)
    {
        this.gender = 0;
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
    }

    public UserInfo(long uid, long timestamp, String nick, Map<Integer, String> mapAuth, int gender)
    {
        this.uid = uid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.gender = gender;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uid = inputStream.read(this.uid, 0, false);

        this.timestamp = inputStream.read(this.timestamp, 1, false);

        this.nick = inputStream.readString(2, false);

        // The unchecked cast is needed because the template only fixes the entry types; the
        // previous mapAuth is not used as a fallback.
        this.mapAuth = ((Map)inputStream.read(cache_mapAuth, 3, false));

        // Read from tag 5, matching writeTo, since tag 4 is unused in this struct.
        this.gender = inputStream.read(this.gender, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uid, 0);

        outputStream.write(this.timestamp, 1);
        if (this.nick != null) {
            outputStream.write(this.nick, 2);
        }
        // A null map is left out of the output, so an instance built by the shorter constructors
        // encodes no tag 3.
        if (this.mapAuth != null) {
            outputStream.write(this.mapAuth, 3);
        }
        outputStream.write(this.gender, 5);
    }

}
