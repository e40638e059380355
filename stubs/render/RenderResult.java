// Stand-in for the ASNP ad SDK core's render result (render.RenderResult): the rendered content view.
package render;

import android.view.View;

public class RenderResult {
    private final View view;

    public RenderResult(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
