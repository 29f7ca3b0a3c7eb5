/*
 * Data binding mapper for three layouts: activity_base, activity_core and fragment_base.
 * getDataBinder maps a layout resource id through layoutIds to an internal code, checks that the
 * view's root tag names the same layout, and then builds the matching binding class. getLayoutId
 * runs the reverse lookup from tag to resource id through InnerLayoutIdLookup. collectDependencies
 * adds the library's base-adapters mapper, so its bindings and BR names are also searched.
 */
package com.special.synthesize;

import app.util.StringUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.special.synthesize.databinding.ActivityBaseBindingImpl;
import com.special.synthesize.databinding.ActivityCoreBindingImpl;
import com.special.synthesize.databinding.FragmentBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal codes start at 1, because SparseIntArray.get returns 0 for a key it lacks, and 0
     * therefore marks a layout this mapper doesn't own.
     */
    private static final int LAYOUT_ACTIVITYBASE = 1;

    private static final int LAYOUT_ACTIVITYCORE = 2;

    private static final int LAYOUT_FRAGMENTBASE = 3;

    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        layoutIds.put(R.layout.activity_core, LAYOUT_ACTIVITYCORE);
        layoutIds.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_core maps to 2 and reaches the activity_core case, while
        // a layout id from another module maps to 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Generated layouts carry their tag on the root view, so a missing tag means the view
            // wasn't inflated from one of these layouts.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBASE: {
                    // The tag must be the exact "layout/<name>_0" string. A known layout id paired
                    // with another layout's tag throws instead of building the wrong binding.
                    if ("layout/activity_base_0".equals(tag)) {
                        return new ActivityBaseBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for activity_base is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYCORE: {
                    if ("layout/activity_core_0".equals(tag)) {
                        return new ActivityCoreBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for activity_core is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTBASE: {
                    if ("layout/fragment_base_0".equals(tag)) {
                        return new FragmentBaseBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for fragment_base is invalid. Received: "));
                }
            }
        }
        // A null result tells the caller that this mapper doesn't handle the layout, so another
        // mapper can be asked.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here is mapped for multiple root views. A known layout with a tagged first
            // view still ends at return null, and a null tag throws.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, matching the "not handled" value used by getDataBinder.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that wasn't registered. Only id 0 is known here.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public abstract static class InnerBrLookup {
        /**
         * Holds a single BR entry: id 0 named "_all".
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    public abstract static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, so a tag resolves back to
         * the resource id that layoutIds accepts.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(3);

        static {
            layoutIdMap.put("layout/activity_base_0", R.layout.activity_base);
            layoutIdMap.put("layout/activity_core_0", R.layout.activity_core);
            layoutIdMap.put("layout/fragment_base_0", R.layout.fragment_base);
        }
    }
}
