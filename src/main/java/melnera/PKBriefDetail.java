/*
 * Short summary of one PK: its PK id and mike id, a status value and the ranked user list, at JCE
 * tags 0 to 3. readFrom reads each tag as optional and uses a one-element template list to type
 * the PKUserRankItem entries. writeTo writes the same tags and leaves out null strings and a null
 * list.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PKBriefDetail extends JceStruct {
    public static ArrayList<PKUserRankItem> cache_vctUser = new ArrayList();
    public String strPKId;
    public String strMikeId;
    public long uPKStatus;
    public ArrayList<PKUserRankItem> vctUser;

    static {
        cache_vctUser.add(new PKUserRankItem());
    }

    public PKBriefDetail() {
        this.strPKId = "";
        this.strMikeId = "";
        this.uPKStatus = 0;
        this.vctUser = null;
    }

    public PKBriefDetail(String strPKId, String strMikeId, long uPKStatus, ArrayList<PKUserRankItem> vctUser) {
        this.strPKId = strPKId;
        this.strMikeId = strMikeId;
        this.uPKStatus = uPKStatus;
        this.vctUser = vctUser;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPKId = inputStream.readString(0, false);
        this.strMikeId = inputStream.readString(1, false);
        // uPKStatus is passed as its own fallback, so an absent tag 2 leaves the status unchanged
        // rather than resetting it.
        this.uPKStatus = inputStream.read(this.uPKStatus, 2, false);
        this.vctUser = (ArrayList) inputStream.read(cache_vctUser, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strPKId != null) {
            outputStream.write(this.strPKId, 0);
        }
        if (this.strMikeId != null) {
            outputStream.write(this.strMikeId, 1);
        }
        outputStream.write(this.uPKStatus, 2);
        if (this.vctUser != null) {
            outputStream.write(this.vctUser, 3);
        }
    }
}
