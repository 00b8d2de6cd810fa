/*
 * JCE struct holding a list of play URLs under tag 0; a null list is left out on write, and the
 * static one-element list gives the decoder its String element type.
 */
package telratix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 播放地址
 */
public class QnuPlayUrlRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vctUrl;
    /**
     * 播放地址列表
     */
    public ArrayList<String> vctUrl = null;

    public QnuPlayUrlRsp()
    {

    }

    public QnuPlayUrlRsp(ArrayList<String> vctUrl)
    {
        this.vctUrl = vctUrl;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.vctUrl = (ArrayList<String>)_os.read(cache_vctUrl, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (this.vctUrl != null)
            _os.write(this.vctUrl, 0);
    }

    /**
     * Runs at class load so the template is filled before any readFrom uses it.
     */
    static
    {
        cache_vctUrl = new ArrayList<String>();
        cache_vctUrl.add("");
    }



}
