/*
 * Holds six string fields of a crash report, paired with tags 0 to 5 in declaration order for both
 * readFrom and writeTo. A chain of constructors takes the first one to six fields as arguments and
 * sets each remaining field to empty. A partial report therefore never leaves a field null unless
 * a null is passed in. readFrom overwrites all six fields, and writeTo skips each tag whose field
 * is null.
 */
package talrolor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReportCrashReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String reportType;
    public String productVersion;
    public String exceptionAddress;
    public String exceptionCode;
    public String fileData;
    public String strClientIp;
    
    /**
     * Every field starts empty rather than null, so writeTo writes all six tags for a default
     * instance.
     */
    public ReportCrashReq() {
        this.reportType = "";
        this.productVersion = "";
        this.exceptionAddress = "";
        this.exceptionCode = "";
        this.fileData = "";
        this.strClientIp = "";
    }
    
    /**
     * Each shorter constructor fills the trailing fields with empty strings before storing its
     * arguments. For example, passing two arguments sets reportType and productVersion and leaves
     * exceptionAddress through strClientIp empty.
     */
    public ReportCrashReq(final String reportType) {
        this.productVersion = "";
        this.exceptionAddress = "";
        this.exceptionCode = "";
        this.fileData = "";
        this.strClientIp = "";
        this.reportType = reportType;
    }
    
    public ReportCrashReq(final String reportType, final String productVersion) {
        this.exceptionAddress = "";
        this.exceptionCode = "";
        this.fileData = "";
        this.strClientIp = "";
        this.reportType = reportType;
        this.productVersion = productVersion;
    }
    
    public ReportCrashReq(final String reportType, final String productVersion, final String exceptionAddress) {
        this.exceptionCode = "";
        this.fileData = "";
        this.strClientIp = "";
        this.reportType = reportType;
        this.productVersion = productVersion;
        this.exceptionAddress = exceptionAddress;
    }
    
    public ReportCrashReq(final String reportType, final String productVersion, final String exceptionAddress, final String exceptionCode) {
        this.fileData = "";
        this.strClientIp = "";
        this.reportType = reportType;
        this.productVersion = productVersion;
        this.exceptionAddress = exceptionAddress;
        this.exceptionCode = exceptionCode;
    }
    
    public ReportCrashReq(final String reportType, final String productVersion, final String exceptionAddress, final String exceptionCode, final String fileData) {
        this.strClientIp = "";
        this.reportType = reportType;
        this.productVersion = productVersion;
        this.exceptionAddress = exceptionAddress;
        this.exceptionCode = exceptionCode;
        this.fileData = fileData;
    }
    
    /**
     * Stores all six arguments without checks, so a null here drops that field's tag on write.
     */
    public ReportCrashReq(final String reportType, final String productVersion, final String exceptionAddress, final String exceptionCode, final String fileData, final String strClientIp) {
        this.reportType = reportType;
        this.productVersion = productVersion;
        this.exceptionAddress = exceptionAddress;
        this.exceptionCode = exceptionCode;
        this.fileData = fileData;
        this.strClientIp = strClientIp;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        // These reads pass no default value, so each field takes whatever the read call returns
        // for its tag.
        this.reportType = jceInputStream.y(0, false);
        this.productVersion = jceInputStream.y(1, false);
        this.exceptionAddress = jceInputStream.y(2, false);
        this.exceptionCode = jceInputStream.y(3, false);
        this.fileData = jceInputStream.y(4, false);
        this.strClientIp = jceInputStream.y(5, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Tags go out in ascending order, 0 to 5, matching the read order above.
        if (this.reportType != null) {
            jceOutputStream.m(this.reportType, 0);
        }
        if (this.productVersion != null) {
            jceOutputStream.m(this.productVersion, 1);
        }
        if (this.exceptionAddress != null) {
            jceOutputStream.m(this.exceptionAddress, 2);
        }
        if (this.exceptionCode != null) {
            jceOutputStream.m(this.exceptionCode, 3);
        }
        if (this.fileData != null) {
            jceOutputStream.m(this.fileData, 4);
        }
        if (this.strClientIp != null) {
            jceOutputStream.m(this.strClientIp, 5);
        }
    }
}
