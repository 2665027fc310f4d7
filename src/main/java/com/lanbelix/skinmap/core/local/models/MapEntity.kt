/*
 * Room row and Gson model for a map: the SerializedName keys let the Api's JSON fill it directly,
 * Room generates the id on insert when it is 0, and resource must be unique.
 */
package com.lanbelix.skinmap.core.local.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.lanbelix.skinmap.core.local.contract.RoomContract

@Entity(
    tableName = RoomContract.TABLE_MAPS,
    indices = [Index(RoomContract.INDEX, unique = true)]
)
data class MapEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @SerializedName("preview")
    var preview: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("images")
    var images: List<String>,
    @SerializedName("resource")
    var resource: String
)
