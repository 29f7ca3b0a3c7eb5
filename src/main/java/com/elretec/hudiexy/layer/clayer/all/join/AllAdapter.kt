/*
 * Lists a Stack of Luping recordings vertically inside an AllFragment. Constructing the adapter
 * installs a LinearLayoutManager and sets itself as the RecyclerView's adapter, so no further
 * wiring is needed. Each row gets its Luping through the binding's info variable. A tap on content
 * opens the play route, and a tap on edit passes the Luping to the Item callback.
 */
package com.elretec.hudiexy.layer.clayer.all.join

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.elretec.hudiexy.databinding.ItemAllBinding
import com.elretec.hudiexy.external.sql.Luping
import com.elretec.hudiexy.layer.clayer.all.AllFragment

import java.util.Stack

class AllAdapter(val fragment: AllFragment<*, *, *, *, *>, recyclerView: RecyclerView, private val infos: Stack<Luping>, private val item: Item) :
    RecyclerView.Adapter<AllAdapter.ContentHolder>() {

    /** Opens the edit sheet of a recording. */
    interface Item {
        fun showEditLayer(info: Luping)
    }

    inner class ContentHolder(val binding: ItemAllBinding, view: View) : RecyclerView.ViewHolder(view)

    init {
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int = infos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        val b = ItemAllBinding.inflate(fragment.layoutInflater, parent, false)
        return ContentHolder(b, b.root)
    }

    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        // Positions index the Stack from its bottom: after push(a) and then push(b), row 0 shows
        // a.
        val info = infos[position]
        holder.binding.info = info
        // A tap plays the recording, kept in the app's files under its file name.
        holder.binding.content.setOnClickListener {
            fragment.navigate(ARouter.getInstance().build("/App/RDLAYER/Play")
                .withString("path", fragment.requireContext().filesDir.path + "/" + info.name)
                .withString("name", info.alias), 0)
        }
        holder.binding.edit.setOnClickListener { item.showEditLayer(info) }
    }
}
