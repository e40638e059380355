/*
 * Builds a GradientDrawable background for any View from styled attributes and offers setters that
 * restyle it later. applyAttributes reads the values, recycles the array and chooses a solid fill
 * or a gradient. It then applies stroke and corners and installs the drawable. Each later setter
 * changes the same drawable and reassigns it as the background. Only the border width is kept in a
 * field, for the -1 case of setStroke; the corner radii read here stay local.
 */
package shape

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.garrotix.mylibrary.R

open class ViewShape(private val view: View) {
	private val drawable = GradientDrawable()
	private var borderWidth = 0

	/**
	 * Recycles typedArray itself, so the caller must not touch it afterwards.
	 */
	fun applyAttributes(typedArray: TypedArray) {
		val transparent = ContextCompat.getColor(this.view.context, android.R.color.transparent)
		this.borderWidth = typedArray.getDimensionPixelSize(R.styleable.XShapeCommonlyView_shapeBorderWidth, 0)
		val borderColor = typedArray.getColor(R.styleable.XShapeCommonlyView_shapeBorderColor, transparent)
		val solidColor = typedArray.getColor(R.styleable.XShapeCommonlyView_shapeBackgroundColor, transparent)
		val gradientStartColor = typedArray.getColor(R.styleable.XShapeCommonlyView_shapeGradientStartColor, transparent)
		val gradientCenterColor = typedArray.getColor(R.styleable.XShapeCommonlyView_shapeGradientCenterColor, transparent)
		val gradientEndColor = typedArray.getColor(R.styleable.XShapeCommonlyView_shapeGradientEndColor, transparent)
		// Defaults to 6, which the mapping below turns into LEFT_RIGHT.
		val gradientAngle = typedArray.getInt(R.styleable.XShapeCommonlyView_shapeGradientAngle, 6)
		val corners = typedArray.getDimensionPixelSize(R.styleable.XShapeCommonlyView_shapeCorners, 0)
		val topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.XShapeCommonlyView_shapeCornerTopLeft, 0)
		val topRightRadius = typedArray.getDimensionPixelSize(R.styleable.XShapeCommonlyView_shapeCornerTopRight, 0)
		val bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.XShapeCommonlyView_shapeCornerBottomLeft, 0)
		val bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.XShapeCommonlyView_shapeCornerBottomRight, 0)
		typedArray.recycle()

		this.drawable.setShape(0)
		// Colors equal to transparent count as unset, so only the chosen gradient stops are kept,
		// in start, center, end order.
		val gradientColors = ArrayList<Int>()
		if (gradientStartColor != transparent) {
			gradientColors.add(gradientStartColor)
		}
		if (gradientCenterColor != transparent) {
			gradientColors.add(gradientCenterColor)
		}
		if (gradientEndColor != transparent) {
			gradientColors.add(gradientEndColor)
		}

		when {
			// No stops gives the solid background color, one stop becomes a flat fill, and two or
			// three form a gradient.
			gradientColors.isEmpty() -> {
				this.drawable.setColor(solidColor)
			}
			gradientColors.size == 1 -> {
				this.drawable.setColor(gradientColors[0])
			}
			else -> {
				this.drawable.setColors(gradientColors.toIntArray())
				// Indices 0 to 7 pick the eight orientations; anything else gives TOP_BOTTOM.
				when (gradientAngle) {
					0 -> this.drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
					1 -> this.drawable.setOrientation(GradientDrawable.Orientation.TR_BL)
					2 -> this.drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT)
					3 -> this.drawable.setOrientation(GradientDrawable.Orientation.BR_TL)
					4 -> this.drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP)
					5 -> this.drawable.setOrientation(GradientDrawable.Orientation.BL_TR)
					6 -> this.drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
					7 -> this.drawable.setOrientation(GradientDrawable.Orientation.TL_BR)
					else -> this.drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
				}
			}
		}

		this.drawable.setStroke(this.borderWidth, borderColor)

		// A positive shapeCorners wins over the per-corner values, which apply only when it is 0
		// or less.
		if (corners > 0) {
			this.drawable.setCornerRadius(corners.toFloat())
		} else {
			// Values are x/y pairs clockwise from top-left, so each corner appears twice.
			this.drawable.setCornerRadii(floatArrayOf(topLeftRadius.toFloat(), topLeftRadius.toFloat(),
					topRightRadius.toFloat(), topRightRadius.toFloat(),
					bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
					bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()))
		}

		this.view.background = this.drawable
	}

	/**
	 * Takes a resolved color int, while setSolidColorRes resolves a resource id first.
	 */
	fun setSolidColor(@ColorInt color: Int) {
		this.drawable.setColor(color)
		this.view.background = this.drawable
	}

	companion object DpConverter {
		/**
		 * Rounds half up: at density 3, 1.5 dp gives 4.5 + 0.5 = 5 px.
		 */
		private fun dpToPx(context: Context, dp: Float): Int {
			val density = context.resources.displayMetrics.density
			return (dp * density + 0.5f).toInt()
		}
	}

	fun setSolidColorRes(@ColorRes colorRes: Int) {
		this.drawable.setColor(ContextCompat.getColor(this.view.context, colorRes))
		this.view.background = this.drawable
	}

	fun setStroke(@ColorRes colorRes: Int, dp: Float) {
		val width: Int
		// -1 keeps the attribute border width, already in pixels; other values are dp and get
		// converted.
		if (dp == -1.0f) {
			width = this.borderWidth
		} else {
			width = dpToPx(this.view.context, dp)
		}
		this.drawable.setStroke(width, ContextCompat.getColor(this.view.context, colorRes))
		this.view.background = this.drawable
	}

	fun setCornerRadius(dp: Float) {
		this.drawable.setCornerRadius(dpToPx(this.view.context, dp).toFloat())
		this.view.background = this.drawable
	}

	/**
	 * Arguments are in dp, clockwise from top-left, and each is rounded to whole pixels and
	 * repeated as an x/y pair. At density 2, (4, 0, 0, 4) rounds the left corners to 8 px and
	 * leaves the right ones square.
	 */
	fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
		val context = this.view.context
		val topLeftPx = dpToPx(context, topLeft).toFloat()
		val bottomLeftPx = dpToPx(context, bottomLeft).toFloat()
		val topRightPx = dpToPx(context, topRight).toFloat()
		val bottomRightPx = dpToPx(context, bottomRight).toFloat()
		this.drawable.setCornerRadii(floatArrayOf(topLeftPx, topLeftPx, topRightPx, topRightPx, bottomRightPx, bottomRightPx, bottomLeftPx, bottomLeftPx))
		this.view.background = this.drawable
	}
}
