/*
 * Request body that creates a withdrawal bill. It carries the bill number and status; the user's
 * id, nick and type; and the withdrawal's time, country code, asset type, asset and currency
 * amounts and external account type. It also carries the user's current total income and total
 * withdrawn amounts. Each field maps to one JCE tag, numbered 0 to 12 in declaration order, and
 * readFrom and writeTo use the same numbering. The telescoping constructors take a prefix of the
 * fields in that order and set the rest to "" or 0.
 */
package ixmebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CreateBillReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Tag 0; the no-arg constructor sets it to "", but if it is null, writeTo leaves the tag out.
   */
  public String bill_no;
  /**
   * Tag 1; a short status code that writeTo writes on every call, whatever its value.
   */
  public short bill_status;
  /**
   * Tag 2; a long user id, always written.
   */
  public long uid;
  /**
   * Tag 3; as with bill_no, a null value makes writeTo skip this tag.
   */
  public String nick;
  /**
   * Tag 4; a long passed through unchanged, since this class fixes no time unit.
   */
  public long withdraw_time;
  /**
   * Tag 5; a short, so an int code outside the short range would be narrowed by a cast.
   */
  public short withdraw_country_code;
  /**
   * Tag 6; a short, so an int AssetType constant needs a cast to be stored here, e.g. (short)
   * AssetType._E_ASSET_TYPE_DIAMOND.
   */
  public short withdraw_asset_type;
  /**
   * Tags 7 and 8 are longs sent as given, and no unit or scale is applied in this class, so sender
   * and reader must agree on one.
   */
  public long withdraw_asset_amount;
  public long withdraw_currency_amount;
  /**
   * Tag 9; like tag 6, a short, so an int ExternCashAccountType constant needs a cast.
   */
  public short withdraw_ext_account_type;
  /**
   * Tags 10 and 11 are sent as given; nothing here checks them against each other or against the
   * withdrawal amounts.
   */
  public long cur_total_income_amount;
  public long cur_total_withdrawed_amount;
  /**
   * Tag 12; a short, so an int UserType constant needs a cast.
   */
  public short user_type;

  /**
   * Every field starts at a non-null default, so writeTo on a fresh instance emits all thirteen
   * tags.
   */
  public CreateBillReq()
  {
    this.bill_no = "";
    this.bill_status = 0;
    this.uid = 0L;
    this.nick = "";
    this.withdraw_time = 0L;
    this.withdraw_country_code = 0;

    this.withdraw_asset_type = 0;

    this.withdraw_asset_amount = 0L;

    this.withdraw_currency_amount = 0L;

    this.withdraw_ext_account_type = 0;

    this.cur_total_income_amount = 0L;

    this.cur_total_withdrawed_amount = 0L;

    this.user_type = 0;
  }

  /**
   * Each following constructor takes one more field in tag order and sets the rest to defaults,
   * e.g. ("B1", (short) 3) gives bill_no B1, status 3, uid 0, nick "" and every later field 0.
   */
  public CreateBillReq(String bill_no) {
    this.bill_status = 0;
    this.uid = 0L;
    this.nick = "";
    this.withdraw_time = 0L;
    this.withdraw_country_code = 0;
    this.withdraw_asset_type = 0;
    this.withdraw_asset_amount = 0L;
    this.withdraw_currency_amount = 0L;
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
  }
  public CreateBillReq(String bill_no, short bill_status) {
    this.uid = 0L;
    this.nick = "";
    this.withdraw_time = 0L;
    this.withdraw_country_code = 0;
    this.withdraw_asset_type = 0;
    this.withdraw_asset_amount = 0L;
    this.withdraw_currency_amount = 0L;
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid) {
    this.nick = "";
    this.withdraw_time = 0L;
    this.withdraw_country_code = 0;
    this.withdraw_asset_type = 0;
    this.withdraw_asset_amount = 0L;
    this.withdraw_currency_amount = 0L;
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
  }
  /**
   * From here on, nick comes from the caller, so a null passed in is kept and later makes writeTo
   * skip tag 3.
   */
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick) {
    this.withdraw_time = 0L;
    this.withdraw_country_code = 0;
    this.withdraw_asset_type = 0;
    this.withdraw_asset_amount = 0L;
    this.withdraw_currency_amount = 0L;
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time) {
    this.withdraw_country_code = 0;
    this.withdraw_asset_type = 0;
    this.withdraw_asset_amount = 0L;
    this.withdraw_currency_amount = 0L;
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time, short withdraw_country_code) {
    this.withdraw_asset_type = 0;
    this.withdraw_asset_amount = 0L;
    this.withdraw_currency_amount = 0L;
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
    this.withdraw_country_code = withdraw_country_code;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time, short withdraw_country_code, short withdraw_asset_type) {
    this.withdraw_asset_amount = 0L;
    this.withdraw_currency_amount = 0L;
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
    this.withdraw_country_code = withdraw_country_code;
    this.withdraw_asset_type = withdraw_asset_type;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time, short withdraw_country_code, short withdraw_asset_type, long withdraw_asset_amount) {
    this.withdraw_currency_amount = 0L;
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
    this.withdraw_country_code = withdraw_country_code;
    this.withdraw_asset_type = withdraw_asset_type;
    this.withdraw_asset_amount = withdraw_asset_amount;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time, short withdraw_country_code, short withdraw_asset_type, long withdraw_asset_amount, long withdraw_currency_amount) {
    this.withdraw_ext_account_type = 0;
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
    this.withdraw_country_code = withdraw_country_code;
    this.withdraw_asset_type = withdraw_asset_type;
    this.withdraw_asset_amount = withdraw_asset_amount;
    this.withdraw_currency_amount = withdraw_currency_amount;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time, short withdraw_country_code, short withdraw_asset_type, long withdraw_asset_amount, long withdraw_currency_amount, short withdraw_ext_account_type) {
    this.cur_total_income_amount = 0L;
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
    this.withdraw_country_code = withdraw_country_code;
    this.withdraw_asset_type = withdraw_asset_type;
    this.withdraw_asset_amount = withdraw_asset_amount;
    this.withdraw_currency_amount = withdraw_currency_amount;
    this.withdraw_ext_account_type = withdraw_ext_account_type;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time, short withdraw_country_code, short withdraw_asset_type, long withdraw_asset_amount, long withdraw_currency_amount, short withdraw_ext_account_type, long cur_total_income_amount) {
    this.cur_total_withdrawed_amount = 0L;
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
    this.withdraw_country_code = withdraw_country_code;
    this.withdraw_asset_type = withdraw_asset_type;
    this.withdraw_asset_amount = withdraw_asset_amount;
    this.withdraw_currency_amount = withdraw_currency_amount;
    this.withdraw_ext_account_type = withdraw_ext_account_type;
    this.cur_total_income_amount = cur_total_income_amount;
  }
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time, short withdraw_country_code, short withdraw_asset_type, long withdraw_asset_amount, long withdraw_currency_amount, short withdraw_ext_account_type, long cur_total_income_amount, long cur_total_withdrawed_amount) {
    this.user_type = 0;
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
    this.withdraw_country_code = withdraw_country_code;
    this.withdraw_asset_type = withdraw_asset_type;
    this.withdraw_asset_amount = withdraw_asset_amount;
    this.withdraw_currency_amount = withdraw_currency_amount;
    this.withdraw_ext_account_type = withdraw_ext_account_type;
    this.cur_total_income_amount = cur_total_income_amount;
    this.cur_total_withdrawed_amount = cur_total_withdrawed_amount;
  }
  /**
   * The full constructor stores all thirteen values as passed, so neither string gets a "" default
   * if null is given.
   */
  public CreateBillReq(String bill_no, short bill_status, long uid, String nick, long withdraw_time, short withdraw_country_code, short withdraw_asset_type, long withdraw_asset_amount, long withdraw_currency_amount, short withdraw_ext_account_type, long cur_total_income_amount, long cur_total_withdrawed_amount, short user_type) {
    this.bill_no = bill_no;
    this.bill_status = bill_status;
    this.uid = uid;
    this.nick = nick;
    this.withdraw_time = withdraw_time;
    this.withdraw_country_code = withdraw_country_code;
    this.withdraw_asset_type = withdraw_asset_type;
    this.withdraw_asset_amount = withdraw_asset_amount;
    this.withdraw_currency_amount = withdraw_currency_amount;
    this.withdraw_ext_account_type = withdraw_ext_account_type;
    this.cur_total_income_amount = cur_total_income_amount;
    this.cur_total_withdrawed_amount = cur_total_withdrawed_amount;
    this.user_type = user_type;
  }
  @Override
  public void readFrom(JceInputStream inputStream) {
    // Every tag is optional; for primitive fields the current value is passed as the fallback, so
    // on a fresh instance uid stays 0 when tag 2 is missing.
    this.bill_no = inputStream.readString(0, false);
    this.bill_status = inputStream.read(this.bill_status, 1, false);
    this.uid = inputStream.read(this.uid, 2, false);
    this.nick = inputStream.readString(3, false);
    this.withdraw_time = inputStream.read(this.withdraw_time, 4, false);
    this.withdraw_country_code = inputStream.read(this.withdraw_country_code, 5, false);
    this.withdraw_asset_type = inputStream.read(this.withdraw_asset_type, 6, false);
    this.withdraw_asset_amount = inputStream.read(this.withdraw_asset_amount, 7, false);
    this.withdraw_currency_amount = inputStream.read(this.withdraw_currency_amount, 8, false);
    this.withdraw_ext_account_type = inputStream.read(this.withdraw_ext_account_type, 9, false);
    this.cur_total_income_amount = inputStream.read(this.cur_total_income_amount, 10, false);
    this.cur_total_withdrawed_amount = inputStream.read(this.cur_total_withdrawed_amount, 11, false);
    this.user_type = inputStream.read(this.user_type, 12, false);
  }

  @Override
  public void writeTo(JceOutputStream outputStream) {
    // Only the two string fields are checked for null, and a null one is skipped, so a reader sees
    // that tag as absent.
    if (null != this.bill_no) {
      outputStream.write(this.bill_no, 0);
    }
    // Primitive fields are written unconditionally, so tags 1, 2 and 4 to 12 appear in every
    // output.
    outputStream.write(this.bill_status, 1);
    outputStream.write(this.uid, 2);
    if (null != this.nick)
      outputStream.write(this.nick, 3);
    outputStream.write(this.withdraw_time, 4);
    outputStream.write(this.withdraw_country_code, 5);
    outputStream.write(this.withdraw_asset_type, 6);
    outputStream.write(this.withdraw_asset_amount, 7);
    outputStream.write(this.withdraw_currency_amount, 8);
    outputStream.write(this.withdraw_ext_account_type, 9);
    outputStream.write(this.cur_total_income_amount, 10);
    outputStream.write(this.cur_total_withdrawed_amount, 11);
    outputStream.write(this.user_type, 12);
  }
}
