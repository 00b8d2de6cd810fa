/*
 * Records a device status made of a user id, two int times, three strings, an optional nested
 * DeviceInfo and a long logoff time, and serializes it as a JceStruct. The constructors take a
 * growing prefix of fields in the order UID, HeartbeatTime, PushTime, Qua, Overdue, Token, Info,
 * LogoffTime, and default the rest to empty strings, 0, null or 0L. writeTo and readFrom use the
 * numbers 0 to 7 in that same order, with the DeviceInfo under 6.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DeviceStatus extends JceStruct
{

    /**
     * Info starts as null, so a default instance has nothing under number 6 until a DeviceInfo is
     * attached.
     */
    public DeviceStatus()
    {
        UID = "";
        HeartbeatTime = 0;
        PushTime = 0;
        Qua = "";
        Overdue = "";
        Token = "";
        Info = null;
        LogoffTime = 0L;
    }

    public DeviceStatus(String uid)
    {
        HeartbeatTime = 0;
        PushTime = 0;
        Qua = "";
        Overdue = "";
        Token = "";
        Info = null;
        LogoffTime = 0L;
        UID = uid;
    }

    public DeviceStatus(String uid, int heartbeatTime)
    {
        PushTime = 0;
        Qua = "";
        Overdue = "";
        Token = "";
        Info = null;
        LogoffTime = 0L;
        UID = uid;
        HeartbeatTime = heartbeatTime;
    }

    public DeviceStatus(String uid, int heartbeatTime, int pushTime)
    {
        Qua = "";
        Overdue = "";
        Token = "";
        Info = null;
        LogoffTime = 0L;
        UID = uid;
        HeartbeatTime = heartbeatTime;
        PushTime = pushTime;
    }

    public DeviceStatus(String uid, int heartbeatTime, int pushTime, String qua)
    {
        Overdue = "";
        Token = "";
        Info = null;
        LogoffTime = 0L;
        UID = uid;
        HeartbeatTime = heartbeatTime;
        PushTime = pushTime;
        Qua = qua;
    }

    public DeviceStatus(String uid, int heartbeatTime, int pushTime, String qua, String overdue)
    {
        Token = "";
        Info = null;
        LogoffTime = 0L;
        UID = uid;
        HeartbeatTime = heartbeatTime;
        PushTime = pushTime;
        Qua = qua;
        Overdue = overdue;
    }

    public DeviceStatus(String uid, int heartbeatTime, int pushTime, String qua, String overdue, String token)
    {
        Info = null;
        LogoffTime = 0L;
        UID = uid;
        HeartbeatTime = heartbeatTime;
        PushTime = pushTime;
        Qua = qua;
        Overdue = overdue;
        Token = token;
    }

    public DeviceStatus(String uid, int heartbeatTime, int pushTime, String qua, String overdue, String token, DeviceInfo deviceinfo)
    {
        LogoffTime = 0L;
        UID = uid;
        HeartbeatTime = heartbeatTime;
        PushTime = pushTime;
        Qua = qua;
        Overdue = overdue;
        Token = token;
        Info = deviceinfo;
    }

    public DeviceStatus(String uid, int heartbeatTime, int pushTime, String qua, String overdue, String token, DeviceInfo deviceinfo, long logoffTime)
    {
        UID = uid;
        HeartbeatTime = heartbeatTime;
        PushTime = pushTime;
        Qua = qua;
        Overdue = overdue;
        Token = token;
        Info = deviceinfo;
        LogoffTime = logoffTime;
    }

    /**
     * The strings and Info are written only when non-null, while the two ints and LogoffTime are
     * always written. A default instance therefore emits numbers 0 to 5 and 7, but not 6.
     */
    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        if(UID != null)
            jceoutputstream.m(UID, 0);
        jceoutputstream.i(HeartbeatTime, 1);
        jceoutputstream.i(PushTime, 2);
        if(Qua != null)
            jceoutputstream.m(Qua, 3);
        if(Overdue != null)
            jceoutputstream.m(Overdue, 4);
        if(Token != null)
            jceoutputstream.m(Token, 5);
        if(Info != null)
            jceoutputstream.k(Info, 6);
        jceoutputstream.j(LogoffTime, 7);
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        UID = jceinputstream.y(0, false);
        HeartbeatTime = jceinputstream.e(HeartbeatTime, 1, false);
        PushTime = jceinputstream.e(PushTime, 2, false);
        Qua = jceinputstream.y(3, false);
        Overdue = jceinputstream.y(4, false);
        Token = jceinputstream.y(5, false);
        // The shared static cache_Info is passed with number 6 and the result is cast to
        // DeviceInfo; a returned object of any other type makes the cast throw ClassCastException.
        Info = (DeviceInfo)jceinputstream.g(cache_Info, 6, false);
        LogoffTime = jceinputstream.f(LogoffTime, 7, false);
    }

    /**
     * A single instance, created when the class loads and shared by every DeviceStatus, which
     * readFrom passes in on every read.
     */
    public static DeviceInfo cache_Info = new DeviceInfo();
    private static final long serialVersionUID = 0L;
    public String UID;
    public int HeartbeatTime;
    public int PushTime;
    public String Qua;
    public String Overdue;
    public String Token;
    public DeviceInfo Info;
    /**
     * LogoffTime is a long, unlike the int times, and goes out under number 7 even when it is 0.
     */
    public long LogoffTime;

}
