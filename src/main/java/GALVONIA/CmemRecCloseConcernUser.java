/*
 * Record pairing a list of CloseConcernUser entries (tag 0) with a long time value (tag 1), both
 * optional on read. writeTo omits tag 0 when the list is null but always writes tag 1. readFrom
 * keeps the current uTime when tag 1 is absent.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemRecCloseConcernUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<CloseConcernUser> vctCloseConcernList;
    public long uTime;

    public CmemRecCloseConcernUser() {
        this.vctCloseConcernList = null;
        this.uTime = 0L;
    }

    public CmemRecCloseConcernUser(ArrayList<CloseConcernUser> vctCloseConcernList) {
        this.uTime = 0L;
        this.vctCloseConcernList = vctCloseConcernList;
    }

    public CmemRecCloseConcernUser(ArrayList<CloseConcernUser> vctCloseConcernList, long uTime) {
        this.vctCloseConcernList = vctCloseConcernList;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The list is decoded against cache_vctCloseConcernList, whose one default
        // CloseConcernUser gives the element type.
        this.vctCloseConcernList = (ArrayList) inputStream.read(cache_vctCloseConcernList, 0, false);
        this.uTime = inputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list is skipped rather than written, so the reader sees tag 0 as absent.
        ArrayList<CloseConcernUser> arrayList = this.vctCloseConcernList;
        if (arrayList != null) {
            outputStream.write(arrayList, 0);
        }
        outputStream.write(this.uTime, 1);
    }

    public static ArrayList<CloseConcernUser> cache_vctCloseConcernList;

    static {
        cache_vctCloseConcernList = new ArrayList<>();
        CloseConcernUser closeConcernUser = new CloseConcernUser();
        cache_vctCloseConcernList.add(closeConcernUser);
    }
}
