/*
 * Supplies the pages of a ViewPager, one per drawable in resources, each inflated from the trial
 * layout with that drawable as its image background. Pages are added to the container when created
 * and removed when destroyed. The root view itself serves as the page key, which is why
 * isViewFromObject compares by identity.
 */
package com.lanbelix.skinmap.application.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.databinding.ItemTrialBinding

class TrialAdapter(private val context: Context) : PagerAdapter() {

    var resources: IntArray =
        intArrayOf(R.drawable.bg_intro, R.drawable.bg_subscription)

    override fun getCount(): Int {
        return resources.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTrialBinding.inflate(LayoutInflater.from(context), container, false)
        binding.imageView.setBackgroundResource(resources[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        // The cast requires the layout root to be a LinearLayout.
        container.removeView(o as LinearLayout?)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }
}
