/*
 * Runs one action, picked by an integer code, against a single target object. The target is cast
 * to the type that code needs, so a mismatched pair throws ClassCastException when the runnable
 * runs.
 */
package app.dispatch

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.czhj.sdk.common.track.AdTracker
import com.czhj.sdk.common.utils.ImageManager
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.sigmob.sdk.base.o
import com.sigmob.sdk.base.services.b
import com.sigmob.windad.Splash.WindSplashAD
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

class TaskRunnable(
    private val action: Int,
    private val target: Any?
) : Runnable {
    override fun run() {
        // Codes 0 to 8 each map to one call; any other code, negative ones included, disposes the
        // target as a Disposable.
        when (action) {
            0 -> WindSplashAD.h(target as WindSplashAD)
            1 -> {
                val toastDialog = target as Ref.ObjectRef<*>
                // Any exception from dismiss is swallowed, so this case always completes without
                // throwing.
                try {
                    (toastDialog.element as AlertDialog).dismiss()
                } catch (_: Exception) {
                }
            }

            2 -> (target as MainThreadDisposable).dispose()
            3 -> (target as AdTracker).deleteDB()
            4 -> (target as ImageManager.BitmapLoadedListener).onBitmapLoadFailed()
            // Sets the alignment to its current value, which reapplies it.
            5 -> (target as CarouselLayoutManager).let { it.setCarouselAlignment(it.getCarouselAlignment()) }
            6 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            7 -> o.e(target as o)
            8 -> b.f(target as Context)
            else -> (target as Disposable).dispose()
        }
    }
}
