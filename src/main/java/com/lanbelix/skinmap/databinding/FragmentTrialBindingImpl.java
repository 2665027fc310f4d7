/*
 * Builds the concrete binding for the trial screen. The constructor maps the layout into 18 slots
 * (slot 0 is the FrameLayout root, slots 1 to 17 are the named views) and passes the 17 views to
 * the parent constructor in its parameter order. It then marks everything dirty and requests a
 * rebind. The layout has no variables or expressions, so setVariable rejects every id and
 * executeBindings only clears the dirty flags.
 */
package com.lanbelix.skinmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.helpers.CustomViewPager;

/**
 * fragment_trial has no variable and binds no expression.
 */
public class FragmentTrialBindingImpl extends FragmentTrialBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers only fix where each view lands in the bindings array. The root takes slot
        // 0, so the highest number here, 17, makes an array of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trial_pager, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.title_premium, 3);
        sViewsWithIds.put(R.id.ic_gif1, 4);
        sViewsWithIds.put(R.id.ic_gif2, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.app_title, 7);
        sViewsWithIds.put(R.id.app_description, 8);
        sViewsWithIds.put(R.id.text_price, 9);
        sViewsWithIds.put(R.id.btn_subscription, 10);
        sViewsWithIds.put(R.id.txt_premium, 11);
        sViewsWithIds.put(R.id.text_sub, 12);
        sViewsWithIds.put(R.id.menu_linear, 13);
        sViewsWithIds.put(R.id.btn_setting_subscription, 14);
        sViewsWithIds.put(R.id.btn_setting_privacy, 15);
        sViewsWithIds.put(R.id.btn_setting_terms, 16);
        sViewsWithIds.put(R.id.setting_text_trial, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTrialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must be one more than the highest slot number in sViewsWithIds, or the last view
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the parent's alphabetical parameters, not by slot. The first argument is slot
        // 8 (app_description) and the last is slot 11 (txt_premium). A slot mapped to the wrong
        // parameter fails with a ClassCastException only if the view types differ.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (FrameLayout) bindings[10]
            , (LinearLayoutCompat) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[13]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (CustomViewPager) bindings[1]
            , (AppCompatTextView) bindings[11]
            );
        // The root is kept only to clear the tag that mapping needed to find it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, the invalidate-all bit. No variable exists that could set
            // another.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false and the caller learns the layout does not
        // accept it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply. Clearing the flags makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
