// Stand-in for XMarqueeView's adapter base (com.stx.xmarqueeview.XMarqueeViewBaseAdapter): the
// items an XMarqueeView scrolls through, each made and bound by the subclass.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewBaseAdapter<T> {
    private final List<T> datas;

    public XMarqueeViewBaseAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);
}
