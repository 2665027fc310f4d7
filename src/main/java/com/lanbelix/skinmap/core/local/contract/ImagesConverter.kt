package com.lanbelix.skinmap.core.local.contract

import androidx.room.TypeConverter

class ImagesConverter {

    @TypeConverter
    fun fromPreview(images: List<String>): String {
        // Stores the list as one comma-joined string, e.g. ["a","b"] becomes "a,b".
        return images.joinToString(",")
    }

    @TypeConverter
    fun toImages(image: String): List<String> {
        // An empty column is an empty list, not one empty string.
        return if (image.isEmpty()) emptyList() else image.split(",")
    }
}
