/*
 * Builds a GradientDrawable background and a state-based text color for a TextView from styled
 * attributes, and lets code restyle that same drawable later. applyAttributes reads every value
 * and recycles the array. It then picks a solid fill or a gradient, adds stroke and corners, and
 * installs the drawable as the background. The later setters change that one drawable, and most of
 * them reinstall it. The border width and the four corner radii stay in fields so that setStroke
 * and setCornerRadiiSwapped can reuse the pixel values read from attributes.
 */
package shape

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.garrotix.mylibrary.R

open class TextViewShape<T : TextView>(private val view: T) {
	private val drawable = GradientDrawable()
	private var borderWidth = 0

	private var topLeftRadius = 0f
	private var bottomLeftRadius = 0f

	private var topRightRadius = 0f
	private var bottomRightRadius = 0f

	companion object DpConverter {
		/**
		 * Rounds to the nearest pixel: at density 2.75, 1 dp gives 2.75 + 0.5 = 3.25, which
		 * truncates to 3.
		 */
		private fun dpToPx(context: Context, dp: Float): Int {
			val density = context.resources.displayMetrics.density
			return (dp * density + 0.5f).toInt()
		}
	}

	/**
	 * Recycles typedArray itself, so the caller must not read or recycle it afterwards.
	 */
	fun applyAttributes(typedArray: TypedArray) {
		val transparent = ContextCompat.getColor(this.view.context, android.R.color.transparent)
		this.borderWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_shapeBorderWidth, 0)
		val borderColor = typedArray.getColor(R.styleable.ShapeTextView_shapeBorderColor, transparent)
		val solidColor = typedArray.getColor(R.styleable.ShapeTextView_shapeBackgroundColor, transparent)
		val gradientStartColor = typedArray.getColor(R.styleable.ShapeTextView_shapeGradientStartColor, transparent)
		val gradientCenterColor = typedArray.getColor(R.styleable.ShapeTextView_shapeGradientCenterColor, transparent)
		val gradientEndColor = typedArray.getColor(R.styleable.ShapeTextView_shapeGradientEndColor, transparent)
		// An unset angle defaults to 6, which the mapping below turns into LEFT_RIGHT.
		val gradientAngle = typedArray.getInt(R.styleable.ShapeTextView_shapeGradientAngle, 6)
		val corners = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_shapeCorners, 0)
		this.topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_shapeCornerTopLeft, 0).toFloat()
		this.topRightRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_shapeCornerTopRight, 0).toFloat()
		this.bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_shapeCornerBottomLeft, 0).toFloat()
		this.bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeTextView_shapeCornerBottomRight, 0).toFloat()
		// -1 marks a text color as unset; only colors that differ from it join the state list
		// below.
		val pressedTextColor = typedArray.getColor(R.styleable.ShapeTextView_textStatePressedColor, -1)
		val selectedTextColor = typedArray.getColor(R.styleable.ShapeTextView_textStateSelectedColor, -1)
		val checkedTextColor = typedArray.getColor(R.styleable.ShapeTextView_textStateCheckedColor, -1)
		val enabledTextColor = typedArray.getColor(R.styleable.ShapeTextView_textStateEnableColor, -1)
		val defaultTextColor = typedArray.getColor(R.styleable.ShapeTextView_textStateDefaultColor, -1)
		typedArray.recycle()

		this.drawable.setShape(0)
		// A gradient color equal to transparent counts as absent, so only the set colors are
		// collected, in start, center, end order.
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
			// With no gradient colors the solid color fills the shape; with one, that color
			// becomes a flat fill; with two or more, a gradient is drawn in the direction given by
			// the angle index.
			gradientColors.isEmpty() -> {
				this.drawable.setColor(solidColor)
			}
			gradientColors.size == 1 -> {
				this.drawable.setColor(gradientColors[0])
			}
			else -> {
				this.drawable.setColors(gradientColors.toIntArray())
				// Indices 0 to 7 select the eight orientations; any other value falls back to
				// TOP_BOTTOM.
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

		// A positive uniform value overrides the four per-corner radii: shapeCorners of 8 px
		// rounds every corner to 8 whatever the others say.
		if (corners > 0) {
			this.drawable.setCornerRadius(corners.toFloat())
		} else {
			// GradientDrawable takes x/y radius pairs clockwise from top-left, so each corner's
			// value is repeated.
			this.drawable.setCornerRadii(floatArrayOf(
					this.topLeftRadius, this.topLeftRadius,
					this.topRightRadius, this.topRightRadius,
					this.bottomRightRadius, this.bottomRightRadius,
					this.bottomLeftRadius, this.bottomLeftRadius
			))
		}

		this.view.background = this.drawable

		// ColorStateList uses the first entry whose states match, so this order sets priority:
		// pressed beats selected, checked and enabled. The empty state array matches any state, so
		// it is added last as the fallback. With only pressed and default set, the states are
		// [[pressed], []] and the colors [pressed, default].
		val statesList: ArrayList<IntArray> = ArrayList<IntArray>()
		val stateColors: ArrayList<Int> = ArrayList<Int>()
		if (pressedTextColor != -1) {
			statesList.add(intArrayOf(android.R.attr.state_pressed))
			stateColors.add(pressedTextColor)
		}

		if (selectedTextColor != -1) {
			statesList.add(intArrayOf(android.R.attr.state_selected))
			stateColors.add(selectedTextColor)
		}

		if (checkedTextColor != -1) {
			statesList.add(intArrayOf(android.R.attr.state_checked))
			stateColors.add(checkedTextColor)
		}

		if (enabledTextColor != -1) {
			statesList.add(intArrayOf(android.R.attr.state_enabled))
			stateColors.add(enabledTextColor)
		}

		if (defaultTextColor != -1) {
			statesList.add(intArrayOf())
			stateColors.add(defaultTextColor)
		}

		// If no text color attribute is set, the view keeps the text color it already has.
		if (statesList.size > 0 && stateColors.size > 0) {
			this.view.setTextColor(ColorStateList(statesList.toTypedArray(), stateColors.toIntArray()))
		}
	}

	fun setSolidColorRes(@ColorRes colorRes: Int) {
		this.drawable.setColor(ContextCompat.getColor(this.view.context, colorRes))
		this.view.background = this.drawable
	}

	fun setStroke(@ColorRes colorRes: Int, dp: Float) {
		val width: Int
		// -1 reuses the border width read from attributes, which is already in pixels; any other
		// value is converted from dp.
		if (dp == -1.0f) {
			width = this.borderWidth
		} else {
			width = dpToPx(view.context, dp)
		}
		this.drawable.setStroke(width, ContextCompat.getColor(this.view.context, colorRes))
		this.view.background = this.drawable
	}

	fun setCornerRadius(dp: Float) {
		this.drawable.setCornerRadius(dpToPx(this.view.context, dp).toFloat())
		this.view.background = this.drawable
	}

	/**
	 * Any nonzero i mirrors the stored pixel radii left to right: top-left 4 and top-right 0
	 * become top-left 0 and top-right 4. 0 restores the attribute layout. The drawable changes in
	 * place, and the background is not reassigned.
	 */
	fun setCornerRadiiSwapped(i: Int) {
		this.drawable.setCornerRadii(
			if (i == 0) floatArrayOf(
				this.topLeftRadius, this.topLeftRadius,
				this.topRightRadius, this.topRightRadius,
				this.bottomRightRadius, this.bottomRightRadius,
				this.bottomLeftRadius, this.bottomLeftRadius
			) else floatArrayOf(
				this.topRightRadius, this.topRightRadius,
				this.topLeftRadius, this.topLeftRadius,
				this.bottomLeftRadius, this.bottomLeftRadius,
				this.bottomRightRadius, this.bottomRightRadius
			)
		)
	}
}
