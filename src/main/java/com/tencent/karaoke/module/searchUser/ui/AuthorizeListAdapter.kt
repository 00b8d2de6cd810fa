/*
 * Lists authorization entries, one Counter per row, each drawn by a RecommendAuthItem built in
 * code with the adapter's context. The callback and component are attached once, when a row is
 * created; binding only swaps the entry data. setAuthorizeDataList keeps the caller's list itself
 * rather than a copy, and redraws every row.
 */
package com.tencent.karaoke.module.searchUser.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.authorize.AuthorizeBindProvider
import app.cache.Counter

/**
 * component is a var, but a new value reaches only rows created after the change, since it is
 * passed only in onCreateViewHolder.
 */
class AuthorizeListAdapter(private val mContext: Context, private val mAuthorizeCallback: AuthorizeCallback, var component: AuthorizeBindProvider) :
    RecyclerView.Adapter<AuthorizeListAdapter.AuthorizeViewHolder>() {

    private var authorizeDataList: List<Counter> = mutableListOf()

    fun setAuthorizeDataList(dataList: List<Counter>) {
        authorizeDataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return authorizeDataList.size
    }

    override fun onBindViewHolder(holder: AuthorizeViewHolder, position: Int) {
        holder.bindData(authorizeDataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorizeViewHolder {
        return AuthorizeViewHolder(RecommendAuthItem(mContext).apply {
            setAuthorizeCallback(mAuthorizeCallback, component)
        })
    }

    class AuthorizeViewHolder(private val view: RecommendAuthItem) : RecyclerView.ViewHolder(view) {
        fun bindData(authorizeAppData: Counter) {
            view.setAuthInfo(authorizeAppData)
        }
    }
}
