/*
 * Backs a RecyclerView with a list of accounts. setAccounts replaces the contents and redraws
 * every row, and each row is a new AccountItemView as wide as the list. The base bind only hands
 * the account to the view; subclasses override binding to add click handling and row extras, and
 * they read mAccounts directly.
 */
package app.login.account

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.ralroza.module.loginbusiness.loginview.quicklogin.AccountItemView

/**
 * Lists the accounts saved on this device, one AccountItemView a row. Subclasses decide what a row
 * shows beyond the account itself and report the clicks to their AccountItemListener.
 */
open class AccountListAdapter(private val context: Context) : RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>() {

    /**
     * Owned by the adapter: setAccounts copies the elements in and does not keep the caller's
     * list.
     */
    protected val mAccounts: ArrayList<KaraokeAccount> = ArrayList()

    interface AccountItemListener {
        fun onAccountClicked(account: KaraokeAccount, position: Int)

        fun onAccountOperationClicked(account: KaraokeAccount, position: Int)

        // Has an empty default, so listeners whose list has no add row need not implement it.
        fun onAddAccountClicked() {
        }
    }

    class AccountViewHolder(val accountView: AccountItemView) : RecyclerView.ViewHolder(accountView)

    fun setAccounts(accounts: List<KaraokeAccount>?) {
        mAccounts.clear()
        /**
         * A null list leaves the adapter empty.
         */
        if (accounts != null) {
            mAccounts.addAll(accounts)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = AccountItemView(context, null)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.accountView.setData(mAccounts[position])
    }

    override fun getItemCount(): Int = mAccounts.size
}
