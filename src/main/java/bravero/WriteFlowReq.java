/*
 * Carries two strings, strCmd and strFlow, through JCE streams as fields 0 and 1. readFrom and
 * writeTo list them in the same order under the same numbers.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WriteFlowReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strCmd = "";
    public String strFlow = "";


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strCmd = jceInputStream.y(0, false);
        strFlow = jceInputStream.y(1, false);
    }


    public WriteFlowReq() {
    }


    /**
     * Sets only strCmd; strFlow keeps its field default.
     */
    public WriteFlowReq(String strCmd) {
        this.strCmd = strCmd;
    }


    public WriteFlowReq(String strCmd, String strFlow) {
        this.strCmd = strCmd;
        this.strFlow = strFlow;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so field 0 or 1 is left out of the output.
        if (strCmd != null) {
            jceOutputStream.m(strCmd, 0);
        }

        if (strFlow != null) {
            jceOutputStream.m(strFlow, 1);
        }
    }
}
