// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.encrypt.ILinkedEncrypt): a chain of
// ciphers named by ids ("101,1001"), applied in turn, the text in Base64 after each step.
package xyz.calretra.common.v2.encrypt;

public interface ILinkedEncrypt {
    enum B64Model {
        STEP_BY_STEP
    }

    String encrypt(String text, String chain, B64Model model, boolean urlSafe);

    /** Null when the data doesn't decrypt. */
    String decrypt(String data, String chain, B64Model model, boolean urlSafe);
}
