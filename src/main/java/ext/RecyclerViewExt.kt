/*
 * Chainable RecyclerView setup helpers: each sets a layout manager, an adapter or a divider and
 * returns the same view, so calls can follow one another.
 */
package ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.dpToPx

fun RecyclerView.linearLayoutManager(): RecyclerView = apply { layoutManager = LinearLayoutManager(context) }

fun RecyclerView.gridLayoutManager(spanCount: Int): RecyclerView = apply { layoutManager = GridLayoutManager(context, spanCount) }

fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView = apply { this.adapter = adapter }

/** A line of [dp] under each item, in [colorRes] (0: left empty, a plain gap). */
fun RecyclerView.addDivider(dp: Float, colorRes: Int = 0): RecyclerView = apply {
    // At least one pixel, so a dp that converts to 0 pixels still leaves a 1-pixel gap.
    val size = dpToPx(context, dp).coerceAtLeast(1)
    val paint = Paint().apply { if (colorRes != 0) color = ContextCompat.getColor(context, colorRes) }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each item, the last one too, gets size pixels of space below it, which onDraw then
            // paints.
            outRect.set(0, 0, 0, size)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (colorRes == 0) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // The bar spans the list's width inside its padding, from the child's bottom edge
                // down size pixels, filling the space the offset reserved.
                c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(), (parent.width - parent.paddingRight).toFloat(), (child.bottom + size).toFloat(), paint)
            }
        }
    })
}
