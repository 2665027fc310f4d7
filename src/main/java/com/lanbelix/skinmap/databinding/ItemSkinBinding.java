/*
 * Abstract data-binding base for one skin grid item. It keeps references to the card, image,
 * progress bar and title views, plus a bindable SkinEntity. Writes go through the abstract
 * setEntity so the subclass can mark the title for rebinding. getEntity returns the last value
 * passed to setEntity, or null before the first call.
 */
package com.lanbelix.skinmap.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbelix.skinmap.core.local.models.SkinEntity;

/**
 * Abstract data-binding holder for item_skin, a grid row that shows the entity's title.
 */
public abstract class ItemSkinBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemEntity;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Written only by the subclass's setEntity and read during executeBindings. Assigning it
   * directly would skip the dirty flag, and the title would not refresh.
   */
  @Bindable
  protected SkinEntity mEntity;

  protected ItemSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemEntity, AppCompatImageView itemImage, ProgressBar itemProgress,
      AppCompatTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEntity = itemEntity;
    this.itemImage = itemImage;
    this.itemProgress = itemProgress;
    this.itemTitle = itemTitle;
  }

  /**
   * Left abstract so the implementation can record the change and request a rebind along with
   * storing the value.
   */
  public abstract void setEntity(@Nullable SkinEntity entity);

  @Nullable
  public SkinEntity getEntity() {
    return mEntity;
  }
}
