// Part of the stand-in for Huawei's ads SDK (com.huawei.hms.ads), not one of its types: the
// placeholder creative every load of the stand-in answers with on the main looper. An empty ad id
// fails with ERROR_INVALID_REQUEST; otherwise the creative is of the type set in the system property
// hwads.creative.type (unset: 3), and a request that bids for the ad id gets the price (in yuan) set
// in hwads.bid.price (unset: 0). Also the plain views that show it and the bidding notices' answer.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public class PlaceholderCreative {
    public static final int ERROR_INVALID_REQUEST = 1;
    public final int creativeType;
    public final String title;
    public final BiddingInfo biddingInfo;
    public final List<Image> images = new ArrayList<>();
    public final AppInfo appInfo;

    private PlaceholderCreative(String adId, boolean bidding) {
        creativeType = Integer.parseInt(System.getProperty("hwads.creative.type", "3"));
        title = "Ad " + adId;
        biddingInfo = bidding ? new BiddingInfo(Float.parseFloat(System.getProperty("hwads.bid.price", "0"))) : null;
        boolean threeImages = creativeType == 8 || creativeType == 108;
        for (int i = 0; i < (threeImages ? 3 : 1); i++) {
            images.add(threeImages ? new Image(160, 120) : new Image(320, 180));
        }
        appInfo = new AppInfo("App of " + adId);
    }

    public static void load(String adId, AdParam param, Consumer<PlaceholderCreative> onLoaded, IntConsumer onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adId)) {
                onFailed.accept(ERROR_INVALID_REQUEST);
            } else {
                onLoaded.accept(new PlaceholderCreative(adId, param.isBidding(adId)));
            }
        });
    }

    public String getDescription() {
        return "Placeholder creative of type " + creativeType;
    }

    public String getCallToAction() {
        return "Learn more";
    }

    /** Answers a bidding notice: it needs a bid ad and the notice's key in the info. */
    public static void sendNotice(PlaceholderCreative creative, Map<String, Object> info, String key, ReportUrlListener listener) {
        if (creative == null || creative.biddingInfo == null) {
            listener.reportFailed("not a bidding ad", ERROR_INVALID_REQUEST);
        } else if (info == null || !info.containsKey(key)) {
            listener.reportFailed("no " + key + " in the notice", ERROR_INVALID_REQUEST);
        } else {
            listener.reportSuccess();
        }
    }

    /** Images, title, description and call to action, one under the other. */
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (Image image : images) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(image.getDrawable());
            layout.addView(imageView);
        }
        for (String text : new String[]{title, getDescription(), getCallToAction()}) {
            TextView textView = new TextView(context);
            textView.setText(text);
            layout.addView(textView);
        }
        return layout;
    }

    public static TextView closeButton(Context context, View.OnClickListener onClick) {
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(onClick);
        close.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return close;
    }

    /** Covers the activity's content with the creative until its close button is tapped. */
    public void showFullScreen(Activity activity, View.OnClickListener onClick, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout screen = new FrameLayout(activity);
        View view = createView(activity);
        view.setOnClickListener(onClick);
        screen.addView(view);
        screen.addView(closeButton(activity, v -> {
            content.removeView(screen);
            onClose.run();
        }));
        content.addView(screen, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
