/*
 * Receives clicks, removals and updates of a mail item, each with its list position.
 */
package app.mail4;

import com.tencent.ralroza.mailservice_interface.model.MailData;

public interface MailActionListener {

    void onMailClicked(MailData mail, int position);

    void onMailRemoved(MailData mail, int position);

    void onMailUpdated(MailData mail, int position);
}
