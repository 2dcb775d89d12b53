package app.packet

/**
 * A parsed SoftEther PACK (its INT, DATA and STR elements by name). The same name is also used
 * for a keyed configuration entry: a key, a factory and a body run on what it creates.
 */
class PackedData(
    val key: String?,
    val createConfiguration: (() -> Any)?,
    val body: ((Any) -> Unit)?,
) {
    val ints = HashMap<String, Int>()
    val blobs = HashMap<String, ByteArray>()
    val strings = HashMap<String, String>()

    /** An empty PACK; kind is always 18. */
    constructor(kind: Int) : this(null, null, null)
}
