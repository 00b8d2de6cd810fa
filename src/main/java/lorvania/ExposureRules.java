/*
 * Wraps one list of ExposureRuleUnit items under JCE tag 0; writeTo leaves a null list out, and
 * readFrom decodes the list using the shared static list as its element sample.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ExposureRules extends JceStruct
{
    public static ArrayList<ExposureRuleUnit> cache_vecLogicOrRules = new ArrayList();
    private static final long serialVersionUID = 0L;
    public ArrayList<ExposureRuleUnit> vecLogicOrRules;

    public ExposureRules()
    {
        this.vecLogicOrRules = null;
    }

    public ExposureRules(ArrayList<ExposureRuleUnit> vecLogicOrRules) {
        this.vecLogicOrRules = vecLogicOrRules; }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecLogicOrRules = ((ArrayList)inputStream.read(cache_vecLogicOrRules, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vecLogicOrRules != null) {
            outputStream.write(this.vecLogicOrRules, 0);
        }
    }

    static {
        // The one default ExposureRuleUnit in the sample list gives the decoder the struct type to
        // build for each element.
        cache_vecLogicOrRules.add(new ExposureRuleUnit());
    }
}
