/*
 * Writes a Memo's name and value into two text views of the item_memo layout. The constructor maps
 * eight slots, stores three views located by tag, clears their tags and invalidates. setInfo
 * records the memo, sets dirty bit 0x1, notifies property 1 and asks for a rebind. executeBindings
 * takes and clears the dirty bits under the instance lock. If bit 0x1 or 0x2 was set, it reads the
 * memo, or uses nulls when there is none, and applies the text.
 */
package com.elretec.hudiexy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elretec.hudiexy.R;
import com.elretec.hudiexy.external.sql.Memo;

public class ItemMemoBindingImpl extends ItemMemoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids map to slots 3 to 7. Slots 0 to 2 are the root and two text views found without
        // id entries, which gives the count of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.adContent, 6);
        sViewsWithIds.put(R.id.end, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemMemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: adContent 6,
        // content 4, delete 5, end 7, head 3.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests a rebind, so the first pass writes both texts even
        // before any memo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id leaves the binding untouched and returns false. A value for id 1
        // that is not a Memo fails the cast.
        boolean variableSet = true;
        // variable id 1 is "info"
        if (1 == variableId) {
            setInfo((Memo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable Memo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORing keeps a pending invalidate bit, so the next pass still sees both reasons to
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setInfo that lands after this point sets the
            // bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Memo info = mInfo;
        String infoTitle = null;
        String infoContent = null;

        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the memo is read.
        // With nothing pending the result is 0 and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null memo leaves both strings null, and these nulls are then written to the
                // views.
                if (info != null) {
                    // read info.getName()
                    infoTitle = info.getName();
                    // read info.getValue()
                    infoContent = info.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, infoContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
