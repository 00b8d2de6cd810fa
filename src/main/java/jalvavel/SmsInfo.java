/*
 * Holds the same thirteen values as the phone record, but with a nested CheckInfo, and maps them
 * to and from JCE tags 0 to 12 in matching order in writeTo and readFrom. The ints at tags 0 and
 * 10 are always written. Any string or CheckInfo that is null is skipped on write and reads back
 * as absent. Each constructor fills a prefix of the fields in tag order and defaults the rest to
 * "", 0 or null.
 */
package jalvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SmsInfo extends JceStruct
{
    /**
     * Static type template that readFrom passes to the stream for tag 12; one instance is used by
     * every SmsInfo.
     */
    public static CheckInfo cache_checkInfo = new CheckInfo();
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0, always written because it is a primitive.
     */
    public int status;
    public String phone;
    public String verifyCode;
    public String reportOccassion;
    public String phoneLoginID;
    public String smsID;
    public String nationCode;
    public String deviceID;
    public String localIP;
    public String gatewayIP;
    /**
     * Tag 10, always written; it is 0 unless the 11-, 12- or 13-argument constructor or a later
     * assignment sets it.
     */
    public int connectionType;
    public String wifiID;
    /**
     * Left null by every constructor except the full one, and a null value suppresses tag 12 in
     * writeTo.
     */
    public CheckInfo checkInfo;

    /**
     * Strings start as "" instead of null, so a fresh instance still writes tags 0 to 11, with
     * empty strings and two zeros, and omits only tag 12.
     */
    public SmsInfo()
    {
        this.status = 0;

        this.phone = "";

        this.verifyCode = "";

        this.reportOccassion = "";

        this.phoneLoginID = "";

        this.smsID = "";

        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;
    }

    /**
     * Sets status and applies the same defaults as the no-argument form; no field is assigned
     * twice, so the order of assignments does not matter.
     */
    public SmsInfo(int status)
    {
        this.phone = "";

        this.verifyCode = "";

        this.reportOccassion = "";

        this.phoneLoginID = "";

        this.smsID = "";

        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
    }

    /**
     * Example: new SmsInfo(1, "555") writes 1 at tag 0 and "555" at tag 1, then empty strings and
     * 0 for tags 2 to 11. A null phone would instead drop tag 1.
     */
    public SmsInfo(int status, String phone)
    {
        this.verifyCode = "";

        this.reportOccassion = "";

        this.phoneLoginID = "";

        this.smsID = "";

        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
    }

    /**
     * The third argument fills tag 2; reportOccassion and all later fields keep their defaults.
     */
    public SmsInfo(int status, String phone, String verifyCode)
    {
        this.reportOccassion = "";

        this.phoneLoginID = "";

        this.smsID = "";

        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    /**
     * Supplies tags 0 to 3 and defaults everything from phoneLoginID on.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion)
    {
        this.phoneLoginID = "";

        this.smsID = "";

        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
    }

    /**
     * Five values cover tags 0 to 4; smsID is still "".
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID)
    {
        this.smsID = "";

        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
    }

    /**
     * Adds smsID at tag 5; nationCode onward stays at the defaults.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID)
    {
        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
    }

    /**
     * Adds nationCode at tag 6; the device and network fields remain "" or 0.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode)
    {
        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
        this.nationCode = nationCode;
    }

    /**
     * Adds deviceID at tag 7; both address strings are still written as empty strings.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID)
    {
        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
        this.nationCode = nationCode;
        this.deviceID = deviceID;
    }

    /**
     * Adds localIP at tag 8, leaving gatewayIP, connectionType, wifiID and checkInfo defaulted.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP)
    {
        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
        this.nationCode = nationCode;
        this.deviceID = deviceID;
        this.localIP = localIP;
    }

    /**
     * Covers every string through tag 9; connectionType stays 0.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP, String gatewayIP)
    {
        this.connectionType = 0;

        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
        this.nationCode = nationCode;
        this.deviceID = deviceID;
        this.localIP = localIP;
        this.gatewayIP = gatewayIP;
    }

    /**
     * The first form that sets tag 10 from an argument.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP, String gatewayIP, int connectionType)
    {
        this.wifiID = "";

        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
        this.nationCode = nationCode;
        this.deviceID = deviceID;
        this.localIP = localIP;
        this.gatewayIP = gatewayIP;
        this.connectionType = connectionType;
    }

    /**
     * Supplies every field except checkInfo, so no tag 12 is written unless the field is assigned
     * afterwards.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP, String gatewayIP, int connectionType, String wifiID)
    {
        this.checkInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
        this.nationCode = nationCode;
        this.deviceID = deviceID;
        this.localIP = localIP;
        this.gatewayIP = gatewayIP;
        this.connectionType = connectionType;
        this.wifiID = wifiID;
    }

    /**
     * Stores all thirteen arguments as given, with no defaults; any null reference among them
     * removes its tag from the writeTo output.
     */
    public SmsInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP, String gatewayIP, int connectionType, String wifiID, CheckInfo checkInfo)
    {
        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
        this.nationCode = nationCode;
        this.deviceID = deviceID;
        this.localIP = localIP;
        this.gatewayIP = gatewayIP;
        this.connectionType = connectionType;
        this.wifiID = wifiID;
        this.checkInfo = checkInfo;
    }

    /**
     * Emits fields in ascending tag order and skips any null reference; the tags must match
     * readFrom exactly for a round trip.
     */
    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Needs no null check because an int always holds a value.
        outputStream.write(this.status, 0);
        if (this.phone != null)
        {
            outputStream.write(this.phone, 1);
        }
        if (this.verifyCode != null)
        {
            outputStream.write(this.verifyCode, 2);
        }
        if (this.reportOccassion != null)
        {
            outputStream.write(this.reportOccassion, 3);
        }
        if (this.phoneLoginID != null)
        {
            outputStream.write(this.phoneLoginID, 4);
        }
        if (this.smsID != null)
        {
            outputStream.write(this.smsID, 5);
        }
        if (this.nationCode != null)
        {
            outputStream.write(this.nationCode, 6);
        }
        if (this.deviceID != null)
        {
            outputStream.write(this.deviceID, 7);
        }
        if (this.localIP != null)
        {
            outputStream.write(this.localIP, 8);
        }
        if (this.gatewayIP != null)
        {
            outputStream.write(this.gatewayIP, 9);
        }
        // Written without a check, between the optional gatewayIP and wifiID.
        outputStream.write(this.connectionType, 10);
        if (this.wifiID != null)
        {
            outputStream.write(this.wifiID, 11);
        }
        // The nested CheckInfo goes out as a whole struct under tag 12.
        if (this.checkInfo != null)
        {
            outputStream.write(this.checkInfo, 12);
        }
    }

    /**
     * Reads tags 0 to 12 as optional (false), so a stream missing a tag leaves that field at its
     * fallback instead of failing.
     */
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The current status is the fallback when tag 0 is absent.
        this.status = inputStream.read(this.status, 0, false);
        // A missing string tag gives null rather than "", so after readFrom the fields can hold
        // nulls that the constructors never produce.
        this.phone = inputStream.readString(1, false);
        this.verifyCode = inputStream.readString(2, false);
        this.reportOccassion = inputStream.readString(3, false);
        this.phoneLoginID = inputStream.readString(4, false);
        this.smsID = inputStream.readString(5, false);
        this.nationCode = inputStream.readString(6, false);
        this.deviceID = inputStream.readString(7, false);
        this.localIP = inputStream.readString(8, false);
        this.gatewayIP = inputStream.readString(9, false);
        // The current connectionType is kept if tag 10 is absent.
        this.connectionType = inputStream.read(this.connectionType, 10, false);
        this.wifiID = inputStream.readString(11, false);
        // Decodes tag 12 through the static template and casts the result to CheckInfo; the field
        // stays null when the tag is missing.
        this.checkInfo = ((CheckInfo)inputStream.read(cache_checkInfo, 12, false));
    }
}
