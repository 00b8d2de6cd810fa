/*
 * Pairs a category string with a list of statistic strings as a JceStruct, numbered 0 and 1 in
 * both readFrom and writeTo. The shared static cache_vctStatistics, seeded with one empty string,
 * is passed to finput when the list is read. writeTo leaves out either field when it is null.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class OptionalStatisticsForCategory extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String sCategory;
    public ArrayList<String> vctStatistics;

    public OptionalStatisticsForCategory() {
        sCategory = "";
        vctStatistics = null;
    }

    public OptionalStatisticsForCategory(String sCategory) {
        this.sCategory = sCategory;
        // Without a list argument the list stays null, so writeTo emits only the category.
        vctStatistics = null;
    }

    public OptionalStatisticsForCategory(String sCategory, ArrayList<String> vctStatistics) {
        this.sCategory = sCategory;
        this.vctStatistics = vctStatistics;
    }

    @Override
    public void readFrom(c_2 finput) {
        sCategory = finput.y(0, false);
        vctStatistics = (ArrayList<String>)finput.h(cache_vctStatistics, 1, false);
    }

    @Override
    public void writeTo(d_2 foutput) {
        if (null != sCategory) {
            foutput.m(sCategory, 0);
        }
        if (null != vctStatistics) {
            foutput.n(vctStatistics, 1);
        }
    }

    public static ArrayList<String> cache_vctStatistics;

    static {
        cache_vctStatistics = new ArrayList<String>();
        cache_vctStatistics.add("");
    }

}
