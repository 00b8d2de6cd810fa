/*
 * Describes one experiment group as a JceStruct with five fields numbered 0 to 4, which readFrom
 * and writeTo visit in that order. Every constructor assigns all five fields and uses empty
 * strings and 0 for any that are not passed, so no field starts as null. groupType is a long and
 * goes through separate read and write calls from the four strings.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 实验组配置信息
 */
public class groupInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String id;      // 默认为空字符串
    public long groupType;
    public String dataRange;
    public String parameter;
    public String whiteList;

    public groupInfo() {
        this.id = "";
        this.groupType = 0L;
        this.dataRange = "";
        this.parameter = "";
        this.whiteList = "";
    }

    public groupInfo(String id) {
        this.groupType = 0L;
        this.dataRange = "";
        this.parameter = "";
        this.whiteList = "";
        this.id = id;
    }

    public groupInfo(String id, long groupType) {
        this.dataRange = "";
        this.parameter = "";
        this.whiteList = "";
        this.id = id;
        this.groupType = groupType;
    }

    public groupInfo(String id, long groupType, String dataRange) {
        this.parameter = "";
        this.whiteList = "";
        this.id = id;
        this.groupType = groupType;
        this.dataRange = dataRange;
    }

    public groupInfo(String id, long groupType, String dataRange, String parameter) {
        this.whiteList = "";
        this.id = id;
        this.groupType = groupType;
        this.dataRange = dataRange;
        this.parameter = parameter;
    }

    public groupInfo(String id, long groupType, String dataRange, String parameter, String whiteList) {
        this.id = id;
        this.groupType = groupType;
        this.dataRange = dataRange;
        this.parameter = parameter;
        this.whiteList = whiteList;
    }

    /**
     * Replaces all five fields. The groupType read also receives its current value, unlike the
     * string reads.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.id = _os.y(0, false);
        this.groupType = _os.f(this.groupType, 1, false);
        this.dataRange = _os.y(2, false);
        this.parameter = _os.y(3, false);
        this.whiteList = _os.y(4, false);
    }

    /**
     * Each string is written only when non-null, but groupType is written unconditionally, even at
     * its 0 default. The field numbers here must match those in readFrom.
     */
    @Override
    public void writeTo(d_2 _os) {
        if (this.id != null) {
            _os.m(this.id, 0);
        }

        _os.j(this.groupType, 1);
        if (this.dataRange != null) {
            _os.m(this.dataRange, 2);
        }

        if (this.parameter != null) {
            _os.m(this.parameter, 3);
        }

        if (this.whiteList != null) {
            _os.m(this.whiteList, 4);
        }

    }
}
