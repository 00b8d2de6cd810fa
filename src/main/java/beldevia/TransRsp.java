/*
 * Holds a list of OutputUrl entries with an int error code and a message, serialised as a JCE
 * struct: list at tag 0, code at tag 1, message at tag 2. readFrom and writeTo use the same tag
 * numbers, and each OutputUrl encodes itself, so changing a tag here means changing it wherever
 * this struct is decoded.
 */
package beldevia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class TransRsp extends JceStruct {
    public ArrayList<OutputUrl> output_files;
    public int errcode;
    public String errmsg;
    private static final long serialVersionUID = 0L;
    public static ArrayList<OutputUrl> cache_output_files;

    static {
        // The single default OutputUrl is the element template the stream's generic list read
        // needs. Without it the reader cannot know what to build for each entry.
        ArrayList<OutputUrl> outputFiles = new ArrayList<>();
        cache_output_files = outputFiles;
        outputFiles.add(new OutputUrl());
    }

    /**
     * Constructors that omit errcode or errmsg default them to 0 and the empty string, so only
     * output_files starts out null.
     */
    public TransRsp() {
        this.output_files = null;
        this.errcode = 0;
        this.errmsg = "";
    }

    public TransRsp(ArrayList<OutputUrl> output_files) {
        this.errcode = 0;
        this.errmsg = "";
        this.output_files = output_files;
    }

    public TransRsp(ArrayList<OutputUrl> output_files, int errcode) {
        this.errmsg = "";
        this.output_files = output_files;
        this.errcode = errcode;
    }

    public TransRsp(ArrayList<OutputUrl> output_files, int errcode, String errmsg) {
        this.output_files = output_files;
        this.errcode = errcode;
        this.errmsg = errmsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.output_files = (ArrayList) jceInputStream.read(cache_output_files, 0, false);
        // errcode keeps its current value if tag 1 is missing, because that value is passed in as
        // the default.
        this.errcode = jceInputStream.read(this.errcode, 1, false);
        this.errmsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<OutputUrl> output_files = this.output_files;
        if (output_files != null) {
            jceOutputStream.write(output_files, 0);
        }
        // errcode is always written, while a null list or null message simply leaves tag 0 or tag
        // 2 out.
        jceOutputStream.write(this.errcode, 1);
        String errmsg = this.errmsg;
        if (errmsg != null) {
            jceOutputStream.write(errmsg, 2);
        }
    }
}
