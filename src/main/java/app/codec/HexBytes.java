/*
 * Holds one fixed byte sequence, decoded from hex once when the class loads, and returns it from a
 * getter.
 */
package app.codec;

import okio.ByteString;

public final class HexBytes {

    public static final ByteString getMagic() {
        return magic;
    }

    private static final ByteString magic = ByteString.Companion.decodeHex("000000ffff");
}
