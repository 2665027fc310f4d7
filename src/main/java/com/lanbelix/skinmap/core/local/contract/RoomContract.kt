/*
 * Database file, table and unique-index column names shared by Room declarations.
 */
package com.lanbelix.skinmap.core.local.contract

object RoomContract {
    const val INDEX = "resource"
    const val DB = "ge_terra.db"
    const val TABLE_MAPS = "maps"
    const val TABLE_SKINS = "skins"
}
