/*
 * Describes one user record as a JCE struct on tags 0 to 4: a uid, a nickname, a timestamp, a map
 * from int keys to strings and an avatar url. GetAnonymousListRsp decodes lists of these records
 * through its cache template, so readFrom and writeTo here fix the layout of each list element.
 * Null strings and a null map are left out on write.
 */
package alvafen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public String strNick = "";
    public long uTimeStamp = 0L;
    public Map<Integer, String> mapAuth = null;
    public String avatarUrl = "";
    /**
     * Template holding one entry, 0 mapped to an empty string, put in by the static block; it
     * tells readObject the key and value types for tag 3.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();

    public UserInfo() {
    }

    public UserInfo(final long uUid) {
        this.uUid = uUid;
    }

    public UserInfo(final long uUid, final String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public UserInfo(final long uUid, final String strNick, final long uTimeStamp) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
    }

    public UserInfo(final long uUid, final String strNick, final long uTimeStamp, final Map<Integer, String> mapAuth) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = mapAuth;
    }

    public UserInfo(final long uUid, final String strNick, final long uTimeStamp, final Map<Integer, String> mapAuth, final String avatarUrl) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = mapAuth;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void readFrom(final JceInputStream inputStream) {
        this.uUid = inputStream.readLong(this.uUid, 0, false);
        this.strNick = inputStream.readString(1, false);
        this.uTimeStamp = inputStream.readLong(this.uTimeStamp, 2, false);
        // The unchecked cast relies on tag 3 holding an Integer-to-String map like the template.
        this.mapAuth = (Map<Integer, String>) inputStream.readObject(cache_mapAuth, 3, false);
        this.avatarUrl = inputStream.readString(4, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream) {
        outputStream.writeLong(this.uUid, 0);
        // Null reference fields are skipped, but uUid and uTimeStamp are always written, so a
        // default 0 also goes into the stream.
        if (this.strNick != null) {
            outputStream.writeString(this.strNick, 1);
        }
        outputStream.writeLong(this.uTimeStamp, 2);
        if (this.mapAuth != null) {
            outputStream.writeMap(this.mapAuth, 3);
        }
        if (this.avatarUrl != null) {
            outputStream.writeString(this.avatarUrl, 4);
        }
    }

    static {
        cache_mapAuth.put(0, "");
    }
}
