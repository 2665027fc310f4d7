/*
 * Callback that a list adapter invokes when a map or skin row is tapped, with its row position.
 */
package com.lanbelix.skinmap.application.ui.adapters

import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity

interface ItemClickListener {

    fun onMapClick(item: MapEntity, position: Int)

    fun onSkinClick(item: SkinEntity, position: Int)

}
