/*
 * Pairs an int part number, under tag 0, with a string under tag 1, and moves both through a
 * stream as a JceStruct.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PartInfo extends JceStruct
{

    public PartInfo()
    {
        iPartNum = 0;
        sPartSha = "";
    }

    public PartInfo(int iPartNum2)
    {
        sPartSha = "";
        iPartNum = iPartNum2;
    }

    public PartInfo(int iPartNum2, String sPartSha2)
    {
        iPartNum = iPartNum2;
        sPartSha = sPartSha2;
    }

    @Override
	public void readFrom(c_2 jceinputstream)
    {
        iPartNum = jceinputstream.e(iPartNum, 0, false);
        sPartSha = jceinputstream.y(1, false);
    }

    @Override
	public void writeTo(d_2 jceoutputstream)
    {
        // The number is always written. The string is written only when non-null, so a null
        // sPartSha leaves out tag 1.
        jceoutputstream.i(iPartNum, 0);
        if(sPartSha != null)
        {
            jceoutputstream.m(sPartSha, 1);
        }
    }

    private static final long serialVersionUID = 0L;
    public int iPartNum;
    public String sPartSha;
}
