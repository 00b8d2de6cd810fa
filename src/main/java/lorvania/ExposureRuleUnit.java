package lorvania;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * One exposure rule of a promotional plan or of ExposureRules. No caller reads a member of it, so
 * it holds none; a reader skips its fields.
 */
public class ExposureRuleUnit extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public ExposureRuleUnit()
    {
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
    }
}
