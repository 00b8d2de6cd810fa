/*
 * Carries the list of file IDs whose deletion failed, as a string list under JCE tag 0.
 */
package com.lordaren.rif.file_upload_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FileDeleteProxyRsp extends JceStruct {
    public static ArrayList<String> cache_vFailID;
    public ArrayList<String> vFailID = null;

    public FileDeleteProxyRsp() {
    }

    public FileDeleteProxyRsp(ArrayList<String> vFailID) {
        this.vFailID = vFailID;
    }

    static {
        // The single empty string gives readFrom the element type for decoding tag 0.
        cache_vFailID = new ArrayList<>();
        cache_vFailID.add("");
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vFailID = (ArrayList<String>) inputStream.read(cache_vFailID, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // With vFailID null nothing is written, so the encoded struct is empty.
        if (this.vFailID != null) {
            outputStream.write(this.vFailID, 0);
        }

    }
}
