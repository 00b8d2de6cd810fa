/*
 * A JceStruct for one track made of three strings and a list of ContestStageDigest, read and
 * written under numbers 0, 1, 10 and 11 in that order. The list goes through the reader with the
 * static cache_vctStageList as its first argument, a one-element list built when the class loads
 * and shared by every instance. writeTo checks each of the four reference fields for null and
 * skips the number of any field that is null.
 */
package weltevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ContestTrackInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Holds a single default ContestStageDigest; only readFrom uses it, and it is never written
     * out.
     */
    public static ArrayList<ContestStageDigest> cache_vctStageList;
    public String strTrackId = "";
    public String strSubTrackId = "";
    /**
     * Null by default, unlike the three strings, which start empty; constructors store the
     * caller's list reference as is.
     */
    public ArrayList<ContestStageDigest> vctStageList = null;
    public String strCurrentStageId = "";

    static {
        cache_vctStageList = new ArrayList();
        ContestStageDigest stageDigest = new ContestStageDigest();
        cache_vctStageList.add(stageDigest);
    }

    public ContestTrackInfo(String strTrackId, String strSubTrackId, ArrayList<ContestStageDigest> vctStageList,
                            String strCurrentStageId) {
        this.strTrackId = strTrackId;
        this.strSubTrackId = strSubTrackId;
        this.vctStageList = vctStageList;
        this.strCurrentStageId = strCurrentStageId;
    }

    public ContestTrackInfo() {

    }

    public ContestTrackInfo(String strTrackId) {
        this.strTrackId = strTrackId;
    }

    public ContestTrackInfo(String strTrackId, String strSubTrackId) {
        this.strTrackId = strTrackId;
        this.strSubTrackId = strSubTrackId;
    }

    /**
     * The three-argument form leaves strCurrentStageId as ""; only the four-argument constructor
     * sets it.
     */
    public ContestTrackInfo(String strTrackId, String strSubTrackId, ArrayList<ContestStageDigest> vctStageList) {
        this.strTrackId = strTrackId;
        this.strSubTrackId = strSubTrackId;
        this.vctStageList = vctStageList;
    }

    @Override
    public void readFrom(c_2 _ois_) {
        strTrackId = _ois_.y(0, false);
        strSubTrackId = _ois_.y(1, false);
        // The cast is unchecked, so at run time only the returned object's ArrayList type is
        // checked, not the type of its elements.
        vctStageList = (ArrayList<ContestStageDigest>) _ois_.h(cache_vctStageList, 10, false);
        strCurrentStageId = _ois_.y(11, false);
    }

    @Override
    public void writeTo(d_2 _oos_) {
        if (null != strTrackId) {
            _oos_.m(strTrackId, 0);
        }
        if (null != strSubTrackId) {
            _oos_.m(strSubTrackId, 1);
        }
        if (null != vctStageList) {
            _oos_.n(vctStageList, 10);
        }
        if (null != strCurrentStageId) {
            _oos_.m(strCurrentStageId, 11);
        }
    }
}
