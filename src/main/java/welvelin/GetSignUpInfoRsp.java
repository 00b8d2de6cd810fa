/*
 * Response carrying one optional JCE field, tag 0: a list of SignUpInfoItem records, decoded by
 * readFrom and encoded by writeTo under the same tag.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.SignUpInfoItem;

public final class GetSignUpInfoRsp extends JceStruct {
    /**
     * One-element template list built at class load, so the decoder knows tag 0 holds
     * SignUpInfoItem structs.
     */
    public static ArrayList<SignUpInfoItem> cache_vctSignUpInfo;
    public ArrayList<SignUpInfoItem> vctSignUpInfo;

    public GetSignUpInfoRsp() {
        this.vctSignUpInfo = null;
    }

    public GetSignUpInfoRsp(ArrayList<SignUpInfoItem> vctSignUpInfo) {
        this.vctSignUpInfo = vctSignUpInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctSignUpInfo = (ArrayList) jceInputStream.read(cache_vctSignUpInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SignUpInfoItem> arrayList = this.vctSignUpInfo;
        // A null list writes nothing and leaves tag 0 absent.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        ArrayList<SignUpInfoItem> arrayList = new ArrayList<>();
        cache_vctSignUpInfo = arrayList;
        arrayList.add(new SignUpInfoItem());
    }
}
