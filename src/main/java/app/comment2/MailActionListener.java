/*
 * Declares the ignore and accept callbacks for a MailData item.
 */
package app.comment2;

import com.tencent.ralroza.mailservice_interface.model.MailData;

public interface MailActionListener {
    void onIgnore(MailData mailData);
    void onAccept(MailData mailData);
}
