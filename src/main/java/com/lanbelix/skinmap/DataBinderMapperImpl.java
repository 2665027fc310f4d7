/*
 * Matches seven layouts to their binding classes, using both the layout resource id and the root
 * view's tag. A layout id is first turned into a local number from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the view tag against the expected
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * a tag string to a resource id, and convertBrIdToString turns a BR id into its name. All tables
 * are static and filled once by static initializers.
 */
package com.lanbelix.skinmap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbelix.skinmap.databinding.FragmentDetailsBindingImpl;
import com.lanbelix.skinmap.databinding.FragmentMainBindingImpl;
import com.lanbelix.skinmap.databinding.FragmentTrialBindingImpl;
import com.lanbelix.skinmap.databinding.ItemMapBindingImpl;
import com.lanbelix.skinmap.databinding.ItemNativeBindingImpl;
import com.lanbelix.skinmap.databinding.ItemNativeYanBindingImpl;
import com.lanbelix.skinmap.databinding.ItemSkinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTDETAILS = 1;
    private static final int LAYOUT_FRAGMENTMAIN = 2;
    private static final int LAYOUT_FRAGMENTTRIAL = 3;
    private static final int LAYOUT_ITEMMAP = 4;
    private static final int LAYOUT_ITEMNATIVE = 5;
    private static final int LAYOUT_ITEMNATIVEYAN = 6;
    private static final int LAYOUT_ITEMSKIN = 7;
    /**
     * Holds the local numbers 1 to 7; SparseIntArray.get returns 0 for an id it lacks, and callers
     * read 0 as an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Each stored number must equal its LAYOUT_ constant and switch case; for example,
        // R.layout.item_map maps to 4, which selects ItemMapBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trial, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_yan, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin, 7);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout that isn't registered gives 0 here, so the method returns null instead of
        // throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A view without a tag can't be matched to a layout variant, so this is treated as an
        // error rather than returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // The tag must match exactly; any other tag, such as one with a different suffix,
                // reaches the IllegalArgumentException, which includes the tag it received.
                if ("layout/fragment_details_0".equals(tag)) {
                    return new FragmentDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_main_0".equals(tag)) {
                    return new FragmentMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_trial_0".equals(tag)) {
                    return new FragmentTrialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trial is invalid. Received: " + tag);
            case 4:
                if ("layout/item_map_0".equals(tag)) {
                    return new ItemMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
            case 5:
                if ("layout/item_native_0".equals(tag)) {
                    return new ItemNativeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_native is invalid. Received: " + tag);
            case 6:
                if ("layout/item_native_yan_0".equals(tag)) {
                    return new ItemNativeYanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_native_yan is invalid. Received: " + tag);
            case 7:
                if ("layout/item_skin_0".equals(tag)) {
                    return new ItemSkinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_skin is invalid. Received: " + tag);
            // Returns null for any local number outside 1 to 7, which the current table never
            // produces.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array or an unknown layout; otherwise it still returns
        // null once views[0] has passed the tag check.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unregistered tag both give 0; for example, "layout/item_skin_0" gives
        // R.layout.item_skin, but "layout/item_skin_1" gives 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, 1 and 2.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 fits the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Its keys match BR's values (0 _all, 1 entity, 2 viewmodel); as a nested class it is
     * initialized only when sKeys is first read.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "entity");
            sKeys.put(2, "viewmodel");
        }
    }

    /**
     * Maps tag strings to resource ids, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's direction; it
     * is initialized when getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(7);

        static {
            // These keys are the same strings that getDataBinder compares view tags against.
            sKeys.put("layout/fragment_details_0", Integer.valueOf((int) R.layout.fragment_details));
            sKeys.put("layout/fragment_main_0", Integer.valueOf((int) R.layout.fragment_main));
            sKeys.put("layout/fragment_trial_0", Integer.valueOf((int) R.layout.fragment_trial));
            sKeys.put("layout/item_map_0", Integer.valueOf((int) R.layout.item_map));
            sKeys.put("layout/item_native_0", Integer.valueOf((int) R.layout.item_native));
            sKeys.put("layout/item_native_yan_0", Integer.valueOf((int) R.layout.item_native_yan));
            sKeys.put("layout/item_skin_0", Integer.valueOf((int) R.layout.item_skin));
        }
    }
}
