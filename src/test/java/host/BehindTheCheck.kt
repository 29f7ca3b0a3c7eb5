package host

import android.app.Application

import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.essential.BaseApplication
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.secret.inject.AppComponent
import com.special.synthesize.secret.turth.HttpModelTurth
import com.special.synthesize.secret.turth.MergeTurth

/**
 * A test's own component behind the Certificate check: it gives every screen the real merge and the
 * HTTP presenter the real model.
 */
class BehindTheCheck : AppComponent {

    override fun injectActivity(pBaseActivity: BaseActivity) {
        pBaseActivity.merge = MergeTurth()
    }

    override fun injectFragment(pBaseFragment: BaseFragment) {
        pBaseFragment.merge = MergeTurth()
    }

    override fun injectPresenter(pHttpPresenter: HttpPresenter) {
        pHttpPresenter.httpModel = HttpModelTurth()
    }

    companion object {
        fun install(application: Application) {
            BaseApplication.appComponent = BehindTheCheck()
            BaseApplication.appComponent.injectPresenter(HttpPresenter.getInstance())
            HttpPresenter.getInstance().httpModel.init(application, null)
        }
    }
}
