/*
 * Backs a staggered-grid RecyclerView that shows a mixed list of map and skin entries followed by
 * one trailing progress row. addData replaces both the shown list and its full copy, and the
 * filter rebuilds the shown list from that copy. getItemViewType picks a row type from the class
 * of each entry, so onCreateViewHolder and onBindViewHolder can use the matching holder. Row
 * holders load the entry's preview image with Glide, keep a spinner visible until the image is
 * ready, and forward taps to the ItemClickListener. setVisibleProgress toggles the spinner in the
 * last row.
 */
package com.lanbelix.skinmap.application.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanbelix.skinmap.R
import com.lanbelix.skinmap.application.helpers.glide.GlideApp
import com.lanbelix.skinmap.core.local.models.MapEntity
import com.lanbelix.skinmap.core.local.models.SkinEntity
import com.lanbelix.skinmap.databinding.ItemMapBinding
import com.lanbelix.skinmap.databinding.ItemProgressBinding
import com.lanbelix.skinmap.databinding.ItemSkinBinding
import java.util.Locale

class MainAdapter(
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries currently shown, read by position during binding; replaced by addData and by filter
     * results.
     */
    private val objects = mutableListOf<Any>()
    /**
     * Unfiltered copy of the last addData list, which every filter pass reads; filtering itself
     * never changes it.
     */
    private val objectsFull = mutableListOf<Any>()
    /**
     * Whether the trailing progress row shows its spinner; it starts true, so the spinner shows
     * before any data arrives.
     */
    private var isProgressVisible = true

    /**
     * Maps each view type to a holder; any type other than map or skin, including the progress
     * type, gets a progress row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            ITEM_MOD -> holder = ModsViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_map,
                    parent,
                    false
                )
            )
            ITEM_SKIN -> holder = SkinViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_skin,
                    parent,
                    false
                )
            )
            else -> {
                val view = ItemProgressBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = ProgressViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast needs the RecyclerView to use a StaggeredGridLayoutManager, whose layout params
        // carry the full-span flag.
        val layoutParams =
            holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val type = getItemViewType(position)
        // Row 0 is first set to full span, but a map or skin row resets the flag below. So it
        // stays full span only when row 0 is the progress row, as when the list is empty.
        if (position == 0) {
            layoutParams.isFullSpan = true
            holder.itemView.layoutParams = layoutParams
        }
        when (type) {
            ITEM_SKIN -> {
                layoutParams.isFullSpan = false
                val skinHolder = holder as SkinViewHolder
                val entity: SkinEntity = getSkinData(position)
                skinHolder.binding.entity = entity
                skinHolder.itemBind(entity, listener, position)
            }
            ITEM_MOD -> {
                layoutParams.isFullSpan = false
                val modsHolder = holder as ModsViewHolder
                val entity: MapEntity = getModData(position)
                modsHolder.binding.entity = entity
                modsHolder.itemBind(entity, listener, position)
            }
            else -> {
                // Any other type is the trailing progress row, which shows or hides its spinner
                // according to isProgressVisible.
                val progressViewHolder: ProgressViewHolder = holder as ProgressViewHolder
                progressViewHolder.bind(isProgressVisible)
            }
        }
    }

    // One extra row at the end for the progress indicator
    override fun getItemCount(): Int {
        // With no entries this is 1, so the grid still shows the progress row at position 0.
        return objects.size + 1
    }

    /**
     * The caller must already know that the entry at this position is a MapEntity; the cast throws
     * otherwise.
     */
    private fun getModData(position: Int): MapEntity {
        return objects[position] as MapEntity
    }

    private fun getSkinData(position: Int): SkinEntity {
        return objects[position] as SkinEntity
    }

    /**
     * Counts only the map and skin entries in the shown list, so after filtering it reflects the
     * filtered rows rather than the full data. It never counts the progress row.
     */
    fun getItemEntityCount(): Int {
        var count = 0

        for (obj in objects) {
            if (obj is MapEntity || obj is SkinEntity) {
                count++
            }
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The position one past the last entry is the progress row. For example, with 3 entries,
        // positions 0 to 2 give the map or skin type and position 3 gives ITEM_PROGRESS. An entry
        // of any other class is also treated as progress.
        return if ((objects.isEmpty()) || (objects.size == position)) ITEM_PROGRESS else {
            when (objects[position]) {
                is MapEntity -> ITEM_MOD
                is SkinEntity -> ITEM_SKIN
                else -> ITEM_PROGRESS
            }
        }
    }

    /**
     * A null list is ignored and leaves the current rows in place; otherwise both lists are
     * replaced, which drops any active filter result.
     */
    fun addData(list: List<Any>?) {
        if (list != null) {
            objects.clear()
            objects.addAll(list)
            // Held while a filter copies objectsFull on its worker thread.
            synchronized(objectsFull) {
                objectsFull.clear()
                objectsFull.addAll(list)
            }
            // Redraws every row, including the trailing progress row.
            notifyDataSetChanged()
        }
    }

    fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread, reading a copy of objectsFull. With a non-empty
             * query, only map and skin entries can match.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList = mutableListOf<Any>()
                // Copying under the lock keeps a concurrent addData from changing the list while
                // it is iterated.
                val fullList = synchronized(objectsFull) { objectsFull.toList() }
                // An empty query restores every entry, including any that are neither maps nor
                // skins.
                if (constraint.toString().isEmpty() || constraint.isEmpty()) {
                    filteredList.addAll(fullList)
                } else {
                    // The query is lowercased and trimmed, so " Cat " becomes "cat" and matches a
                    // title such as "Black Cat" anywhere in it.
                    val filterPredicate = constraint.toString().lowercase(Locale.ROOT).trim()
                    for (item in fullList) {
                        if (item is MapEntity) {
                            if (item.title.lowercase(Locale.ROOT).contains(filterPredicate)) {
                                filteredList.add(item)
                            }
                        } else if (item is SkinEntity) {
                            if (item.title.lowercase(Locale.ROOT)
                                    .contains(filterPredicate)
                            ) {
                                filteredList.add(item)
                            }
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Runs on the main thread and replaces only the shown list, so objectsFull keeps the
             * complete data for the next query.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                objects.clear()
                // The cast relies on performFiltering always putting a list into values.
                objects.addAll(results.values as List<Any>)
                notifyDataSetChanged()
            }
        }
    }

    fun setVisibleProgress(visibleProgress: Boolean) {
        isProgressVisible = visibleProgress
        // Refreshes just the last row, which is always the progress row.
        notifyItemChanged(itemCount - 1)
    }

    fun isShowProgress(): Boolean {
        // Reports false while no entries are shown, even if the spinner flag is on.
        return isProgressVisible && objects.size > 0
    }

    /**
     * Holder for the trailing row; hiding the spinner with GONE means it takes no space.
     */
    class ProgressViewHolder(var progressBinding: ItemProgressBinding) :
        RecyclerView.ViewHolder(progressBinding.root) {
        fun bind(isVisible: Boolean) {
            if (isVisible) {
                progressBinding.progressCircularItem.visibility = View.VISIBLE
            } else {
                progressBinding.progressCircularItem.visibility = View.GONE
            }
        }
    }

    /**
     * Holder for a map row; each bind makes the image spinner visible, and it is hidden once Glide
     * delivers the preview.
     */
    class ModsViewHolder(val binding: ItemMapBinding) : RecyclerView.ViewHolder(binding.root) {

        fun itemBind(entity: MapEntity, listener: ItemClickListener, position: Int) {
            binding.itemProgress.visibility = View.VISIBLE
            // Map previews are cached on disk with DiskCacheStrategy.ALL, while the skin holder
            // sets no disk strategy of its own.
            Glide.with(binding.itemImage.context)
                .load(entity.preview)
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide apply its normal failure handling; the
                        // spinner stays visible after a failed load.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false after hiding the spinner lets Glide still set the
                        // drawable into itemImage.
                        binding.itemProgress.visibility = View.GONE
                        return false
                    }

                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.itemImage)

            // The listener receives the position captured at this bind, not one looked up at tap
            // time.
            binding.itemEntity.setOnClickListener {
                listener.onMapClick(entity, position)
            }
        }

    }

    /**
     * Holder for a skin row, with the same spinner and click flow as the map holder, but loading
     * through GlideApp.
     */
    class SkinViewHolder(val binding: ItemSkinBinding) : RecyclerView.ViewHolder(binding.root) {

        fun itemBind(entity: SkinEntity, listener: ItemClickListener, position: Int) {
            binding.itemProgress.visibility = View.VISIBLE
            GlideApp.with(binding.itemImage.context)
                .load(entity.preview)
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.itemProgress.visibility = View.GONE
                        return false
                    }

                })
                .into(binding.itemImage)

            binding.itemEntity.setOnClickListener {
                listener.onSkinClick(entity, position)
            }
        }

    }

    /**
     * View-type codes; they only need to differ from each other, because getItemViewType and
     * onCreateViewHolder compare them.
     */
    companion object {
        private const val ITEM_MOD = 1
        private const val ITEM_SKIN = 5
        private const val ITEM_PROGRESS = 4
    }

}
