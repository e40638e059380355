// Stand-in for the ASNP ad SDK core's interactive view (adapi.InteractiveView): a view with an
// interaction, and the listener told of it.
package adapi;

public interface InteractiveView {
    void setListener(InteractionListener listener);

    String getActionType();

    String getInteractionType();
}
