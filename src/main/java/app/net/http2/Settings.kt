/*
 * Holds up to ten integer settings keyed by small ids, with a bitmask that records which ids were
 * explicitly given a value. set writes the value and marks its bit, and merge copies only the
 * marked entries of another instance. The typed getters check the bit before reading the table,
 * and fall back to a default when the id was never set.
 */
package app.net.http2

internal class Settings {

    /** Bitfield of which settings have values. */
    private var bitSet: Int = 0

    /** Setting values, indexed by setting id. */
    private val values = IntArray(10)

    /**
     * Updates the settings to include the values in `other`.
     */
    fun merge(other: Settings) {
        // Ids unset in other are skipped, so merging never clears a value already held here; an
        // other with only id 7 set overwrites only id 7.
        for (i in 0 until 10) {
            if (!other.isSet(i)) continue
            set(i, other.get(i))
        }
    }

    /**
     * Sets a flag [id] and its [value]; ids outside the table are ignored.
     */
    fun set(id: Int, value: Int): Settings {
        // Ids outside 0..9 change nothing, yet this is still returned so calls can be chained.
        if (id in values.indices) {
            bitSet = bitSet or (1 shl id)
            values[id] = value
        }
        return this
    }

    /** Returns the [id] value */
    operator fun get(id: Int): Int = values[id]

    val enablePush: Int
        get() = if ((bitSet and PREFERRED_ENABLE_PUSH) != 0) {
            values[HEADER_TABLE_SIZE]
        } else {
            -1
        }

    val initialWindowSize: Int
        get() = if ((bitSet and PREFERRED_INITIAL_WINDOW_SIZE) != 0)
            /**
             * When id 7 was never set, the result is DEFAULT_INITIAL_WINDOW_SIZE, 65535.
             */
            values[INITIAL_WINDOW_SIZE]
        else DEFAULT_INITIAL_WINDOW_SIZE

    val maxConcurrentStreams: Int
        get() = if ((bitSet and PREFERRED_MAX_CONCURRENT_STREAMS) != 0) {
            values[MAX_CONCURRENT_STREAMS]
        } else {
            // With no value set there is no limit, reported as Integer.MAX_VALUE.
            Integer.MAX_VALUE
        }

    fun getMaxFrameSize(defaultValue: Int): Int =
            if ((bitSet and PREFERRED_MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue

    fun isSet(id: Int): Boolean = ((1 shl id) and bitSet) != 0

    fun size(): Int = Integer.bitCount(bitSet)

    companion object {
        const val HEADER_TABLE_SIZE = 1
        const val MAX_CONCURRENT_STREAMS = 4
        const val MAX_FRAME_SIZE = 5
        const val INITIAL_WINDOW_SIZE = 7

        const val DEFAULT_INITIAL_WINDOW_SIZE = 65535

        // Each PREFERRED_ mask is the single bit of its id; INITIAL_WINDOW_SIZE 7 gives 1 shl 7 =
        // 128.
        const val PREFERRED_ENABLE_PUSH = 1 shl HEADER_TABLE_SIZE

        const val PREFERRED_INITIAL_WINDOW_SIZE = 1 shl INITIAL_WINDOW_SIZE

        const val PREFERRED_MAX_CONCURRENT_STREAMS = 1 shl MAX_CONCURRENT_STREAMS

        const val PREFERRED_MAX_FRAME_SIZE = 1 shl MAX_FRAME_SIZE
    }
}
