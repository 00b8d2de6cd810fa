/*
 * Holds a reply serialized through JceStruct, with a sequence number, a long user number, an app
 * id and a list of DeviceStatus entries, under tags 0 to 3. All four fields are read with the flag
 * set to true, and writeTo emits each of them without null checks.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WnsUserStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int Seq;
    public long Uin;
    public int Appid;
    public ArrayList<DeviceStatus> Status;

    public WnsUserStatusRsp() {
        this.Seq = 0;
        this.Uin = 0L;
        this.Appid = 0;
        this.Status = null;
    }

    public WnsUserStatusRsp(int Seq) {
        this.Uin = 0L;
        this.Appid = 0;
        this.Status = null;
        this.Seq = Seq;
    }

    public WnsUserStatusRsp(int Seq, long Uin) {
        this.Appid = 0;
        this.Status = null;
        this.Seq = Seq;
        this.Uin = Uin;
    }

    public WnsUserStatusRsp(int Seq, long Uin, int Appid) {
        this.Status = null;
        this.Seq = Seq;
        this.Uin = Uin;
        this.Appid = Appid;
    }

    public WnsUserStatusRsp(int Seq, long Uin, int Appid, ArrayList<DeviceStatus> Status) {
        this.Seq = Seq;
        this.Uin = Uin;
        this.Appid = Appid;
        this.Status = Status;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.Seq = inputStream.e(this.Seq, 0, true);
        this.Uin = inputStream.f(this.Uin, 1, true);
        this.Appid = inputStream.e(this.Appid, 2, true);
        this.Status = (ArrayList)inputStream.h(cache_Status, 3, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.Seq, 0);
        outputStream.j(this.Uin, 1);
        outputStream.i(this.Appid, 2);
        // Status is passed without a null check, and the constructors with fewer than four
        // arguments leave it null, so assign a list before writing.
        outputStream.n(this.Status, 3);
    }

    /**
     * A single default DeviceStatus, shared by all instances and handed to the stream when tag 3
     * is read.
     */
    public static ArrayList<DeviceStatus> cache_Status = new ArrayList();
    static{
        DeviceStatus deviceStatus = new DeviceStatus();
        cache_Status.add(deviceStatus);
    }
}
