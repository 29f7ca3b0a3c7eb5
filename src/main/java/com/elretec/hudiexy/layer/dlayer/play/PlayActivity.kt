/*
 * Plays a video in a full-screen screen with a title bar, and hands a feed-ad slot to the main
 * activity. The name and path fields are marked for ARouter injection. initView posts an ADInfo
 * for the base view's ad container through EventAny and binds the title bar, whose icon closes the
 * screen. Playback starts later, in onWindowFocusChanged.
 */
package com.elretec.hudiexy.layer.dlayer.play

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elretec.hudiexy.R
import com.elretec.hudiexy.databinding.ActivityPlayBinding
import com.elretec.hudiexy.databinding.IncludeEscTitleBinding
import com.special.integration.essential.InteRouterPath
import com.special.integration.external.ad.ADInfo
import com.special.synthesize.common.Tool
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

/**
 * Other screens open this one by this route, passing "name" for the title and "path" for the video
 * source.
 */
@Route(path = "/App/RDLAYER/Play")
class PlayActivity<M:MVPContract.Model,V:MVPContract.View,P:MVPContract.Presenter<M,V,I>,B:ActivityPlayBinding,I:BaseInfo>:
    MVPActivity<M,V,P,B,I>(),MVPContract.View,View.OnClickListener {

    @Autowired(name = "name")
    @JvmField
    var name:String?=null

    @Autowired(name = "path")
    @JvmField
    var path:String?=null

    /**
     * Bound over binding.root, so activity_play must contain the include's icon and title views;
     * it is unset before initView runs.
     */
    lateinit var bindingET: IncludeEscTitleBinding

    override fun initView() {
        //全屏显示
        Tool.setFullScreen(this,true)
        //信息流广告
        val adView = bindingBaseView.root.findViewById<FrameLayout>(R.id.activity_base_flAdList)!!
        val adInfo = ADInfo(this,adView,"/App/Clayer/Home")
        // Sent with tag "AD" to the main activity's route; the receiver there is what fills
        // adView.
        EventAny.post(InteRouterPath.ACTIVITY_MAIN,"AD",adInfo)
        //ExcessiveTitle
        bindingET = IncludeEscTitleBinding.bind(binding.root)
        bindingET.icon.setOnClickListener(this)
        // A null name leaves the title empty.
        bindingET.title.text = name
    }

    override fun initBindLayout(): Int {
        return R.layout.activity_play
    }

    /**
     * A plain BasePresenter is enough because this screen asks nothing of its presenter.
     */
    override fun initPresenter(): MVPContract.Presenter<M,V,I> {
        return BasePresenter<M, V, I>(context)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the title icon is handled, and it closes the screen.
            R.id.icon -> {
                finishMVPActivity()
            }
        }
    }

    /**
     * Starting here rather than in initView waits until the window is shown; a focus regained
     * while the video plays, e.g. after a dialog closes, leaves it playing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !binding.videoView.isPlaying) {
            Log.i("_Master","path=$path")
            binding.videoView.setVideoPath(path)
            binding.videoView.start()
        }
    }

}
