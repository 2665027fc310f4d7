/*
 * Builds the concrete map item binding. Slot 0 is the root CardView, slot 1 the title found by its
 * binding tag, slot 2 the image and slot 3 the progress bar. setEntity stores the entity, sets
 * dirty bit 0x1, sends a property notification and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then writes the title when bit 0x1 or 0x2 is set.
 */
package com.lanbelix.skinmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbelix.skinmap.BR;
import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.core.local.models.MapEntity;

/**
 * item_map binds entity.title to item_title (tag binding_1).
 */
public class ItemMapBindingImpl extends ItemMapBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the image and progress bar need id entries. The title sits in slot 1 because it
        // carries an expression, and the card is the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.item_progress, 3);
    }

    public ItemMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the title, and the two views with id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed as itemEntity, so itemEntity and the layout root are the same
        // view.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        // Both tags are cleared once mapping has used them to locate the views.
        this.itemEntity.setTag(null);
        this.itemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. Bit 0x1 is kept for entity changes, so a full
            // invalidate does not pretend the entity changed.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false. A value that is not a MapEntity throws ClassCastException at
        // the cast.
        if (BR.entity == variableId) {
            setEntity((MapEntity) variable);
            return true;
        }
        return false;
    }

    public void setEntity(@Nullable MapEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            // ORed in under the lock, so an invalidate bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is requested. The title itself is written
        // later in executeBindings.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setEntity that arrives
            // during the rebind sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapEntity entity = mEntity;
        // Stays null when entity is null, which clears the title text.
        String entityTitle = null;
        // flag 0x1L: entity, flag 0x2L: invalidateAll
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                entityTitle = entity.getTitle();
            }
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.itemTitle, entityTitle);
        }
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
