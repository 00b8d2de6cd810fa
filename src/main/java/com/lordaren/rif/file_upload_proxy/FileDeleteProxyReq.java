/*
 * Encodes a file delete request as a JCE struct: a long uUid at tag 0, an int iFileType at tag 1,
 * a list of string file IDs at tag 2 and a string sQua at tag 3. The static sample list tells the
 * decoder the element type of tag 2.
 */
package com.lordaren.rif.file_upload_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FileDeleteProxyReq extends JceStruct {
    /**
     * Shared list holding one empty string, used as the type template when reading tag 2.
     */
    public static ArrayList<String> cache_vFileID;
    public long uUid = 0L;
    public int iFileType = 0;
    public ArrayList<String> vFileID = null;
    public String sQua = "";

    public FileDeleteProxyReq() {
    }

    public FileDeleteProxyReq(long uUid, int iFileType, ArrayList<String> vFileID, String sQua) {
        this.uUid = uUid;
        this.iFileType = iFileType;
        this.vFileID = vFileID;
        this.sQua = sQua;
    }

    static {
        cache_vFileID = new ArrayList<>();
        cache_vFileID.add("");
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.iFileType = inputStream.read(this.iFileType, 1, false);
        this.vFileID = (ArrayList<String>) inputStream.read(cache_vFileID, 2, false);
        this.sQua = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.iFileType, 1);
        // A null vFileID or sQua omits its tag entirely rather than writing an empty value.
        if (this.vFileID != null) {
            outputStream.write(this.vFileID, 2);
        }

        if (this.sQua != null) {
            outputStream.write(this.sQua, 3);
        }

    }
}
