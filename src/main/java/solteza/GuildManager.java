/*
 * Describes one guild manager as a JCE struct: nickname under tag 0, role code under tag 1, user
 * id under tag 2 and guild id string under tag 3. readFrom and writeTo use the same tags in the
 * same order; the two strings are skipped on write when null, while the role code and uid are
 * always written.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GuildManager extends JceStruct
{
    public static int cache_emGuildManagerType = 0;

    public String strUserName = "";// 公会长昵称
    public int emGuildManagerType = 0;// 管理人类型
    public long lUid = 0L;// 公会长uid
    public String strBusinessId = "";// 家族id

    public GuildManager() {
    }

    public GuildManager(String strUserName, int emGuildManagerType, long lUid, String strBusinessId) {
        this.strUserName = strUserName;
        this.emGuildManagerType = emGuildManagerType;
        this.lUid = lUid;
        this.strBusinessId = strBusinessId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strUserName = inputStream.readString(0, false);
        // Passing the current value means an absent tag keeps the field's prior value.
        this.emGuildManagerType = inputStream.read(this.emGuildManagerType, 1, false);
        this.lUid = inputStream.read(this.lUid, 2, false);
        this.strBusinessId = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strUserName != null) {
            outputStream.write(this.strUserName, 0);
        }

        outputStream.write(this.emGuildManagerType, 1);
        outputStream.write(this.lUid, 2);
        if (this.strBusinessId != null) {
            outputStream.write(this.strBusinessId, 3);
        }

    }
}
