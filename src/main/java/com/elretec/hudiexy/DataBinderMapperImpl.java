/*
 * Turns a tagged root view into the binding class of one of this module's eleven layouts, and maps
 * layout tags and bindable ids back and forth. A layout resource id is first translated to a small
 * local id through layoutIds. A switch on that local id then checks the root view's tag against
 * one exact string before constructing the binding. getLayoutId goes the other way, from tag to
 * resource id, and collectDependencies names the mappers of three other modules to consult as
 * well. The tag strings in getDataBinder and in InnerLayoutIdLookup have to stay identical.
 */
package com.elretec.hudiexy;

import app.util.StringUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elretec.hudiexy.databinding.ActivityPlayBindingImpl;
import com.elretec.hudiexy.databinding.FragmentAllBindingImpl;
import com.elretec.hudiexy.databinding.FragmentHomeBindingImpl;
import com.elretec.hudiexy.databinding.FragmentMainBindingImpl;
import com.elretec.hudiexy.databinding.FragmentMeBindingImpl;
import com.elretec.hudiexy.databinding.FragmentMemoBindingImpl;
import com.elretec.hudiexy.databinding.ItemAllBindingImpl;
import com.elretec.hudiexy.databinding.ItemMeBindingImpl;
import com.elretec.hudiexy.databinding.ItemMeTopBindingImpl;
import com.elretec.hudiexy.databinding.ItemMemoBindingImpl;
import com.elretec.hudiexy.databinding.ModuleFloatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 is kept
     * to mean a layout not handled here.
     */
    private static final int LAYOUT_ACTIVITYPLAY = 1;

    private static final int LAYOUT_FRAGMENTALL = 2;

    private static final int LAYOUT_FRAGMENTHOME = 3;

    private static final int LAYOUT_FRAGMENTMAIN = 4;

    private static final int LAYOUT_FRAGMENTME = 5;

    private static final int LAYOUT_FRAGMENTMEMO = 6;

    private static final int LAYOUT_ITEMALL = 7;

    private static final int LAYOUT_ITEMME = 8;

    private static final int LAYOUT_ITEMMETOP = 9;

    private static final int LAYOUT_ITEMMEMO = 10;

    private static final int LAYOUT_MODULEFLOATING = 11;

    /**
     * Maps each layout resource id to its local id, one entry per layout; 11 is only the initial
     * capacity.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Runs once at class load, so the table is filled before either getDataBinder reads it.
        layoutIds.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
        layoutIds.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIds.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        layoutIds.put(R.layout.fragment_memo, LAYOUT_FRAGMENTMEMO);
        layoutIds.put(R.layout.item_all, LAYOUT_ITEMALL);
        layoutIds.put(R.layout.item_me, LAYOUT_ITEMME);
        layoutIds.put(R.layout.item_me_top, LAYOUT_ITEMMETOP);
        layoutIds.put(R.layout.item_memo, LAYOUT_ITEMMEMO);
        layoutIds.put(R.layout.module_floating, LAYOUT_MODULEFLOATING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id not in layoutIds this is 0, so the method skips straight to returning
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root carries a tag of the form layout/<name>_0, which picks the binding class
            // here and is cleared afterward by that binding's constructor.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched, so this is an error rather
            // than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPLAY: {
                    // Example: R.layout.activity_play gives local id 1, and a root tagged
                    // "layout/activity_play_0" yields an ActivityPlayBindingImpl.
                    if ("layout/activity_play_0".equals(tag)) {
                        return new ActivityPlayBindingImpl(null, view);
                    }
                    // Any other tag on a layout this module owns ends in an
                    // IllegalArgumentException whose message carries the received tag.
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for activity_play is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTALL: {
                    if ("layout/fragment_all_0".equals(tag)) {
                        return new FragmentAllBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for fragment_all is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for fragment_home is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for fragment_main is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTME: {
                    if ("layout/fragment_me_0".equals(tag)) {
                        return new FragmentMeBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for fragment_me is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMEMO: {
                    if ("layout/fragment_memo_0".equals(tag)) {
                        return new FragmentMemoBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for fragment_memo is invalid. Received: "));
                }
                case  LAYOUT_ITEMALL: {
                    if ("layout/item_all_0".equals(tag)) {
                        return new ItemAllBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for item_all is invalid. Received: "));
                }
                case  LAYOUT_ITEMME: {
                    if ("layout/item_me_0".equals(tag)) {
                        return new ItemMeBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for item_me is invalid. Received: "));
                }
                case  LAYOUT_ITEMMETOP: {
                    if ("layout/item_me_top_0".equals(tag)) {
                        return new ItemMeTopBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for item_me_top is invalid. Received: "));
                }
                case  LAYOUT_ITEMMEMO: {
                    if ("layout/item_memo_0".equals(tag)) {
                        return new ItemMemoBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for item_memo is invalid. Received: "));
                }
                case  LAYOUT_MODULEFLOATING: {
                    if ("layout/module_floating_0".equals(tag)) {
                        return new ModuleFloatingBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for module_floating is invalid. Received: "));
                }
            }
        }
        // Reached only for a resource id not in layoutIds, since each of the eleven cases either
        // returns or throws.
        return null;
    }

    /**
     * Variant for a layout whose root is several views, as with a merge root; the first view
     * carries the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup, so index 0 below is in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here is listed as having multiple root views, so a known id whose first
            // view has a tag still falls through to null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Example: "layout/item_me_0" returns R.layout.item_me, while null or an unknown tag returns
     * 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map yields a boxed Integer that is null for a missing key, so it is checked before
        // unboxing to avoid a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Example: 1 gives "info", and an id not in brNames gives null from SparseArray.get.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    /**
     * The three mappers of other modules that are consulted alongside this one; the list is built
     * anew on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.special.integration.DataBinderMapperImpl());
        result.add(new com.special.synthesize.DataBinderMapperImpl());
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps bindable id to name, mirroring the constants in BR: 0 is _all and 1 is info.
     */
    public abstract static class InnerBrLookup {
        public static final SparseArray<String> brNames = new SparseArray<String>(2);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "info");
        }
    }

    /**
     * Maps tag to layout resource id, the reverse direction of the checks in getDataBinder. A tag
     * added in one place must also be added in the other and to layoutIds.
     */
    public abstract static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(11);

        static {
            layoutIdMap.put("layout/activity_play_0", R.layout.activity_play);
            layoutIdMap.put("layout/fragment_all_0", R.layout.fragment_all);
            layoutIdMap.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdMap.put("layout/fragment_main_0", R.layout.fragment_main);
            layoutIdMap.put("layout/fragment_me_0", R.layout.fragment_me);
            layoutIdMap.put("layout/fragment_memo_0", R.layout.fragment_memo);
            layoutIdMap.put("layout/item_all_0", R.layout.item_all);
            layoutIdMap.put("layout/item_me_0", R.layout.item_me);
            layoutIdMap.put("layout/item_me_top_0", R.layout.item_me_top);
            layoutIdMap.put("layout/item_memo_0", R.layout.item_memo);
            layoutIdMap.put("layout/module_floating_0", R.layout.module_floating);
        }
    }
}
