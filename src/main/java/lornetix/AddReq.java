/*
 * Carries a long uid and an optional list of strings as a JCE struct. readFrom and writeTo pair
 * the same two tags, 0 for uUid and 1 for vctPics, so a tag changed in one method must be changed
 * in the other.
 */
package lornetix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AddReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance. The static block puts one String into it when the class loads,
     * before any readFrom hands it to the list read for tag 1.
     */
    public static ArrayList<String> cache_vctPics = new ArrayList<>();
    public long uUid = 0L;
    public ArrayList<String> vctPics = null;

    public AddReq() {
    }

    public AddReq(long uUid) {
        this.uUid = uUid;
    }

    public AddReq(long uUid, ArrayList<String> vctPics) {
        this.uUid = uUid;
        this.vctPics = vctPics;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.vctPics = (ArrayList) jceInputStream.h(cache_vctPics, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        ArrayList<String> pics = this.vctPics;
        // A null list is left out of the output entirely, so the reader sees no tag 1.
        if (pics != null) {
            jceOutputStream.n(pics, 1);
        }
    }

    static {
        cache_vctPics.add("");
    }
}
