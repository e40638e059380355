// Stand-in for the ASNP ad SDK core's interaction listener (adapi.InteractionListener): told of a
// view's interaction info and its attach and detach.
package adapi;

import interaction.IInteractionInfo;

public interface InteractionListener {
    void onInteractionInfo(IInteractionInfo info);

    void onAttached();

    void onDetached();
}
