/*
 * Holds a query, a platform string and a download count as required JCE tags 0 to 2. readFrom and
 * writeTo use the same tag for each field, and both write or expect all three.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QvDownloadNode extends JceStruct
{
    public String query;
    public String platform;
    public int download_count;
    public QvDownloadNode()
    {
        this.query = "";
        this.platform ="";
        this.download_count = 0;
    }

    public QvDownloadNode(String query)
    {
        this.platform = "";
        this.download_count = 0;
        this.query = query;
    }

    public QvDownloadNode(String query, String platform)
    {
        this.download_count = 0;
        this.query = query;
        this.platform = platform;
    }

    public QvDownloadNode(String query, String platform, int download_count)
    {
        this.query = query;
        this.platform = platform;
        this.download_count = download_count;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Both strings are required, so input without tag 0 or tag 1 fails to decode. The count
        // gets no help from its fallback either, because tag 2 is required too.
        this.query = _is.readString(0, true);
        this.platform= _is.readString(1,true);
        this.download_count = _is.read(this.download_count, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.query, 0);
        _os.write(this.platform, 1);
        _os.write(this.download_count, 2);
    }

    private static final long serialVersionUID = 0L;
}
