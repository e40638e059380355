/*
 * InteractionView subclass that holds a renderWithDownload flag, which stays false until
 * setRenderWithDownload changes it; it adds nothing else beyond the constructor.
 */
package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.calretra.ad.ad.nativead.render.view.asnp.interaction.InteractionView;

public class DownloadInteractionView extends InteractionView {
    private boolean renderWithDownload;
    public DownloadInteractionView(@NonNull Context context) {
        super(context);
    }

    public void setRenderWithDownload(boolean renderWithDownload) {
        this.renderWithDownload = renderWithDownload;
    }
}
