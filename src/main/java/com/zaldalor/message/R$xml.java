/*
 * Holds four xml resource identifiers, 2132082688 to 2132082699, the highest values of all the
 * classes shown.
 */
package com.zaldalor.message;

public final class R$xml {

    public static final int asnp_file_paths = 2132082688;

    public static final int file_paths = 2132082692;

    public static final int network_config = 2132082697;

    public static final int pangle_file_paths = 2132082699;

    private R$xml() {
    }
}
