/*
 * Maps the layout ids and root-view tags of six layouts to their binding classes for the
 * data-binding library. getDataBinder first turns a resource id into a local number through
 * layoutIds, then checks the root view's tag before it creates the matching Impl. getLayoutId goes
 * the other way, from tag to resource id, through InnerLayoutIdLookup. Layouts missing from these
 * tables give null or 0. collectDependencies returns the base adapters mapper as a dependency.
 */
package com.special.integration;

import app.util.StringUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.special.integration.databinding.InteActivityWelcomeBindingImpl;
import com.special.integration.databinding.InteActivityMainBindingImpl;
import com.special.integration.databinding.InteDialogAgreementBindingImpl;
import com.special.integration.databinding.InteActivityWebBindingImpl;
import com.special.integration.databinding.InteActivityAboutusBindingImpl;
import com.special.integration.databinding.InteActivityFeedbackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * free to mean "not one of these layouts".
     */
    private static final int LAYOUT_INTEACTIVITYWELCOME = 1;

    private static final int LAYOUT_INTEACTIVITYMAIN = 2;

    private static final int LAYOUT_INTEDIALOGAGREEMENT = 3;

    private static final int LAYOUT_INTEACTIVITYWEB = 4;

    private static final int LAYOUT_INTEACTIVITYABOUTUS = 5;

    private static final int LAYOUT_INTEACTIVITYFEEDBACK = 6;

    /**
     * Keyed by R.layout id. Each value must match a case label in getDataBinder and have a tag
     * entry in InnerLayoutIdLookup.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.inte_activity_welcome, LAYOUT_INTEACTIVITYWELCOME);
        layoutIds.put(R.layout.inte_activity_main, LAYOUT_INTEACTIVITYMAIN);
        layoutIds.put(R.layout.inte_dialog_agreement, LAYOUT_INTEDIALOGAGREEMENT);
        layoutIds.put(R.layout.inte_activity_web, LAYOUT_INTEACTIVITYWEB);
        layoutIds.put(R.layout.inte_activity_aboutus, LAYOUT_INTEACTIVITYABOUTUS);
        layoutIds.put(R.layout.inte_activity_feedback, LAYOUT_INTEACTIVITYFEEDBACK);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.inte_activity_web gives 4, so case 4 checks for the tag
        // "layout/inte_activity_web_0" and builds InteActivityWebBindingImpl. An id outside the
        // table gives 0, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A root with no tag fails at once with a RuntimeException. A tag of any other form
            // reaches the case's IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_INTEACTIVITYWELCOME: {
                    if ("layout/inte_activity_welcome_0".equals(tag)) {
                        return new InteActivityWelcomeBindingImpl(null, view);
                    }
                    // The message is built by StringUtils.concatObject from the received tag and
                    // this text.
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for inte_activity_welcome is invalid. Received: "));
                }
                case  LAYOUT_INTEACTIVITYMAIN: {
                    if ("layout/inte_activity_main_0".equals(tag)) {
                        return new InteActivityMainBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for inte_activity_main is invalid. Received: "));
                }
                case  LAYOUT_INTEDIALOGAGREEMENT: {
                    if ("layout/inte_dialog_agreement_0".equals(tag)) {
                        return new InteDialogAgreementBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for inte_dialog_agreement is invalid. Received: "));
                }
                case  LAYOUT_INTEACTIVITYWEB: {
                    if ("layout/inte_activity_web_0".equals(tag)) {
                        return new InteActivityWebBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for inte_activity_web is invalid. Received: "));
                }
                case  LAYOUT_INTEACTIVITYABOUTUS: {
                    if ("layout/inte_activity_aboutus_0".equals(tag)) {
                        return new InteActivityAboutusBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for inte_activity_aboutus is invalid. Received: "));
                }
                case  LAYOUT_INTEACTIVITYFEEDBACK: {
                    if ("layout/inte_activity_feedback_0".equals(tag)) {
                        return new InteActivityFeedbackBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject(tag,
                            "The tag for inte_activity_feedback is invalid. Received: "));
                }
            }
        }
        // Reached only for ids outside layoutIds; a known id either returns a binding or throws
        // above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a null value.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout whose first view has a tag still ends in
            // null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from the map both give 0, the same value getDataBinder
        // treats as unknown.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds binding-id names for convertBrIdToString, with id 0 as its one entry.
     */
    public abstract static class InnerBrLookup {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    public abstract static class InnerLayoutIdLookup {
        /**
         * Works the reverse of layoutIds through the root tag: each "layout/<name>_0" string maps
         * to its R.layout id for getLayoutId. The six entries must stay in step with the cases in
         * getDataBinder.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(6);

        static {
            layoutIdMap.put("layout/inte_activity_welcome_0", R.layout.inte_activity_welcome);
            layoutIdMap.put("layout/inte_activity_main_0", R.layout.inte_activity_main);
            layoutIdMap.put("layout/inte_dialog_agreement_0", R.layout.inte_dialog_agreement);
            layoutIdMap.put("layout/inte_activity_web_0", R.layout.inte_activity_web);
            layoutIdMap.put("layout/inte_activity_aboutus_0", R.layout.inte_activity_aboutus);
            layoutIdMap.put("layout/inte_activity_feedback_0", R.layout.inte_activity_feedback);
        }
    }
}
