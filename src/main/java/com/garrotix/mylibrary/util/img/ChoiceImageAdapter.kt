/*
 * Shows the chosen images and the add cell through a single view type. Every cell is a FrameLayout
 * built in code, with the picture at child 0 and the delete mark at child 1, and binding relies on
 * that order. A holder may show a picture in one pass and the add cell in the next, so each bind
 * resets the image, scale type, delete visibility and both click listeners.
 */
package com.garrotix.mylibrary.util.img

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Chosen images (paths or URLs) shown as cells of width:height = ratio, each with a delete mark,
 * followed by an add cell while fewer than maxCount are chosen. The cells' taps go to
 * onItemChildEvent.
 */
class ChoiceImageAdapter(private val maxCount: Int, private val ratio: Float) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemChildEvent {
        fun deleteImage()
        fun addImage()
    }

    var onItemChildEvent: OnItemChildEvent? = null
    val dataList: MutableList<String> = ArrayList()

    /**
     * With maxCount 3, two chosen images give 3 cells, the last being the add cell; three chosen
     * images give 3 cells and no add cell.
     */
    override fun getItemCount(): Int = if (dataList.size < maxCount) dataList.size + 1 else dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = object : FrameLayout(parent.context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                val width = MeasureSpec.getSize(widthMeasureSpec)
                // The height is forced from the measured width: a width of 300 px and a ratio of
                // 1.5 give an exact height of 200 px.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY))
            }
        }
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cell.addView(ImageView(parent.context))
        cell.addView(ImageView(parent.context).apply { setImageResource(android.R.drawable.ic_delete) },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as FrameLayout
        val image = cell.getChildAt(0) as ImageView
        val delete = cell.getChildAt(1)
        if (position < dataList.size) {
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(image).load(dataList[position]).into(image)
            delete.visibility = View.VISIBLE
            cell.setOnClickListener(null)
            delete.setOnClickListener {
                // The position is read when the mark is tapped, not captured at bind time, because
                // earlier deletions shift the remaining images.
                dataList.removeAt(holder.bindingAdapterPosition)
                notifyDataSetChanged()
                onItemChildEvent?.deleteImage()
            }
        } else {
            // Cancels any load still pending from an earlier picture in this recycled holder, so
            // it cannot replace the add icon.
            Glide.with(image).clear(image)
            image.setImageResource(android.R.drawable.ic_input_add)
            image.scaleType = ImageView.ScaleType.CENTER
            delete.visibility = View.GONE
            cell.setOnClickListener { onItemChildEvent?.addImage() }
        }
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }
}
