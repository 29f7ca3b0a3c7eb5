/*
 * Shows one header row holding the floating-window switch, followed by one row per MeInfo.
 * Position 0 gets view type 0 and a ContentTopHolder; every later position gets a ContentHolder
 * bound to the entry one place earlier in the list. Binding the header saves it in the companion
 * floatingWindow, so MeFragment can later refresh the switch. Row clicks pick a destination by
 * title and pass it to Item, either as an ARouter postcard or as a plain path.
 */
package com.elretec.hudiexy.layer.clayer.me.join

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.elretec.hudiexy.databinding.ItemMeBinding
import com.elretec.hudiexy.databinding.ItemMeTopBinding
import com.elretec.hudiexy.layer.clayer.me.MeFragment
import com.special.synthesize.common.ReadAndWrite

import java.util.Stack

/**
 * The fragment supplies context and inflaters and listens to the switch; item receives every row's
 * navigation request.
 */
class MeAdapter(val fragment: MeFragment<*,*,*,*,*>, recyclerView: RecyclerView,private val infos:Stack<MeInfo>, private val item:Item) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /** Opens the page chosen from the list. */
    interface Item {
        fun jump(postcard: Postcard)
        fun jump(path: String)
    }

    inner class ContentTopHolder(val binding: ItemMeTopBinding, view: View): RecyclerView.ViewHolder(view)
    inner class ContentHolder(val binding: ItemMeBinding, view: View): RecyclerView.ViewHolder(view)
    interface FloatingWindow
    /**
     * Wraps the header holder so outside code can reach its binding through the FloatingWindow
     * type.
     */
    class TopFloatingWindow(val holder: ContentTopHolder): FloatingWindow

    /**
     * Setting a vertical, non-reversed layout manager and itself as adapter here means
     * constructing the adapter is enough to fill the list.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(),LinearLayoutManager.VERTICAL,false)
        recyclerView.adapter = this

    }

    // The first row is the header with the floating-window switch
    override fun getItemCount(): Int = infos.size + 1
    /**
     * With five entries, getItemCount gives 6; position 0 is the header and positions 1 to 5 show
     * entries 0 to 4.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 0) {
            val b = ItemMeTopBinding.inflate(fragment.requireActivity().layoutInflater, parent, false)
            ContentTopHolder(b, b.root)
        }else {
            val b = ItemMeBinding.inflate(fragment.layoutInflater,parent,false)
            ContentHolder(b, b.root)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentTopHolder) {
            holder.binding.floating.setOnClickListener(fragment)
            // Each header bind replaces the shared reference, so it points at the most recently
            // bound header.
            floatingWindow = TopFloatingWindow(holder)
            holder.binding.floating.isChecked = "1" == ReadAndWrite.getString(fragment.requireContext(), "FLOAT")
        }

        if (holder is ContentHolder) {
            // The offset of one skips the header, which has no entry in infos.
            val info = infos[position - 1]
            holder.binding.info = info
            // The arrow shows only when value is null or empty, so the version row, which carries
            // a value, shows none.
            if (info.value.isNullOrEmpty()){
                holder.binding.enter.visibility = View.VISIBLE
            }else{
                holder.binding.enter.visibility = View.GONE
            }

            // A new listener is set on each bind and captures the info for that position.
            holder.binding.root.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View) {
                    // Matches the exact title text; a title outside these five cases does nothing
                    // on click.
                    when(info.title){
                        "隐私政策" -> {
                            // The web route gets a title and a content address; the feedback route
                            // below gets only a title.
                            item.jump(ARouter.getInstance().build("/Irp/RDLAYER/Web").withString("title",info.title)
                                .withString("content","http://download.example/隐私协议/com.elretec.hudiexy.html"))
                        }

                        "用户协议" -> {
                            item.jump(ARouter.getInstance().build("/Irp/RDLAYER/Web").withString("title",info.title)
                                .withString("content","file:///android_asset/用户协议.html"))
                        }

                        "个人信息清单" -> {
                            item.jump(ARouter.getInstance().build("/Irp/RDLAYER/Web").withString("title",info.title)
                                .withString("content","file:///android_asset/user_info.html"))
                        }

                        "问题反馈" -> {
                            item.jump(ARouter.getInstance().build("/Irp/RDLAYER/FeedBack").withString("title",info.title))
                        }

                        "当前版本" -> {
                            // Uses the path overload, so no extras are passed.
                            item.jump("/Irp/RDLAYER/Aboutus")
                        }

                    }
                }

            })
        }
    }

    /**
     * Shared by every adapter instance; it stays null until a header row has been bound.
     */
    companion object{
        // Lets the fragment update the switch in the header row
        var floatingWindow: FloatingWindow? = null
    }

}
