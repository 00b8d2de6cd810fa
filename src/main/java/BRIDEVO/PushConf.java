/*
 * Bundles a tips id, string-to-string maps for content and title, an experiment flag and a list of
 * ExperimentItem, and moves them through the JCE struct stream under tags 0 to 4. Each constructor
 * fills a longer prefix of the fields in tag order and leaves the rest at their defaults. The
 * static prototypes are built once and passed to every read of their tag.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PushConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strTipsId = "";
    public Map<String, String> mapContent = null;
    public Map<String, String> mapTitle = null;
    public boolean bHasExperiment = false;
    public ArrayList<ExperimentItem> vecExperimentGroup = null;

    public PushConf() {
    }

    public PushConf(String strTipsId) {
        this.strTipsId = strTipsId;
    }

    public PushConf(String strTipsId, Map<String, String> mapContent) {
        this.strTipsId = strTipsId;
        this.mapContent = mapContent;
    }

    public PushConf(String strTipsId, Map<String, String> mapContent, Map<String, String> mapTitle) {
        this.strTipsId = strTipsId;
        this.mapContent = mapContent;
        this.mapTitle = mapTitle;
    }

    public PushConf(String strTipsId, Map<String, String> mapContent, Map<String, String> mapTitle, boolean bHasExperiment) {
        this.strTipsId = strTipsId;
        this.mapContent = mapContent;
        this.mapTitle = mapTitle;
        this.bHasExperiment = bHasExperiment;
    }

    /**
     * Stores the given map and list references as they are, so later changes the caller makes to
     * them show up in this object.
     */
    public PushConf(String strTipsId, Map<String, String> mapContent, Map<String, String> mapTitle, boolean bHasExperiment, ArrayList<ExperimentItem> vecExperimentGroup) {
        this.strTipsId = strTipsId;
        this.mapContent = mapContent;
        this.mapTitle = mapTitle;
        this.bHasExperiment = bHasExperiment;
        this.vecExperimentGroup = vecExperimentGroup;
    }


    /**
     * Prototypes for the reads at tags 1, 2 and 4; each holds a single placeholder entry or a
     * default ExperimentItem and is shared by every PushConf.
     */
    public static Map<String, String> cache_mapContent;

    public static Map<String, String> cache_mapTitle;

    public static ArrayList<ExperimentItem> cache_vecExperimentGroup;

    static {
        cache_mapContent = new HashMap<String, String>();
        cache_mapContent.put("", "");
        cache_mapTitle = new HashMap<String, String>();
        cache_mapTitle.put("", "");
        cache_vecExperimentGroup = new ArrayList<ExperimentItem>();
        ExperimentItem item = new ExperimentItem();
        cache_vecExperimentGroup.add(item);
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strTipsId = inputStream.y(0, false);
        this.mapContent = (Map) inputStream.h(cache_mapContent, 1, false);
        this.mapTitle = (Map) inputStream.h(cache_mapTitle, 2, false);

        // The boolean is passed its current value with tag 3, matching the write at the same tag.
        this.bHasExperiment = inputStream.j(this.bHasExperiment, 3, false);
        this.vecExperimentGroup = (ArrayList) inputStream.h(cache_vecExperimentGroup, 4, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        if (this.strTipsId != null) {
            outputStream.m(this.strTipsId, 0);
        }
        if (this.mapContent != null) {
            outputStream.o(this.mapContent, 1);
        }
        if (this.mapTitle != null) {
            outputStream.o(this.mapTitle, 2);
        }
        // The flag at tag 3 is written whether or not the list at tag 4 is present, so a true
        // bHasExperiment with a null vecExperimentGroup reaches the output as a flag with no list.
        outputStream.q(this.bHasExperiment, 3);
        if (this.vecExperimentGroup != null) {
            outputStream.n(this.vecExperimentGroup, 4);
        }

    }
}
