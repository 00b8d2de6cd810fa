/*
 * Carries one string, md5, as required JCE tag 0; the no-arg constructor starts it empty, and
 * readFrom fails if the tag is missing.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RelationMd5 extends JceStruct
{

    public RelationMd5()
    {
        md5 = "";
    }

    public RelationMd5(String md5)
    {
        this.md5 = md5;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        md5 = inputStream.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(md5, 0);
    }

    private static final long serialVersionUID = 0L;
    public String md5;
}
