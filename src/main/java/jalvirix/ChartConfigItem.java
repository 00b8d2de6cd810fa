/*
 * Describes a chart entry as a JCE struct with an id, a name, a subtitle, a page value and a list
 * of child charts of the same type, so charts form a tree. Constructors fill leading fields in tag
 * order and default the rest; writeTo and readFrom use matching tags 0 through 4.
 */
package jalvirix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ChartConfigItem extends JceStruct {
    /**
     * Template list, built in the static block, whose single default element tells the reader to
     * decode each tag 2 element as a ChartConfigItem.
     */
    public static ArrayList<ChartConfigItem> cache_vctSubChart;

    private static final long serialVersionUID = 0;
    public long uFromPage;
    public long uID;
    public String strChartName;
    public String strSubChartTitle;
    public ArrayList<ChartConfigItem> vctSubChart;

    static {
        cache_vctSubChart = new ArrayList();
        // Constructing an instance during the class's own static initialization works here because
        // the constructor touches only instance fields.
        cache_vctSubChart.add(new ChartConfigItem());
    }

    /**
     * By default, id and page are 0, both strings are empty and there is no child list, so tag 2
     * is skipped until vctSubChart is set.
     */
    public ChartConfigItem() {
        this.uID = 0;
        this.strChartName = "";
        this.vctSubChart = null;
        this.strSubChartTitle = "";
        this.uFromPage = 0;
    }

    public ChartConfigItem(long uID) {
        this.strChartName = "";
        this.vctSubChart = null;
        this.strSubChartTitle = "";
        this.uFromPage = 0;
        this.uID = uID;
    }

    public ChartConfigItem(long uID, String strChartName) {
        this.vctSubChart = null;
        this.strSubChartTitle = "";
        this.uFromPage = 0;
        this.uID = uID;
        this.strChartName = strChartName;
    }

    public ChartConfigItem(long uID, String strChartName, ArrayList<ChartConfigItem> vctSubChart) {
        this.strSubChartTitle = "";
        this.uFromPage = 0;
        this.uID = uID;
        this.strChartName = strChartName;
        this.vctSubChart = vctSubChart;
    }

    public ChartConfigItem(long uID, String strChartName, ArrayList<ChartConfigItem> vctSubChart, String strSubChartTitle) {
        this.uFromPage = 0;
        this.uID = uID;
        this.strChartName = strChartName;
        this.vctSubChart = vctSubChart;
        this.strSubChartTitle = strSubChartTitle;
    }

    public ChartConfigItem(long uID, String strChartName, ArrayList<ChartConfigItem> vctSubChart, String strSubChartTitle, long uFromPage) {
        this.uID = uID;
        this.strChartName = strChartName;
        this.vctSubChart = vctSubChart;
        this.strSubChartTitle = strSubChartTitle;
        this.uFromPage = uFromPage;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // uID and uFromPage are primitives and are written unconditionally; the string and list
        // tags appear only when non-null.
        _os.write(this.uID, 0);
        if (this.strChartName != null) {
            _os.write(this.strChartName, 1);
        }
        if (this.vctSubChart != null) {
            _os.write(this.vctSubChart, 2);
        }
        if (this.strSubChartTitle != null) {
            _os.write(this.strSubChartTitle, 3);
        }
        _os.write(this.uFromPage, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uID = _is.read(this.uID, 0, false);
        this.strChartName = _is.readString(1, false);
        // Child charts decode through this same method, one level per nesting step; the raw list
        // is cast unchecked.
        this.vctSubChart = (ArrayList) _is.read(cache_vctSubChart, 2, false);
        this.strSubChartTitle = _is.readString(3, false);
        this.uFromPage = _is.read(this.uFromPage, 4, false);
    }
}
