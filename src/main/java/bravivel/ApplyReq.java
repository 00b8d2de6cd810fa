/*
 * Holds a twelve-field request record that JceStruct encodes and decodes by numeric tag. readFrom
 * assigns every field in tag order 0 to 11, and writeTo emits the same fields under the same tags.
 * The field-to-tag pairing is the contract between these two methods and whatever peer reads the
 * bytes, so a field's tag must match in both. The constructors fill a leading run of fields in
 * declaration order, and later fields are set through the public members.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ApplyReq extends JceStruct {
    private static final long serialVersionUID = 0;
    
    /**
     * Tag 0. The strings default to "" rather than null, so a fresh instance writes every string
     * tag, and writeTo leaves out only a string that has been set to null.
     */
    public String strUserName = "";
    
    /**
     * Tag 1. The long fields (tags 1 and 6) and the int fields (tags 3 and 4) are written even
     * when they hold 0.
     */
    public long llUserUin = 0;
    
    public String strPlatName = "";
    
    public int iPlatId = 0;
    
    public int iPlatAppname = 0;
    
    public String strUserPermission = "";
    
    public long llGroupInfo = 0;
    
    public String strAddTime = "";
    
    public String strOutTime = "";
    
    public String strAddReason = "";
    
    public String strCheckManager = "";
    
    public String strCheckManagerId = "";

    /**
     * Leaves every string as "" and every number as 0, and those numbers are what readFrom passes
     * in for the numeric tags.
     */
    public ApplyReq() {
    }

    public ApplyReq(String strUserName) {
        this.strUserName = strUserName;
    }

    /**
     * Each overload sets one more field than the one before it, in declaration order. For example,
     * this form sets strUserName and llUserUin and leaves strPlatName as "" and iPlatId as 0.
     */
    public ApplyReq(String strUserName, long llUserUin) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime, String strAddReason) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
        this.strAddReason = strAddReason;
    }

    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime, String strAddReason, String strCheckManager) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
        this.strAddReason = strAddReason;
        this.strCheckManager = strCheckManager;
    }

    /**
     * Sets all twelve fields. A null string argument is stored as null, and writeTo then skips
     * that tag.
     */
    public ApplyReq(String strUserName, long llUserUin, String strPlatName, int iPlatId, int iPlatAppname, String strUserPermission, long llGroupInfo, String strAddTime, String strOutTime, String strAddReason, String strCheckManager, String strCheckManagerId) {
        this.strUserName = strUserName;
        this.llUserUin = llUserUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.iPlatAppname = iPlatAppname;
        this.strUserPermission = strUserPermission;
        this.llGroupInfo = llGroupInfo;
        this.strAddTime = strAddTime;
        this.strOutTime = strOutTime;
        this.strAddReason = strAddReason;
        this.strCheckManager = strCheckManager;
        this.strCheckManagerId = strCheckManagerId;
    }

    @Override
    public void readFrom(c_2 _os) {
        // String tags are read without the current value, while the numeric tags (1, 3, 4 and 6)
        // pass the field's present value along with the tag. Every call passes false as its last
        // argument.
        this.strUserName = _os.y(0, false);
        this.llUserUin = _os.f(this.llUserUin, 1, false);
        this.strPlatName = _os.y(2, false);
        this.iPlatId = _os.e(this.iPlatId, 3, false);
        this.iPlatAppname = _os.e(this.iPlatAppname, 4, false);
        this.strUserPermission = _os.y(5, false);
        this.llGroupInfo = _os.f(this.llGroupInfo, 6, false);
        this.strAddTime = _os.y(7, false);
        this.strOutTime = _os.y(8, false);
        this.strAddReason = _os.y(9, false);
        this.strCheckManager = _os.y(10, false);
        this.strCheckManagerId = _os.y(11, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null string is skipped, so its tag is absent from the output; numeric fields have no
        // such guard.
        if (null != this.strUserName) {
            _os.m(this.strUserName, 0);
        }
        _os.j(this.llUserUin, 1);
        if (null != this.strPlatName) {
            _os.m(this.strPlatName, 2);
        }
        _os.i(this.iPlatId, 3);
        _os.i(this.iPlatAppname, 4);
        if (null != this.strUserPermission) {
            _os.m(this.strUserPermission, 5);
        }
        // Writes continue in ascending tag order, with numeric and string fields interleaved as
        // declared.
        _os.j(this.llGroupInfo, 6);
        if (null != this.strAddTime) {
            _os.m(this.strAddTime, 7);
        }
        if (null != this.strOutTime) {
            _os.m(this.strOutTime, 8);
        }
        if (null != this.strAddReason) {
            _os.m(this.strAddReason, 9);
        }
        if (null != this.strCheckManager) {
            _os.m(this.strCheckManager, 10);
        }
        if (null != this.strCheckManagerId) {
            _os.m(this.strCheckManagerId, 11);
        }
    }
}
