/*
 * Click interaction identified by the action type "downloadInfo" and the interaction type "click".
 * Beyond these two fixed strings, it only adds a tab field exposed through a getter.
 */
package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.calretra.ad.ad.nativead.render.view.asnp.interaction.AbstractInteraction;

/**
 * 下载信息点击交互
 *
 */
public class DownloadInfoInteraction extends AbstractInteraction {

    private String whereDetailActivityTab = null;


    public DownloadInfoInteraction(@NonNull Context context) {
        super(context);
    }

    @Override
    public String getActionType() {
        return "downloadInfo";
    }

    @Override
    public String getInteractionType() {
        return "click";
    }

    public String getWhereDetailActivityTab() {
        return whereDetailActivityTab;
    }
}
