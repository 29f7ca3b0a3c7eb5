/*
 * Lists saved screen recordings, opens an edit sheet for one, and copies a recording into the
 * shared DCIM folder. refreshEmptyState reloads every record from LupingService into a new
 * AllAdapter and toggles the empty placeholder. It runs from initView, on a "Refresh" event posted
 * to this route, and after a delete. One EditLayer is reused, and its last record is what
 * onActivityResult downloads. The delete listeners dismiss popupWindow.
 */
package com.elretec.hudiexy.layer.clayer.all

import android.os.Environment
import android.util.Log
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elretec.hudiexy.R
import com.elretec.hudiexy.databinding.FragmentAllBinding
import com.elretec.hudiexy.databinding.IncludeTitleBinding
import com.elretec.hudiexy.external.sql.Luping
import com.elretec.hudiexy.external.sql.LupingService
import com.elretec.hudiexy.external.view.select.EditLayer
import com.elretec.hudiexy.layer.clayer.all.join.AllAdapter
import com.elretec.hudiexy.layer.clayer.home.join.TalFileUtils
import com.special.integration.external.ad.ADInfo
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

@Route(path = "/App/Clayer/All")
class AllFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : FragmentAllBinding, I : BaseInfo> : MVPFragment<M, V, P, B, I>(), MVPContract.View, View.OnClickListener, AllAdapter.Item {
    var popupWindow: PopupWindow? = null
    var editLayer: EditLayer? = null

    /**
     * ARouter fills this from the route argument named title when its injection runs for this
     * fragment.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    override fun initBindLayout(): Int {
        return R.layout.fragment_all
    }

    override fun initView() {
        IncludeTitleBinding.bind(binding.root).title.text = "录屏管理"
        refreshEmptyState()
    }

    override fun initPresenter(): MVPContract.Presenter<M, V, I> {
        return BasePresenter<M, V, I>(requireActivity())
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    override fun onEvent(any: EventAny?) {
        if (any!!.path == "/App/Clayer/All") {
            when (any.event) {
                "Refresh" -> {
                    refreshEmptyState()
                }
            }
        }
    }

    fun onDownload(info: Luping) {
        Log.i("_Master", "onDownload")
        try {
            // For example, name "rec1" with alias "clip" reads <filesDir>/rec1 and writes
            // <external storage>/DCIM/clip.mp4.
            val inputFilePath = requireActivity().filesDir.path + "/" + info.name

            val name = info.alias
            val outputFilePath = Environment.getExternalStorageDirectory().path + "/DCIM/" + name + ".mp4"
            val outputFile = File(outputFilePath)

            val inputFile = File(inputFilePath)
            // When the source file is missing, the code only writes a log entry and shows the user
            // no toast.
            if (inputFile.exists()) {
                Log.i("_Master", "onDownload=true")
                // The output file is created or truncated only once the input is found; both
                // streams are closed even when the copy fails.
                FileInputStream(inputFile).use { inputStream ->
                    FileOutputStream(outputFile).use { outputStream ->
                        val buffer = ByteArray(1024 * 1024)
                        var read: Int
                        // Each pass reads up to 1 MiB until read returns -1. Writing only read
                        // bytes keeps a short final chunk from carrying stale buffer data.
                        while ((inputStream.read(buffer).also { read = it }) != -1) {
                            outputStream.write(buffer, 0, read)
                        }
                    }
                }

                // This runs only after both streams are closed, so the media store is given a
                // complete file. The duration is narrowed to Int.
                TalFileUtils.addVideoToMediaStore(requireActivity(), outputFilePath, info.duration.toInt())
                Hint.showToast(context, "下载成功")
            } else {
                Log.i("_Master", "onDownload=false")
            }
        } catch (e: Exception) {
            // Any exception, from opening the files to the media store call, lands here and is
            // shown with its text.
            Log.i("_Master", "onDownload_e=$e")
            Hint.showToast(context, "下载失败:$e")
        }
    }

    fun refreshEmptyState() {
        val infos = LupingService(requireContext()).loadAll()
        // A new adapter is built over the recycler view on every refresh, with this fragment as
        // the item callback.
        AllAdapter(this, binding.recyclerView, infos, this)
        Log.i("_Master", "infos=${infos.size}")

        if (infos.size <= 0) {
            // Show the ad only the first time the list is found empty
            if (adShown) {
                val adView = bindingBaseView.root.findViewById<FrameLayout>(R.id.adView)
                EventAny.post("/Irp/Alayer/Main", "AD", ADInfo(requireActivity(), adView, "/App/Clayer/Home"))
                adShown = false
            }
        }
        binding.allnull.visibility = if (infos.size > 0) View.GONE else View.VISIBLE
    }

    /**
     * The edit sheet of one recording: download, rename or delete it.
     */
    override fun showEditLayer(info: Luping) {
        // Each fragment has one EditLayer, added once to the base view's root and filling it.
        // Later calls only swap its record and listener.
        val layer = editLayer ?: EditLayer(requireContext()).also {
            editLayer = it
            (bindingBaseView.root as ViewGroup).addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        layer.info = info
        layer.listener = AllFragmentEditListener(this)
        layer.showPanel()
    }

    /**
     * Back from the all-files access settings (request 200): the download asked for goes on once
     * access is granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && Environment.isExternalStorageManager()) {
            // This downloads whatever record the edit layer last held. If no layer was ever
            // created, nothing happens.
            editLayer?.let { onDownload(it.info) }
        }
    }

    companion object {
        /**
         * The flag lives in the companion object, so all instances of this fragment share it
         * instead of each starting with its own.
         */
        var adShown = true
    }
}
