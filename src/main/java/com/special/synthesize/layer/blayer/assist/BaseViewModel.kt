/*
 * Android view model holding one observable info value; setInfo assigns it through the synchronous
 * LiveData setter, so it must be called on the main thread.
 */
package com.special.synthesize.layer.blayer.assist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class BaseViewModel<T>(application: Application) : AndroidViewModel(application) {

    val info: MutableLiveData<T> = MutableLiveData()

    @Override
    public override fun onCleared() {
        super.onCleared()
    }
    fun setInfo(info: T){
        this.info.value=info
    }
}
