/*
 * Wraps a list of LiveTaskAward entries and a long uTime as a JceStruct. readFrom and writeTo use
 * index 0 for the list and 1 for uTime; on write the list is skipped when null, while uTime is
 * always passed.
 */
package bralalor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheLiveTaskAward extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<LiveTaskAward> vecLiveTaskAward = null;
    public long uTime = 0;

    public CacheLiveTaskAward() {

    }

    public CacheLiveTaskAward(ArrayList<LiveTaskAward> vecLiveTaskAward) {
        this.vecLiveTaskAward = vecLiveTaskAward;
    }

    public CacheLiveTaskAward(ArrayList<LiveTaskAward> vecLiveTaskAward, long uTime) {
        this.vecLiveTaskAward = vecLiveTaskAward;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecLiveTaskAward = (ArrayList<LiveTaskAward>) jceInputStream.h(cache_vecLiveTaskAward, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vecLiveTaskAward != null) {
            jceOutputStream.n(this.vecLiveTaskAward, 0);
        }
        jceOutputStream.j(this.uTime, 1);
    }

    /**
     * Static, so every instance shares it. The static block builds it once with one default
     * LiveTaskAward, and readFrom hands it to the read call for index 0 instead of the instance
     * field.
     */
    public static ArrayList<LiveTaskAward> cache_vecLiveTaskAward;

    static {
        cache_vecLiveTaskAward = new ArrayList<>();
        LiveTaskAward award = new LiveTaskAward();
        cache_vecLiveTaskAward.add(award);
    }
}
