/*
 * Shows a list of image URLs as full-screen pages in a ViewPager2. start passes the list and a
 * starting index as extras, and images reads them lazily, with an absent list becoming empty. An
 * inline adapter makes one full-size ImageView holder per page and loads the URL for its position
 * on bind.
 */
package com.zaldalor.message.ui.activity.tool

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityPhotoViewBinding
import util.load
import util.orDefault

/**
 * Pages through the given image URLs (view_pager), starting at the tapped one. A tap on an image
 * closes it.
 */
class PhotoViewActivity : AppBaseActivity<ActivityPhotoViewBinding>(R.layout.activity_photo_view) {
    companion object {
        fun start(context: Context, images: ArrayList<String>, position: Int) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putStringArrayListExtra("images", images)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first access by the adapter's item count or bind.
     */
    private val images: ArrayList<String> by lazy {
        intent.getStringArrayListExtra("images").orDefault(ArrayList())
    }

    override fun initView() {
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // FIT_CENTER keeps the whole image visible, with its aspect ratio kept, inside the
                // full-size page.
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setOnClickListener { finish() }
                // The holder needs no fields, since itemView is cast back to ImageView on bind.
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).load(images[position])
            }

            // The page count follows the list, so an empty list shows no pages.
            override fun getItemCount(): Int = images.size
        }
        // ViewPager2 clamps a position past the list to its last page.
        viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    override fun initData() {
    }
}
