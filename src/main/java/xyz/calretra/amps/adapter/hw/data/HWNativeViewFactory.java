/*
 * Turns a loaded NativeAd into a view. Each public builder only picks a layout resource.
 * createAdView inflates that layout and fills whichever title, description, call-to-action, media
 * and image views the layout contains. It then binds the ad to the NativeView. The dislike
 * listener passed in is this file's only link back to HWNativeAdapter.
 */
package xyz.calretra.amps.adapter.hw.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.zaldalor.message.R;

import java.util.List;

import xyz.calretra.amps.adapter.hw.HWNativeAdapter;

/**
 * Builds the native express templates: image only, small image, medium (media view) and three
 * images. Each is a NativeView holding the ad, filled with the parts its layout has; its close
 * button reports the dislike.
 */
public class HWNativeViewFactory {

    public static View createImageOnlyAdView(NativeAd ad, ViewGroup parent, HWNativeAdapter.HWNativeDislikeListener listener) {
        return createAdView(R.layout.hw_native_image_only, ad, parent, listener);
    }

    public static View createSmallImageAdView(NativeAd ad, ViewGroup parent, HWNativeAdapter.HWNativeDislikeListener listener) {
        return createAdView(R.layout.hw_native_small_image, ad, parent, listener);
    }

    public static View createMediumAdView(NativeAd ad, ViewGroup parent, HWNativeAdapter.HWNativeDislikeListener listener) {
        return createAdView(R.layout.hw_native_medium, ad, parent, listener);
    }

    public static View createThreeImagesAdView(NativeAd ad, ViewGroup parent, HWNativeAdapter.HWNativeDislikeListener listener) {
        return createAdView(R.layout.hw_native_three_images, ad, parent, listener);
    }

    private static View createAdView(int layout, NativeAd ad, ViewGroup parent, HWNativeAdapter.HWNativeDislikeListener listener) {
        // The cast requires every layout's root to be a NativeView. Inflating with attachToRoot
        // false leaves it to the caller to add the view, while parent still supplies the layout
        // params.
        NativeView view = (NativeView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        TextView title = view.findViewById(R.id.hw_native_title);
        // Each part is optional: a layout without a given id simply skips that part.
        if (title != null) {
            title.setText(ad.getTitle());
        }
        TextView desc = view.findViewById(R.id.hw_native_desc);
        if (desc != null) {
            desc.setText(ad.getDescription());
        }
        TextView cta = view.findViewById(R.id.hw_native_cta);
        if (cta != null) {
            cta.setText(ad.getCallToAction());
            // The button is also registered with the NativeView as the ad's call-to-action view.
            view.setCallToActionView(cta);
        }
        MediaView media = view.findViewById(R.id.hw_native_media);
        if (media != null) {
            view.setMediaView(media);
            media.setMediaContent(ad.getMediaContent());
        }
        List<Image> images = ad.getImages();
        int[] imageIds = {R.id.hw_native_image, R.id.hw_native_image2, R.id.hw_native_image3};
        // Images fill the slots in order and stop when either the images or the slots run out.
        // With 2 images and 3 slots, the third view stays empty; a null image list fills none.
        for (int i = 0; i < imageIds.length && images != null && i < images.size(); i++) {
            ImageView image = view.findViewById(imageIds[i]);
            if (image != null) {
                image.setImageDrawable(images.get(i).getDrawable());
            }
        }
        // The close view is looked up with no null check, so every layout must contain it.
        view.findViewById(R.id.hw_native_close).setOnClickListener(v -> listener.onDislikeClick());
        // The ad is bound last, once the title, call-to-action and media views have been filled
        // and registered.
        view.setNativeAd(ad);
        return view;
    }
}
