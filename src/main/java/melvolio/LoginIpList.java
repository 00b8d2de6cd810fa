/*
 * Pairs a user with a list of LoginIpInfo records at JCE tags 0 and 1. Reading uses static
 * prototypes for the struct type and the list element type, and writing skips either field when it
 * is null.
 */
package melvolio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LoginIpList extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static UserInfo cache_stUserInfo = new UserInfo();
    /**
     * The static block below adds one placeholder LoginIpInfo to this list, and the reader takes
     * the element type from that entry. The list is shared by every instance, so it must keep that
     * entry.
     */
    public static ArrayList<LoginIpInfo> cache_vecLoginIpInfo = new ArrayList<>();

    public UserInfo stUserInfo = null;
    public ArrayList<LoginIpInfo> vecLoginIpInfo = null;

    public LoginIpList() {
    }

    public LoginIpList(UserInfo stUserInfo) {
        this.stUserInfo = stUserInfo;
    }

    public LoginIpList(UserInfo stUserInfo, ArrayList<LoginIpInfo> vecLoginIpInfo) {
        this.stUserInfo = stUserInfo;
        this.vecLoginIpInfo = vecLoginIpInfo;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.stUserInfo = (UserInfo) _is.read((JceStruct) cache_stUserInfo, 0, false);
        this.vecLoginIpInfo = (ArrayList<LoginIpInfo>) _is.read(cache_vecLoginIpInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.stUserInfo != null) {
            _os.write((JceStruct) this.stUserInfo, 0);
        }
        if (this.vecLoginIpInfo != null) {
            _os.write(this.vecLoginIpInfo, 1);
        }
    }

    static {
        LoginIpInfo info = new LoginIpInfo();

        cache_vecLoginIpInfo.add(info);
    }
}
