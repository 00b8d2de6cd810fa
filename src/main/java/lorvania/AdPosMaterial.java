package lorvania;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The material of one ad position, as the ad query, details and preload messages and a promotional
 * plan carry it. No caller reads a member of it, so it holds none; a reader skips its fields.
 */
public class AdPosMaterial extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public AdPosMaterial()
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
