// Stand-in for the ASNP ad SDK core's interaction info (interaction.IInteractionInfo): an ad's
// interaction, its action and type.
package interaction;

public interface IInteractionInfo {
    String getActionType();

    String getInteractionType();
}
