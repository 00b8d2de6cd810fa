/*
 * Describes one node as a JCE struct of four int fields and one file-path string, encoded under
 * tags 0 to 4 in field order. The constructors each fill a leading run of fields and leave the
 * rest at 0 or the empty string. writeTo and readFrom use the same tag-to-field mapping, so
 * renumbering a tag on only one side would swap values between fields on the wire.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ComboNode extends JceStruct {

    private static final long serialVersionUID = 0;

    public int iNodeType = 0;
    public int iRuleID = 0;
    public String sCephFilepath = "";
    public int iInputIDType = 0;
    public int iOutputIDType = 0;


    public ComboNode() {
    }

    public ComboNode(int iNodeType) {
        this.iNodeType = iNodeType;
    }

    public ComboNode(int iNodeType, int iRuleID) {
        this.iNodeType = iNodeType;
        this.iRuleID = iRuleID;
    }

    public ComboNode(int iNodeType, int iRuleID, String sCephFilepath) {
        this.iNodeType = iNodeType;
        this.iRuleID = iRuleID;
        this.sCephFilepath = sCephFilepath;
    }

    public ComboNode(int iNodeType, int iRuleID, String sCephFilepath, int iInputIDType) {
        this.iNodeType = iNodeType;
        this.iRuleID = iRuleID;
        this.sCephFilepath = sCephFilepath;
        this.iInputIDType = iInputIDType;
    }

    public ComboNode(int iNodeType, int iRuleID, String sCephFilepath, int iInputIDType, int iOutputIDType) {
        this.iNodeType = iNodeType;
        this.iRuleID = iRuleID;
        this.sCephFilepath = sCephFilepath;
        this.iInputIDType = iInputIDType;
        this.iOutputIDType = iOutputIDType;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {

        // All five tags are read as optional, and each int read passes the current field as its
        // default, so an absent tag leaves that field as it was.
        this.iNodeType = jceInputStream.read(this.iNodeType, 0, false);
        this.iRuleID = jceInputStream.read(this.iRuleID, 1, false);
        this.sCephFilepath = jceInputStream.readString(2, false);
        this.iInputIDType = jceInputStream.read(this.iInputIDType, 3, false);
        this.iOutputIDType = jceInputStream.read(this.iOutputIDType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        jceOutputStream.write(this.iNodeType, 0);
        jceOutputStream.write(this.iRuleID, 1);

        // Only the string can be null. When it is, tag 2 is skipped and the ints around it are
        // still written.
        if (null != this.sCephFilepath) {
            jceOutputStream.write(this.sCephFilepath, 2);
        }
        jceOutputStream.write(this.iInputIDType, 3);
        jceOutputStream.write(this.iOutputIDType, 4);
    }
}
