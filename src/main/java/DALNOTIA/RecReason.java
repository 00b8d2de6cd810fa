/*
 * Carries a recommendation type and three strings at tags 0 to 3 of a stream. The type defaults to
 * 999 and the strings default to non-empty literals, so a struct built with fewer constructor
 * arguments still writes all four tags.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecReason extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /** 推荐类型 */
    public int iRecType = 999;

    /** 算法类型 */
    public String strAlgotype = "algorithmtype";

    public String strTraceId = "traceid";

    /** 实验号 */
    public String strAbtestId = "rec_source";

    public RecReason()
    {
    }

    public RecReason( final int iRecType)
    {
        this.iRecType = iRecType;
    }

    public RecReason( final int iRecType,  final String strAlgotype)
    {
        this.iRecType = iRecType;
        this.strAlgotype = strAlgotype;
    }

    public RecReason( final int iRecType,  final String strAlgotype,  final String strTraceId)
    {
        this.iRecType = iRecType;
        this.strAlgotype = strAlgotype;
        this.strTraceId = strTraceId;
    }

    public RecReason( final int iRecType,  final String strAlgotype,  final String strTraceId,  final String strAbtestId)
    {
        this.iRecType = iRecType;
        this.strAlgotype = strAlgotype;
        this.strTraceId = strTraceId;
        this.strAbtestId = strAbtestId;
    }

    @Override
    public void readFrom(final c_2 input)
    {
        // Only the int read is passed the field's current value; the three string reads receive
        // just a tag and a flag, so the literal defaults are not handed to them.
        this.iRecType = input.e(this.iRecType, 0, false);
        this.strAlgotype = input.y(1, false);
        this.strTraceId = input.y(2, false);
        this.strAbtestId = input.y(3, false);
    }

    @Override
    public void writeTo(final d_2 output)
    {
        output.i(this.iRecType, 0);
        // Each string is written only when non-null, so a caller that sets one to null drops that
        // tag from the output, while the int is always written.
        if (this.strAlgotype != null)
        {
            output.m(this.strAlgotype, 1);
        }
        if (this.strTraceId != null)
        {
            output.m(this.strTraceId, 2);
        }
        if (this.strAbtestId != null)
        {
            output.m(this.strAbtestId, 3);
        }
    }
}
