/*
 * Holds a status code, phone and SMS identifiers, device and network details and an optional
 * ChecksumInfo, and converts them to and from the JCE tagged binary form. writeTo emits each field
 * under a fixed tag from 0 to 12, and readFrom reads the same tags back in the same order, so the
 * tag numbers in the two methods must stay paired. The ints at tags 0 and 10 are always written,
 * while a string or the nested ChecksumInfo is written only when it is non-null. Each constructor
 * takes a growing prefix of the fields in tag order and fills the rest with empty strings, zero or
 * null.
 */
package jalvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PhoneInfo extends JceStruct
{
    /**
     * Passed as the type template to the stream's read call for tag 12, and readFrom casts the
     * result back to ChecksumInfo; being static, this one object serves every PhoneInfo.
     */
    public static ChecksumInfo cache_checksumInfo = new ChecksumInfo();
    private static final long serialVersionUID = 0L;
    /**
     * Written without any check under tag 0, since a primitive int has no null state to skip on.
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
     * Like status, always written (tag 10), and 0 whenever a constructor does not take it as an
     * argument.
     */
    public int connectionType;
    public String wifiID;
    /**
     * The only nested struct; every constructor except the full one leaves it null, and a null
     * here makes writeTo omit tag 12 entirely.
     */
    public ChecksumInfo checksumInfo;

    /**
     * Every string starts as "" rather than null, so a default instance still writes tags 1 to 9
     * and 11 with empty values and 0 for tags 0 and 10; only tag 12 is left out.
     */
    public PhoneInfo()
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

        this.checksumInfo = null;
    }

    /**
     * Takes only the status and gives every other field the same default as the no-argument form;
     * the defaults are assigned before the argument, but no field is set twice, so the order has
     * no effect.
     */
    public PhoneInfo(int status)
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

        this.checksumInfo = null;

        this.status = status;
    }

    /**
     * Example: new PhoneInfo(3, "123") writes 3 at tag 0, "123" at tag 1, empty strings at tags 2
     * to 9 and 11, and 0 at tag 10. A null phone is stored as given and makes writeTo skip tag 1.
     */
    public PhoneInfo(int status, String phone)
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

        this.checksumInfo = null;

        this.status = status;
        this.phone = phone;
    }

    /**
     * Parameters follow tag order, so the third argument, verifyCode, lands in tag 2; fields from
     * reportOccassion onward keep their defaults.
     */
    public PhoneInfo(int status, String phone, String verifyCode)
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

        this.checksumInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    /**
     * Supplies tags 0 to 3; the field name reportOccassion is the same in every member and in both
     * stream methods.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion)
    {
        this.phoneLoginID = "";

        this.smsID = "";

        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checksumInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
    }

    /**
     * Five supplied values cover tags 0 to 4, and everything from smsID on is defaulted.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID)
    {
        this.smsID = "";

        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checksumInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
    }

    /**
     * Supplies tags 0 to 5. nationCode through wifiID default to "" or 0, and checksumInfo
     * defaults to null.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID)
    {
        this.nationCode = "";

        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checksumInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
    }

    /**
     * Adds nationCode at tag 6; deviceID and all later fields keep the defaults.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode)
    {
        this.deviceID = "";

        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checksumInfo = null;

        this.status = status;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.reportOccassion = reportOccassion;
        this.phoneLoginID = phoneLoginID;
        this.smsID = smsID;
        this.nationCode = nationCode;
    }

    /**
     * Adds deviceID at tag 7; the two address strings, connectionType and wifiID stay at their
     * defaults.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID)
    {
        this.localIP = "";

        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checksumInfo = null;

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
     * Adds localIP at tag 8; gatewayIP is still "" and so is still written as an empty string.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP)
    {
        this.gatewayIP = "";

        this.connectionType = 0;

        this.wifiID = "";

        this.checksumInfo = null;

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
     * Covers every string up to tag 9; tag 10 stays 0 here.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP, String gatewayIP)
    {
        this.connectionType = 0;

        this.wifiID = "";

        this.checksumInfo = null;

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
     * The first form that takes connectionType. With any shorter form, tag 10 is written as 0
     * unless the public field is set afterwards.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP, String gatewayIP, int connectionType)
    {
        this.wifiID = "";

        this.checksumInfo = null;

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
     * Supplies every field but checksumInfo, so an instance built here writes no tag 12 unless
     * that field is assigned later.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP, String gatewayIP, int connectionType, String wifiID)
    {
        this.checksumInfo = null;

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
     * The full form stores all thirteen values exactly as given, with no defaults; any null
     * reference passed in drops its tag from the writeTo output.
     */
    public PhoneInfo(int status, String phone, String verifyCode, String reportOccassion, String phoneLoginID, String smsID, String nationCode, String deviceID, String localIP, String gatewayIP, int connectionType, String wifiID, ChecksumInfo checksumInfo)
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
        this.checksumInfo = checksumInfo;
    }

    /**
     * Writes fields in ascending tag order from 0 to 12. A null string or a null checksumInfo is
     * left out, so the reader sees that tag as absent.
     */
    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // No null check is needed because an int always has a value.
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
        // Nested struct written as a whole under tag 12; readFrom decodes it through
        // cache_checksumInfo.
        if (this.checksumInfo != null)
        {
            outputStream.write(this.checksumInfo, 12);
        }
    }

    /**
     * Reads tags 0 to 12 in the order writeTo writes them, each marked not required by the false
     * argument, so a missing tag does not fail the read.
     */
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The current status is passed as the value to keep if tag 0 is absent.
        this.status = inputStream.read(this.status, 0, false);
        // An absent optional string tag yields null here, not the "" the constructors set, so
        // string fields can be null after readFrom.
        this.phone = inputStream.readString(1, false);
        this.verifyCode = inputStream.readString(2, false);
        this.reportOccassion = inputStream.readString(3, false);
        this.phoneLoginID = inputStream.readString(4, false);
        this.smsID = inputStream.readString(5, false);
        this.nationCode = inputStream.readString(6, false);
        this.deviceID = inputStream.readString(7, false);
        this.localIP = inputStream.readString(8, false);
        this.gatewayIP = inputStream.readString(9, false);
        // As with tag 0, the current connectionType is the fallback when tag 10 is absent.
        this.connectionType = inputStream.read(this.connectionType, 10, false);
        this.wifiID = inputStream.readString(11, false);
        // Uses the static template to decode tag 12 and casts the result back; the field stays
        // null when the tag is missing.
        this.checksumInfo = ((ChecksumInfo)inputStream.read(cache_checksumInfo, 12, false));
    }
}
