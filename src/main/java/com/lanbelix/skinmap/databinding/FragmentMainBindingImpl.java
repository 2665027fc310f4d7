/*
 * Builds the data binding for the main fragment layout. The constructor collects the layout's
 * views into an array indexed by the slot numbers in sViewsWithIds, passes them to the parent
 * binding, and schedules a first rebind. The three menu views are wrapped in their own binding
 * classes, but only when mapping found them. mDirtyFlags records whether a rebind is pending. No
 * expression reads the view model, so executeBindings only clears the flags and setViewmodel only
 * stores the reference.
 */
package com.lanbelix.skinmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelix.skinmap.BR;
import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.viewmodels.MainViewModel;

/**
 * fragment_main binds no expression; the view model is only held for its users.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so with slots 1
        // to 9 taken here the array passed around holds 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_settings, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.btn_trial, 3);
        sViewsWithIds.put(R.id.menu_switch, 4);
        sViewsWithIds.put(R.id.menu_premium, 5);
        sViewsWithIds.put(R.id.menu_search, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.settings_scroll, 8);
        sViewsWithIds.put(R.id.setting_text, 9);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[10] using sViewsWithIds.
        // The null argument means no included-layout table is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable field is tracked. Arguments follow the
        // parent constructor's order, not slot order: slot 5 comes before slot 4 here. A menu slot
        // left null by mapBindings gives a null binding rather than a failed lookup.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (bindings[5] != null) ? MenuPremiumBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? MenuSearchBinding.bind((View) bindings[6]) : null
            , (bindings[4] != null) ? MenuSwitchBinding.bind((View) bindings[4]) : null
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (ScrollView) bindings[8]
            , (AppCompatTextView) bindings[2]
            );
        // The root is kept only so its tag can be cleared once mapping no longer needs it.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, so the first requested rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit in use. It is the invalidate-all bit, because setting the
            // view model never marks anything dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewmodel is accepted. Any other id returns false, which tells the caller the
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable MainViewModel viewmodel) {
        // Sets no dirty bit and sends no property notification: nothing in the layout reads the
        // field, so a rebind would have nothing to change.
        this.mViewmodel = viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change events never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1. The initializer runs
     * after the parent constructor and before the rest of this constructor's body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
