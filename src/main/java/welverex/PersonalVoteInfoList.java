/*
 * Bundles a list of PersonalVoteInfo entries under tag 0 with an int rank under tag 1 as a JCE
 * struct. Decoding the list depends on the static sample list, which the static initializer seeds
 * with one default PersonalVoteInfo; writeTo omits tag 0 for a null list but always writes
 * voteRank.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PersonalVoteInfoList extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<PersonalVoteInfo> cache_list = new ArrayList<>();
    public ArrayList<PersonalVoteInfo> list = null;
    public int voteRank = 0;

    public PersonalVoteInfoList() {

    }

    public PersonalVoteInfoList(ArrayList<PersonalVoteInfo> list) {
        this.list = list;
    }

    public PersonalVoteInfoList(ArrayList<PersonalVoteInfo> list, int voteRank) {
        this.list = list;
        this.voteRank = voteRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, false);
        // voteRank is an int, unlike the long fields elsewhere, so the int overload of read is
        // used here, with the current value as the fallback.
        this.voteRank = jceInputStream.read(this.voteRank, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<PersonalVoteInfo> list = this.list;
        if (list != null) {
            jceOutputStream.write(list, 0);
        }
        jceOutputStream.write(this.voteRank, 1);
    }

    static {
        cache_list.add(new PersonalVoteInfo());
    }
}
