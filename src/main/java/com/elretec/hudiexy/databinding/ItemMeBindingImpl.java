/*
 * Fills the item_me layout from a MeInfo: the title goes to one text view and the value to
 * another. Construction maps the inflated tree into four slots, clears view tags and marks the
 * binding dirty. setInfo sets a dirty bit and requests a rebind. executeBindings later snapshots
 * and clears the dirty bits under the instance lock and writes the text. After the field
 * initializer, every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.elretec.hudiexy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elretec.hudiexy.R;
import com.elretec.hudiexy.layer.clayer.me.join.MeInfo;

public class ItemMeBindingImpl extends ItemMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Only enter is found by id, into slot 3. Slots 0 to 2 hold the root and the two text
        // views, which the constructor reads without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enter, 3);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views indexed by slot, and the private constructor
        // casts these into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Tags are cleared once each view has been captured in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty, so the first executeBindings writes both texts even if
        // setInfo is never called; in that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending info bit is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, so the values are read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 routes to setInfo through a cast, so a value that is not a MeInfo throws
        // ClassCastException. Any other id is rejected by returning false.
        boolean variableSet = true;
        // variable id 1 is "info"
        if (1 == variableId) {
            setInfo((MeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable MeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind that will push the new
        // texts to the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and reset happen in one locked step. A setInfo arriving after the reset sets its
        // bit again and requests its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeInfo info = mInfo;
        String infoSubtitle = null;
        String infoTitle = null;

        // Mask 0x3 covers both the info bit and the invalidate bit. For example, dirtyFlags of 0x2
        // after construction is nonzero under the mask, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, both strings stay null and both texts are set to null.
                if (info != null) {
                    // read info.value
                    infoSubtitle = info.getValue();
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, infoSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
