/*
 * Builds the "me" settings list and keeps its floating-window switch in step with the stored
 * setting. initList fills a list of MeInfo rows and hands it to MeAdapter, which attaches itself
 * to the recycler view and calls back into this fragment for clicks and navigation. A click on the
 * switch stores "1" or "0" under FLOAT and posts an event to the home route. An event for this
 * fragment's own route reads FLOAT again and applies it to the header switch through MeAdapter's
 * shared floatingWindow reference.
 */
package com.elretec.hudiexy.layer.clayer.me

import android.view.View
import android.widget.CheckBox

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.elretec.hudiexy.R
import com.elretec.hudiexy.databinding.FragmentMeBinding
import com.elretec.hudiexy.layer.clayer.me.join.MeAdapter
import com.elretec.hudiexy.layer.clayer.me.join.MeInfo
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

import java.util.Stack

@Route(path = "/App/Clayer/Me")
class MeFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : FragmentMeBinding, I : BaseInfo>
    : MVPFragment<M, V, P, B, I>(),
    MVPContract.View,
    View.OnClickListener, MeAdapter.Item
{

    override val layoutId: Int = R.layout.fragment_me

    // Insertion order sets row order below the header; the Stack is only used as a list here, and
    // the adapter needs no stored reference because its constructor installs itself on the
    // recycler view.
    override fun initList() {
        val infos = Stack<MeInfo>()
        infos.add(MeInfo("隐私政策", ""))
        infos.add(MeInfo("用户协议", ""))
        infos.add(MeInfo("个人信息清单", ""))
        infos.add(MeInfo("问题反馈", ""))
        // Prefixes the package's versionName, so a versionName of 1.2.0 shows as "V1.2.0"; a
        // non-empty value also hides this row's arrow.
        val version = "V${requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName}"
        infos.add(MeInfo("当前版本", version))
        MeAdapter(this, binding.recyclerView, infos, this)
    }

    override fun initPresenter(): MVPContract.Presenter<M, V, I> {
        return BasePresenter<M, V, I>(requireActivity())
    }

    override fun onEvent(event: EventAny?) {
        // Only the Floating event addressed to this fragment's route is handled; every other event
        // is ignored.
        if (event!!.path == "/App/Clayer/Me" && event.event == "Floating") {
            // Sync the switch in the top row with the stored floating-window setting
            // Returns without change when the header row has not been bound yet.
            val holder = (MeAdapter.floatingWindow as? MeAdapter.TopFloatingWindow)?.holder?.binding?.floating ?: return
            // Only the stored string "1" checks the switch; any other value leaves it unchecked.
            holder.isChecked = "1" == ReadAndWrite.getString(requireContext(), "FLOAT")

        }
    }

    // The header switch gets this fragment as its listener in MeAdapter.onBindViewHolder, so its
    // clicks land here.
    override fun onClick(view: View) {
        when (view.id) {
            R.id.floating -> {
                // The setting is written before the event is posted, so it is already stored when
                // the event goes out.
                ReadAndWrite.putString(requireContext(), "FLOAT", if ((view as CheckBox).isChecked) "1" else "0")
                EventAny.post("/App/Clayer/Home", "Floating", null)
            }
        }
    }

    // Both jump overloads pass the target to the base class navigate with the same second
    // argument, 0.
    override fun jump(postcard: Postcard) {
        navigate(postcard, 0)
    }

    override fun jump(path: String) {
        navigate(path, 0)
    }
}
