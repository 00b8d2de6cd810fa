/*
 * Safety notice with an int type in tag 0 and a prompt string in tag 1. Both are required on read
 * and always written.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FollowSafety extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 安全操作的类型
     */
    public int iSafetyType;

    /**
     * 安全操作的提示信息
     */
    public String strSafetyPrompt;

    public FollowSafety() {
        this.iSafetyType = 0;
        // The first two constructors set the prompt to an empty string rather than null.
        this.strSafetyPrompt = "";
    }

    public FollowSafety(int iSafetyType) {
        this.strSafetyPrompt = "";
        this.iSafetyType = iSafetyType;
    }

    public FollowSafety(int iSafetyType, String strSafetyPrompt) {
        this.iSafetyType = iSafetyType;
        this.strSafetyPrompt = strSafetyPrompt;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iSafetyType = inputStream.read(this.iSafetyType, 0, true);
        // Strings are read with readString, which takes no prototype value; the tag index and
        // required flag work as they do for the int.
        this.strSafetyPrompt = inputStream.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iSafetyType, 0);
        outputStream.write(this.strSafetyPrompt, 1);
    }
}
