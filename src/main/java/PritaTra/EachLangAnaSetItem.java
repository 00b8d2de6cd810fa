/*
 * Pairs two long settings, defaulting to 50000 and 10000, which are read and written at tags 0 and
 * 1.
 */
package PritaTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class EachLangAnaSetItem extends JceStruct
{
    private static final long serialVersionUID = 0;
    public long uiRecSet = 50000L;
    public long uiPlaySet = 10000L;

    public EachLangAnaSetItem()
    {
    }

    /**
     * Sets only uiRecSet, so new EachLangAnaSetItem(7) keeps uiPlaySet at 10000; readFrom likewise
     * passes these current values into each read call.
     */
    public EachLangAnaSetItem(long uiRecSet)
    {
        this.uiRecSet = uiRecSet;
    }

    public EachLangAnaSetItem(long uiRecSet, long uiPlaySet)
    {
        this.uiRecSet = uiRecSet;
        this.uiPlaySet = uiPlaySet;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.uiRecSet = inputStream.f(this.uiRecSet, 0, true);
        this.uiPlaySet = inputStream.f(this.uiPlaySet, 1, true);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.uiRecSet, 0);
        outputStream.j(this.uiPlaySet, 1);
    }
}
