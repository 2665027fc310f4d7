package com.lanbelix.skinmap.application.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.lanbelix.skinmap.databinding.ItemDetailsBinding

class DetailsAdapter(private val context: Context, private val images: List<String>) :
    PagerAdapter() {

    // One page per screenshot URL
    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemDetailsBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context)
            .load(images[position])
            .centerCrop()
            .into(binding.imageViewScreen)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as FrameLayout?)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }
}
