/*
 * Policy record of an id, a name, a begin date and an end date, all held as strings under tags 0
 * through 3. readFrom reads each string by tag alone, and writeTo passes each one on only when it
 * is non-null.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PolicyInfo extends JceStruct {
    public String strPolicyId;
    public String strPolicyName;
    /**
     * The dates are plain strings. This class neither parses them nor checks that the begin date
     * comes before the end date.
     */
    public String strBeginDate;
    public String strEndDate;

    public PolicyInfo() {
        this.strPolicyId = "";
        this.strPolicyName = "";
        this.strBeginDate = "";
        this.strEndDate = "";
    }

    /**
     * Values are stored as given, so a null here leaves its tag out when writing. The default
     * constructor uses empty strings, which are still written.
     */
    public PolicyInfo(String strPolicyId, String strPolicyName, String strBeginDate, String strEndDate) {
        this.strPolicyId = strPolicyId;
        this.strPolicyName = strPolicyName;
        this.strBeginDate = strBeginDate;
        this.strEndDate = strEndDate;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPolicyId = jceInputStream.y(0, false);
        this.strPolicyName = jceInputStream.y(1, false);
        this.strBeginDate = jceInputStream.y(2, false);
        this.strEndDate = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String policyId = this.strPolicyId;
        if (policyId != null) {
            jceOutputStream.m(policyId, 0);
        }
        String policyName = this.strPolicyName;
        if (policyName != null) {
            jceOutputStream.m(policyName, 1);
        }
        String beginDate = this.strBeginDate;
        if (beginDate != null) {
            jceOutputStream.m(beginDate, 2);
        }
        String endDate = this.strEndDate;
        if (endDate != null) {
            jceOutputStream.m(endDate, 3);
        }
    }
}
