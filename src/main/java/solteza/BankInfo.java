/*
 * Holds a bank account record as a JCE struct: account holder name, account number, head bank and
 * branch names, province, city, bank code, street address and a region code. The eight strings go
 * under tags 1 to 8 and the region code under tag 9; no tag 0 is used. readFrom and writeTo walk
 * the fields in the same tag order, and null strings are left out on write.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BankInfo extends JceStruct
{
    public static int cache_emBankRegionType = 0;

    public String strBankAccountName = "";// 开户名
    public String strBankAccountId = "";// 银行卡号
    public String strBankName = "";// (开户银行）开户总行名称
    public String strBranchBankName = "";// （开户银行）开户行名称
    public String strBankProvince = "";// 开户省
    public String strBankCity = "";// 开户市
    public String strBankCode = "";// 开户行code
    public String strBankAddress = "";// 详细地址
    public int emBankRegionType = 0;// 银行类型（大陆、海外）

    public BankInfo() {
    }

    public BankInfo(String strBankAccountName, String strBankAccountId, String strBankName, String strBranchBankName, String strBankProvince, String strBankCity, String strBankCode, String strBankAddress, int emBankRegionType) {
        this.strBankAccountName = strBankAccountName;
        this.strBankAccountId = strBankAccountId;
        this.strBankName = strBankName;
        this.strBranchBankName = strBranchBankName;
        this.strBankProvince = strBankProvince;
        this.strBankCity = strBankCity;
        this.strBankCode = strBankCode;
        this.strBankAddress = strBankAddress;
        this.emBankRegionType = emBankRegionType;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tags here begin at 1, so a peer that encodes this struct must use the same numbering;
        // shifting any tag would move data into the wrong field.
        this.strBankAccountName = inputStream.readString(1, false);
        this.strBankAccountId = inputStream.readString(2, false);
        this.strBankName = inputStream.readString(3, false);
        this.strBranchBankName = inputStream.readString(4, false);
        this.strBankProvince = inputStream.readString(5, false);
        this.strBankCity = inputStream.readString(6, false);
        this.strBankCode = inputStream.readString(7, false);
        this.strBankAddress = inputStream.readString(8, false);
        // The current region value is passed as the fallback, so a stream without tag 9 leaves it
        // unchanged, which is 0 on a fresh object.
        this.emBankRegionType = inputStream.read(this.emBankRegionType, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strBankAccountName != null) {
            outputStream.write(this.strBankAccountName, 1);
        }

        if (this.strBankAccountId != null) {
            outputStream.write(this.strBankAccountId, 2);
        }

        if (this.strBankName != null) {
            outputStream.write(this.strBankName, 3);
        }

        if (this.strBranchBankName != null) {
            outputStream.write(this.strBranchBankName, 4);
        }

        if (this.strBankProvince != null) {
            outputStream.write(this.strBankProvince, 5);
        }

        if (this.strBankCity != null) {
            outputStream.write(this.strBankCity, 6);
        }

        if (this.strBankCode != null) {
            outputStream.write(this.strBankCode, 7);
        }

        if (this.strBankAddress != null) {
            outputStream.write(this.strBankAddress, 8);
        }

        // The region code is a primitive and is always written, even when it is zero.
        outputStream.write(this.emBankRegionType, 9);
    }
}
