package badge

import android.graphics.Color
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.annotation.Px

/**
 * 徽章配置
 */
data class TabBadgeConfig(
    var badgeText: String? = null,
    var badgeGravity: Int = Gravity.CENTER,
    var badgeSolidColor: Int = Color.RED,
    var badgeStrokeColor: Int = Color.TRANSPARENT,
    var badgeStrokeWidth: Int = 0,
    var badgeTextColor: Int = Color.WHITE,
    @Px var badgeTextSize: Float = Density.dp() * 12,
    var badgeCircleRadius: Int = Density.dpi() * 4,
    var badgeRadius: Int = Density.dpi() * 10,
    var badgeOffsetX: Int = 0,
    var badgeOffsetY: Int = 0,
    var badgeCircleOffsetX: Int = 0,
    var badgeCircleOffsetY: Int = 0,
    var badgePaddingLeft: Int = Density.dpi() * 4,
    var badgePaddingRight: Int = Density.dpi() * 4,
    var badgePaddingTop: Int = 0,
    var badgePaddingBottom: Int = 0,
    var badgeAnchorChildIndex: Int = -1,
    var badgeIgnoreChildPadding: Boolean = true,
    var badgeMinHeight: Int = RelativeLayout.LayoutParams.WRAP_CONTENT,
    var badgeMinWidth: Int = RelativeLayout.LayoutParams.MATCH_PARENT
)
