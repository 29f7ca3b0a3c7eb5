package host

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Environment

import com.special.synthesize.common.http.assist.HttpPresenter
import com.special.synthesize.essential.BaseApplication
import com.special.synthesize.layer.alayer.BaseActivity
import com.special.synthesize.layer.alayer.BaseFragment
import com.special.synthesize.secret.inject.AppComponent
import com.special.synthesize.secret.turth.HttpModelTurth
import com.special.synthesize.secret.turth.MergeTurth

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowProcess

/**
 * A test's own component behind the Certificate check: it gives every screen the real merge and the
 * HTTP presenter the real model.
 */
class BehindTheCheck : AppComponent {

    /**
     * Each activity and fragment gets its own MergeTurth.
     */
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
            // As on a phone: the process has a real pid (/proc/<pid>), its uid is the app's, there is
            // a primary external storage, and the manifest's content
            // providers are created before the app runs; Robolectric does none of this. (A bind
            // creates the manifest's service, as on a phone: robolectric.bindRealServices in the POM.)
            ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
            shadowOf(application.packageManager).setPackagesForUid(application.applicationInfo.uid, application.packageName)
            ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
            // providers is null when the manifest declares none, hence the safe call.
            val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
            info.providers?.forEach {
                // Passing the manifest's ProviderInfo gives each provider its declared authority.
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }
            // The presenter singleton is injected again by hand so that it takes HttpModelTurth.
            // The new model is then initialised for this application.
            BaseApplication.appComponent = BehindTheCheck()
            BaseApplication.appComponent.injectPresenter(HttpPresenter.getInstance())
            HttpPresenter.getInstance().httpModel.init(application, null)
        }
    }
}
