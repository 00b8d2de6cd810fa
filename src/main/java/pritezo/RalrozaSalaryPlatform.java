/*
 * Holds one anchor's salary record as eleven fields bound to tags 0 to 10: a long id, four
 * strings, an int scene value and five long amounts. readFrom fills them from a c_2, and writeTo
 * emits them to a d_2 under the same tags, so both methods must change together whenever a field
 * is added or renumbered.
 */
package pritezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RalrozaSalaryPlatform extends JceStruct {
    public static int cache_eScenes;

    public long lAnchorId = 0;
    public String strPolicyId = "";
    public String strPolicyName = "";
    public String strBeginDate = "";
    public String strEndDate = "";
    public int eScenes = 0;
    public long lSalary = 0;
    public long lEffShowTs = 0;
    public long lEffShowDays = 0;
    public long lSalaryForGuild = 0;
    public long lSalaryForAgency = 0;

    public RalrozaSalaryPlatform() {
    }

    /**
     * Assigns every argument directly; passing null for any of the four strings makes writeTo skip
     * that string's tag.
     */
    public RalrozaSalaryPlatform(long lAnchorId, String strPolicyId, String strPolicyName, String strBeginDate, String strEndDate, int eScenes, long lSalary, long lEffShowTs, long lEffShowDays, long lSalaryForGuild, long lSalaryForAgency) {
        this.lAnchorId = lAnchorId;
        this.strPolicyId = strPolicyId;
        this.strPolicyName = strPolicyName;
        this.strBeginDate = strBeginDate;
        this.strEndDate = strEndDate;
        this.eScenes = eScenes;
        this.lSalary = lSalary;
        this.lEffShowTs = lEffShowTs;
        this.lEffShowDays = lEffShowDays;
        this.lSalaryForGuild = lSalaryForGuild;
        this.lSalaryForAgency = lSalaryForAgency;
    }

    @Override
    public void readFrom(c_2 input) {
        this.lAnchorId = input.f(this.lAnchorId, 0, false);
        this.strPolicyId = input.y(1, false);
        this.strPolicyName = input.y(2, false);
        this.strBeginDate = input.y(3, false);
        this.strEndDate = input.y(4, false);
        this.eScenes = input.e(this.eScenes, 5, false);
        this.lSalary = input.f(this.lSalary, 6, false);
        this.lEffShowTs = input.f(this.lEffShowTs, 7, false);
        this.lEffShowDays = input.f(this.lEffShowDays, 8, false);
        this.lSalaryForGuild = input.f(this.lSalaryForGuild, 9, false);
        this.lSalaryForAgency = input.f(this.lSalaryForAgency, 10, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.lAnchorId, 0);
        if (this.strPolicyId != null) {
            output.m(this.strPolicyId, 1);
        }

        if (this.strPolicyName != null) {
            output.m(this.strPolicyName, 2);
        }

        if (this.strBeginDate != null) {
            output.m(this.strBeginDate, 3);
        }

        if (this.strEndDate != null) {
            output.m(this.strEndDate, 4);
        }

        // eScenes is written as a plain int at tag 5, with no check against any set of scene
        // values.
        output.i(this.eScenes, 5);
        output.j(this.lSalary, 6);
        output.j(this.lEffShowTs, 7);
        output.j(this.lEffShowDays, 8);
        output.j(this.lSalaryForGuild, 9);
        output.j(this.lSalaryForAgency, 10);
    }
}
