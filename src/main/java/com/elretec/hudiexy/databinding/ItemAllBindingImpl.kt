/*
 * Binds one Luping to a list item layout, showing its image, alias and size. setInfo stores the
 * item, marks it dirty and requests a rebind. executeBindings later takes and clears the dirty
 * bits under the lock and pushes the fields into the views. The init block clears the view tags
 * and calls invalidateAll to schedule the first bind.
 */
package com.elretec.hudiexy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.elretec.hudiexy.R
import com.elretec.hudiexy.external.sql.Luping

open class ItemAllBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ItemAllBinding(bindingComponent, root, 0, bindings[7] as FrameLayout, bindings[5] as LinearLayout, bindings[6] as ImageView, bindings[8] as View, bindings[4] as View) {
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidate. Starting at -1 sets every
     * bit, so hasPendingBindings is true before the first bind.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view,
            9, sIncludes, sViewsWithIds
        )
    ) {
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setInfo(variable as Luping?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setInfo(Info: Luping?) {
        mInfo = Info
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            // The flags are copied and zeroed under the same lock, so a setInfo during binding
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val mInfo: Luping? = this.mInfo
        var NameInfo: String? = null
        var ImgInfo: String? = null
        var SizeInfo: String? = null
        // Mask 3 covers both bits: flags of 1 from setInfo or 2 from invalidateAll both read the
        // item.
        if (mDirtyFlags and 3L != 0L) {
            // With a null item the three values stay null, so the image is cleared and both texts
            // are set to null.
            if (mInfo != null) {
                // read Info.alias
                NameInfo = mInfo.alias
                //read Info.img
                ImgInfo = mInfo.img
                // read Info.size
                SizeInfo = mInfo.size
            }
        }
        if (mDirtyFlags and 3L != 0L) {
            Luping.setImg(mboundView1, ImgInfo)
            TextViewBindingAdapter.setText(mboundView2, NameInfo)
            TextViewBindingAdapter.setText(mboundView3, SizeInfo)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Views with ids fill binding slots 4 to 8; slots 0 to 3 are views without ids,
            // located by their binding tags.
            sViewsWithIds.put(R.id.head, 4)
            sViewsWithIds.put(R.id.content, 5)
            sViewsWithIds.put(R.id.edit, 6)
            sViewsWithIds.put(R.id.adContent, 7)
            sViewsWithIds.put(R.id.end, 8)
        }
    }

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
