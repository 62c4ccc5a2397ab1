package com.evrodex.businessapp.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.databinding.ItemProgressTicketsBinding
import com.evrodex.businessapp.home.databinding.ItemTicketsBinding
import java.util.LinkedList
import model.Ticket

/**
 * The owner's support tickets, then a footer row while a further page loads or after it failed (its retry button
 * calls [retry]).
 */
class TicketHistoryAdapter(
    private val retry: () -> Unit,
    private val tickets: LinkedList<Ticket>,
    private val activity: Activity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var footerVisible = false
    private var footerLoading = false
    private var footerMessage: String? = null

    class TicketHolder(val binding: ItemTicketsBinding) : RecyclerView.ViewHolder(binding.root)
    class FooterHolder(val binding: ItemProgressTicketsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = tickets.size + if (footerVisible) 1 else 0

    override fun getItemViewType(position: Int) = if (position < tickets.size) TYPE_TICKET else TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TICKET) TicketHolder(ItemTicketsBinding.inflate(inflater, parent, false))
        else FooterHolder(ItemProgressTicketsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TicketHolder -> {
                val ticket = tickets[position]
                holder.binding.titleText.text = ticket.comments
                holder.binding.ticketIdText.text = activity?.getString(R.string.ticket_id, ticket.id)
                holder.binding.ticketDateText.text = ticket.createdAt
                holder.binding.statusText.text = ticket.status
                holder.binding.feedbackGroup.visibility = View.GONE
            }
            is FooterHolder -> {
                holder.binding.loadMoreProgressBar.visibility = if (footerLoading) View.VISIBLE else View.GONE
                holder.binding.loadMoreErrorLayout.visibility = if (footerLoading) View.GONE else View.VISIBLE
                holder.binding.loadMoreErrorTextTv.text = footerMessage
                holder.binding.loadMoreRetryButton.setOnClickListener { retry() }
            }
        }
    }

    /** Adds a page of tickets; a refresh first drops the ones shown. */
    fun addTickets(list: List<Ticket>, isRefresh: Boolean) {
        if (isRefresh) tickets.clear()
        tickets.addAll(list)
        notifyDataSetChanged()
    }

    /** Shows (or hides) the footer with [message] and its retry button. */
    fun showFooter(show: Boolean, message: String) {
        footerVisible = show
        footerLoading = false
        footerMessage = message
        notifyDataSetChanged()
    }

    fun showLoading() {
        footerVisible = true
        footerLoading = true
        notifyDataSetChanged()
    }

    fun hideLoading() {
        footerVisible = false
        footerLoading = false
        notifyDataSetChanged()
    }

    private companion object {
        const val TYPE_TICKET = 0
        const val TYPE_FOOTER = 1
    }
}
