/*
 * Shows the stored memos and lets the user add or delete them. initView fills the title bar, wires
 * the add button to the selection sheet and loads the list. refreshList rebuilds the adapter from
 * a fresh MemoService.loadAll on every call. confirmDelete asks in a dialog before it deletes by
 * id and refreshes. The selection layer is created once and kept in selectLayer for later shows.
 */
package com.elretec.hudiexy.layer.clayer.memo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elretec.hudiexy.R
import com.elretec.hudiexy.databinding.FragmentMemoBinding
import com.elretec.hudiexy.databinding.IncludeEscTitleBinding
import com.elretec.hudiexy.external.sql.Memo
import com.elretec.hudiexy.external.sql.MemoService
import com.elretec.hudiexy.external.view.select.SelectLayer
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

/**
 * The memo page: the memos, one added through the input sheet, one deleted from its row.
 */
@Route(path = "/App/Clayer/Memo")
class MemoFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : FragmentMemoBinding, I : BaseInfo> :
    MVPFragment<M, V, P, B, I>(), MVPContract.View {

    /**
     * The matching injector fills this from the route arguments; when it is null, initView falls
     * back to a fixed title text.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    var selectLayer: SelectLayer? = null

    override fun initBindLayout(): Int = R.layout.fragment_memo

    override fun initPresenter(): MVPContract.Presenter<M, V, I> = BasePresenter<M, V, I>(requireActivity())

    override fun initView() {
        val titleBar = IncludeEscTitleBinding.bind(binding.root)
        titleBar.title.text = title ?: "备忘录"
        // Back closes the page, showing the tabs under it again.
        titleBar.icon.setOnClickListener { parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss() }
        binding.add.setOnClickListener { showSelectLayer() }
        refreshList()
    }

    fun refreshList() {
        // Each call puts a new adapter on the RecyclerView in place of the old one, so every memo
        // is reloaded from storage.
        MemoAdapter(this, binding.recyclerView, MemoService(requireContext()).loadAll())
    }

    private fun showSelectLayer() {
        // The layer is created on first use and added over the whole page at full size. Later
        // calls reuse it but set a fresh listener before each show.
        val layer = selectLayer ?: SelectLayer(requireContext()).also {
            selectLayer = it
            (bindingBaseView.root as ViewGroup).addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        layer.listener = MemoFragmentSelectListener(this)
        layer.showPanel()
    }

    fun confirmDelete(memo: Memo) {
        val activity = requireActivity()
        val prompt = LayoutInflater.from(activity).inflate(R.layout.popup_prompt, null)
        prompt.findViewById<TextView>(R.id.title).text = "删除备忘"
        prompt.findViewById<TextView>(R.id.subtitle).visibility = View.GONE
        prompt.findViewById<TextView>(R.id.content).text = memo.value
        val dialog = Hint.showCenteredDialog(activity, prompt)
        prompt.findViewById<TextView>(R.id.leftButton).apply {
            text = "否"
            setOnClickListener { dialog.dismiss() }
        }
        prompt.findViewById<TextView>(R.id.rightButton).apply {
            text = "是"
            setOnClickListener {
                // The memo is deleted before the refresh, so the reloaded list no longer holds it;
                // the dialog closes last.
                MemoService(requireContext()).delete(memo.id)
                refreshList()
                dialog.dismiss()
            }
        }
    }
}
