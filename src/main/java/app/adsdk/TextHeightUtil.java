package app.adsdk;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

public class TextHeightUtil {

    /**
     * 计算给定文本的行数、行间距和字体高度，以确定该文本占用的总高度。
     *
     * @param context 用于计算的上下文
     * @param view    当前控件
     * @return 文本占用的总高度，view 为空时返回 0
     */
    public static int calculateTextHeight(final Context context, final TextView view) {
        if (view == null) {
            return 0;
        }
        // Defaults to one line when the view reports no lines yet, for example before layout.
        int textNum = 1;
        if (view.getLineCount() > 0) {
            textNum = view.getLineCount();
        }

        float space = view.getLineSpacingExtra();
        float drop = view.getLineSpacingMultiplier();
        //文本像素
        Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
        int fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Extra spacing, already in pixels, is scaled by the multiplier, rounded, and added between
        // lines only. Example: 3 lines with a 20px font give 60 plus two gaps.
        return fontHeight * textNum + Math.round(space * drop) * (textNum >= 1 ? textNum - 1 : 0);
    }
}
