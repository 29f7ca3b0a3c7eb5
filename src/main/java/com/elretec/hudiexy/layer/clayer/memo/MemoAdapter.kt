/*
 * Shows memos as a vertical list, one row per element of the given Stack, and passes a row's
 * delete tap to the fragment's confirmDelete. Building an adapter is enough to show the list,
 * because init installs the layout manager and the adapter itself on the RecyclerView.
 */
package com.elretec.hudiexy.layer.clayer.memo

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elretec.hudiexy.databinding.ItemMemoBinding
import com.elretec.hudiexy.external.sql.Memo

import java.util.Stack

class MemoAdapter(val fragment: MemoFragment<*, *, *, *, *>, recyclerView: RecyclerView, private val memos: Stack<Memo>) :
    RecyclerView.Adapter<MemoAdapter.ContentHolder>() {

    inner class ContentHolder(val binding: ItemMemoBinding, view: View) : RecyclerView.ViewHolder(view)

    init {
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int = memos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        val b = ItemMemoBinding.inflate(fragment.layoutInflater, parent, false)
        return ContentHolder(b, b.root)
    }

    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        // Rows follow the Stack's index order, so position 0 is its bottom element. The click
        // handler keeps the memo itself rather than the position, so the tap stays tied to this
        // row's memo.
        val memo = memos[position]
        holder.binding.info = memo
        holder.binding.delete.setOnClickListener { fragment.confirmDelete(memo) }
    }
}
