// Stand-in for the ASNP ad SDK core's render config (adsdk.RenderData, also named app.adsdk.AdConfig):
// the renderer of an ad, which renders it at a size into a NativeAdLayout and reports back.
package adsdk;

import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout;

public interface RenderData extends EventPayload {
    Renderer getRenderer();

    interface Renderer {
        void setWidth(int width);

        void setHeight(int height);

        void setRenderCallback(RenderCallback callback);

        void render();
    }

    interface RenderCallback {
        void onRenderSuccess(NativeAdLayout view);

        void onRenderFail();
    }
}
