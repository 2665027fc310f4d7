package com.lanbelix.skinmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.lanbelix.skinmap.BR;
import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.viewmodels.DetailsViewModel;

/**
 * fragment_details binds no expression; the view model is only held for its users.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_mods, 4);
        sViewsWithIds.put(R.id.btn_trial_details, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.preview_top, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.page_dots, 9);
        sViewsWithIds.put(R.id.mod_title, 10);
        sViewsWithIds.put(R.id.btn_description, 11);
        sViewsWithIds.put(R.id.text_description, 12);
        sViewsWithIds.put(R.id.btn_download, 13);
        sViewsWithIds.put(R.id.ic_reward_download, 14);
        sViewsWithIds.put(R.id.install_layout, 15);
        sViewsWithIds.put(R.id.btn_install, 16);
        sViewsWithIds.put(R.id.ic_reward_install, 17);
        sViewsWithIds.put(R.id.btn_share, 18);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[18]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[17]
            , (FrameLayout) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (SpringDotsIndicator) bindings[9]
            , (FrameLayout) bindings[7]
            , (ScrollView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ViewPager) bindings[8]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewmodel == variableId) {
            setViewmodel((DetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable DetailsViewModel viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
