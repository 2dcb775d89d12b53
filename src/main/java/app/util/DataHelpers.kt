/*
 * Packs numbers into Long bit layouts, checks for a parenthesized wrapper, parses a binary tagged
 * key/value packet into PackedData, decodes an HTTP body with a charset, builds vector component
 * trees and walks the VPN node map between two indices. The fromDouble and fromInt functions
 * delegate to packFloatBits, and runInTransaction hands off to runTransactionOnExecutor when the
 * database is not ready and a ContinuationKey is present. buildGroupTree recurses once per nested
 * group. No state is shared between the functions.
 */
package app.util

import android.graphics.Path
import app.graphics.Scale
import app.math.FractionMath
import app.packet.PacketReader
import app.packet.PackedData
import room.BaseDatabase as Database
import app.room.DatabaseConfiguration
import app.room.TransactionElement
import app.room.TransactionBlock
import app.room.TransactionKeys
import app.room.TransactionRunnable
import app.text.StringOps
import session.VpnServiceHost
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.charsets.decode
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.io.Source
import java.nio.charset.Charset
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

/**
 * The base 4294967296 is 1 shl 32, so the high word is 1 and the float bits fill the low word; for
 * example, v = 1.0 gives float bits 0x3F800000 and a result of 0x13F800000.
 */
fun fromDouble(v: Double): Long = packFloatBits(4294967296L, v.toFloat())

fun fromInt(v: Int): Long = packFloatBits(4294967296L, v.toFloat())

fun multiplyByFraction(value: Long, fraction: Float): Long {
    // A fraction of 1 or more, or NaN, returns the value unchanged; only smaller fractions go
    // through FractionMath.
    if (fraction >= 1.0f || fraction.isNaN()) return value
    return FractionMath.scaleLong(value, FractionMath.toFloatValue(value) * fraction)
}

/**
 * Returns true on equality, or when current is exactly one outer parenthesized group whose trimmed
 * contents equal text. For example, "( a )" with "a" is true, and "(a)(b)" is false.
 */
fun matchesWrapped(current: String, text: String?): Boolean {
    if (current == text) return true
    if (current.isEmpty()) return false
    var depth = 0
    var index = 0
    while (index < current.length) {
        val ch = current[index]
        // The first character must open the outer group, otherwise nothing can be wrapped.
        if (index == 0 && ch != '(') return false
        if (ch == '(') depth++
        else if (ch == ')') {
            // Reaching depth 0 before the last character means the outer parenthesis closed early,
            // as after "(a)" in "(a)(b)".
            depth--
            if (depth == 0 && index != current.length - 1) return false
        }
        index++
    }
    // Unbalanced parentheses, such as "((a)", are rejected before taking the substring.
    if (depth != 0) return false
    return current.substring(1, current.length - 1).trim() == text
}

/**
 * The mask keeps 5 bits, so the result is in 0..31; for example, value 96 with shift 5 gives 3.
 */
fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 31

/**
 * A null excluded set blocks nothing, and a false enabled flag rejects every pair regardless of
 * order.
 */
fun DatabaseConfiguration.isAllowed(a: Int, b: Int): Boolean {
    if (a > b && descending) return false
    val blocked = excluded
    if (!enabled) return false
    return blocked?.contains(a) != true
}

fun createConfigured(
    key: String,
    createConfiguration: () -> Any,
    body: (Any) -> Unit,
): PackedData = PackedData(key, createConfiguration, body)

fun createUnitScale(): Scale = Scale(1.0f, 1.0f)

/**
 * The trimIndent call turns " }" into "}", so [1, 2] becomes "1,2}".
 */
fun Collection<*>.joinWithBraces(): String =
    StringBuilder()
        .append(joinToString(",").trimIndent())
        .append(" }".trimIndent())
        .toString()

/**
 * Layout: an entry count, then for each entry a key length, key bytes, a tag, a value count and
 * values. Every bound failure throws IllegalArgumentException from require. The maps are keyed by
 * name, so when the value count is above 1 the last value wins.
 */
fun parsePacket(bytes: ByteArray): PackedData {
    require(bytes.size <= 1048576) { StringOps.formatValue(bytes.size, "PACK: слишком большой пакет (", ")") }
    val reader = PacketReader(bytes)
    val buffer = reader.buffer
    val output = PackedData(18)
    val count = buffer.getInt()
    require(count in 0..512) { StringOps.formatValue(count, "PACK: некорректное число элементов (", ")") }
    repeat(count) {
        val keyLength = buffer.getInt()
        // The key is read as keyLength - 1 bytes; for example, keyLength 6 reads 5 bytes.
        require(keyLength > 0 && keyLength <= 1048576 && keyLength - 1 <= buffer.remaining()) {
            "PACK: некорректная длина строки (" + keyLength + ", в буфере " + buffer.remaining() + ")"
        }
        val key = reader.readBytes(keyLength - 1).toString(Charsets.UTF_8)
        val tag = buffer.getInt()
        val valueCount = buffer.getInt()
        require(valueCount in 1..4096) { StringOps.formatValue(valueCount, "PACK: некорректное число значений (", ")") }
        repeat(valueCount) {
            // Tags 0, 1 and 2 fill the ints, blobs and strings maps. Tags 3 and 4 are read only to
            // advance past their bytes.
            when (tag) {
                0 -> output.ints[key] = buffer.getInt()
                1 -> {
                    val size = buffer.getInt()
                    require(size in 0..1048576) { StringOps.formatValue(size, "PACK: слишком большой блок данных (", ")") }
                    output.blobs[key] = reader.readBytes(size)
                }
                2 -> {
                    val size = buffer.getInt()
                    require(size in 0..1048576 && size <= buffer.remaining()) {
                        "PACK: некорректная длина строки (" + size + ", в буфере " + buffer.remaining() + ")"
                    }
                    // Strings are padded with trailing NUL characters.
                    output.strings[key] = reader.readBytes(size).toString(Charsets.UTF_8).trimEnd('\u0000')
                }
                3 -> {
                    val size = buffer.getInt()
                    require(size in 0..1048576) { StringOps.formatValue(size, "PACK: слишком большая строка (", ")") }
                    // Tag 3 payload is consumed and discarded so the next value starts at the
                    // right position.
                    reader.readBytes(size)
                }
                4 -> {
                    // Tag 4 occupies two ints that are skipped.
                    buffer.getInt()
                    buffer.getInt()
                }
                else -> throw IllegalArgumentException(StringOps.formatPrefixed(tag, "PACK: неизвестный тип значения "))
            }
        }
    }
    return output
}

/**
 * The charset comes from the Content-Type header when it names one; otherwise fallback is used.
 * The body is then fetched as a kotlinx.io Source and decoded.
 */
suspend fun readText(response: HttpResponse, fallback: Charset): String {
    val type = response.headers["Content-Type"]?.let { value ->
        ContentType.parse(value)
    }
    val charset = type?.charset() ?: fallback
    val decoder = charset.newDecoder()
    // If typeOf fails, kotlinType is null and the TypeInfo carries only the class.
    val kotlinType = try {
        typeOf<Source>()
    } catch (error: Throwable) {
        null
    }
    val source = response.call.bodyNullable(TypeInfo(Source::class, kotlinType)) as Source
    return decoder.decode(source)
}

/**
 * For example, [1, 2] becomes "1,2},".
 */
fun joinWithTrailingBrace(values: Collection<*>): String =
    StringBuilder()
        .append(values.joinToString(",").trimIndent())
        .append("},".trimIndent())
        .toString()

/**
 * An empty collection gives " }". Otherwise, trimIndent drops the blank first and last lines, so
 * [a, b] becomes "a,\nb},".
 */
fun toJsonBlock(collection: Collection<*>): String {
    return if (collection.isEmpty()) {
        " }"
    } else {
        StringBuilder()
            .append(collection.joinToString(",\n", "\n", "\n").trimIndent())
            .append("},")
            .toString()
    }
}

/**
 * An open, initialized and writable database runs the transactor inline. Otherwise the executor
 * path is used only when the context holds a ContinuationKey.
 */
suspend fun runInTransaction(transactor: suspend () -> Any?, db: Database): Any? {
    if (db.isOpen && db.isInitialized() && db.isWritable()) {
        return transactor()
    }
    return if (coroutineContext[TransactionKeys.ContinuationKey] == null) {
        transactor()
    } else {
        runTransactionOnExecutor(transactor, db)
    }
}

/**
 * A dispatcher already held by the TransactionElement is reused through withContext. Otherwise the
 * block is queued on the database's transaction executor, and the coroutine suspends until the
 * runnable resumes the continuation.
 */
suspend fun runTransactionOnExecutor(transactor: suspend () -> Any?, db: Database): Any? {
    val block = TransactionBlock(transactor, null)
    val dispatcher = coroutineContext[TransactionElement.Key]?.dispatcher
    if (dispatcher != null) {
        return withContext(dispatcher, block)
    }
    return suspendCancellableCoroutine { continuation ->
        try {
            db.internalTransactionExecutor.execute(
                TransactionRunnable(continuation, db, block, 5, false),
            )
        } catch (error: RejectedExecutionException) {
            // A rejected submission cancels the waiting coroutine with a cause, instead of leaving
            // it suspended forever.
            continuation.cancel(
                IllegalStateException(
                    "Unable to acquire a thread to perform the database transaction.",
                    error,
                ),
            )
        }
    }
}

// Places the value in the high 32 bits and leaves the low 32 bits empty.
fun toLongHigh(value: Int): Long = (value.toLong() shl 32) or (0L and 4294967295L)

// Stores the raw float bits in the low 32 bits of the given base value.
fun packFloatBits(base: Long, value: Float): Long =
    base or (java.lang.Float.floatToRawIntBits(value).toLong() and 4294967295L)

/**
 * Each child is copied into a new component and inserted at the same index. A nested group is
 * fully built by recursion before insertion, and children of other types are skipped.
 */
fun buildGroupTree(builder: GroupComponent, group: VectorGroup) {
    val children = group.children
    for (index in children.indices) {
        when (val child = children[index]) {
            is VectorPath -> {
                // Every property update is followed by an invalidation, as the setters do.
                val path = PathComponent()
                path.pathData = child.pathData
                path.pathDataDirty = true
                path.invalidate()
                // The fill type is always WINDING, whatever the source path specifies.
                path.renderPath.path.fillType = Path.FillType.WINDING
                path.invalidate()
                path.invalidate()
                path.fillAlpha = child.fillAlpha
                path.invalidate()
                path.invalidate()
                path.invalidate()
                path.invalidate()
                path.invalidate()
                path.invalidate()
                path.invalidate()
                path.invalidate()
                path.renderDirty = true
                path.invalidate()
                // Only pathData and fillAlpha come from the child, and alpha is forced to 1.
                path.alpha = 1.0f
                path.renderDirty = true
                path.invalidate()
                path.renderDirty = true
                path.invalidate()
                builder.insert(index, path)
            }
            is VectorGroup -> {
                val nested = GroupComponent()
                // Only rotation is taken from the child. The name is blank and both scales are 1.
                nested.name = ""
                nested.invalidate()
                nested.transformDirty = true
                nested.invalidate()
                nested.scaleX = 1.0f
                nested.transformDirty = true
                nested.invalidate()
                nested.scaleY = 1.0f
                nested.transformDirty = true
                nested.invalidate()
                nested.transformDirty = true
                nested.invalidate()
                nested.transformDirty = true
                nested.invalidate()
                nested.transformDirty = true
                nested.invalidate()
                nested.transformDirty = true
                nested.invalidate()
                nested.rotation = child.rotation
                nested.rotationDirty = true
                nested.invalidate()
                buildGroupTree(nested, child)
                builder.insert(index, nested)
            }
        }
    }
}

/**
 * Jumps from start toward end through keys of each node's map, collecting the value for each jump.
 * It returns null on a missing node or when no key is in range, and an empty list when start
 * equals end.
 */
fun subListByRange(vpn: VpnServiceHost, start: Int, end: Int): List<Any>? {
    val map = vpn.nodes
    val match = start == end
    if (match) return emptyList()
    val order = end > start
    val values = ArrayList<Any>()
    var index = start
    while (if (order) index < end else index > end) {
        // Ascending walks scan keys from largest down, so the farthest key not past end is taken
        // first. Descending walks scan from smallest up, so the jump is again the farthest.
        val keyView = if (order) {
            map[index]?.let { Pair(it, it.descendingKeySet()) }
        } else {
            map[index]?.let { Pair(it, it.keys) }
        } ?: return null
        var hasKey = false
        for (next in keyView.second) {
            val key = next
            val bound = if (order) {
                key in (index + 1)..end
            } else {
                key in end until index
            }
            // Example: start 0, end 5, nodes[0] keys {2, 4, 7}: 7 is out of range, 4 is taken and
            // index becomes 4. Then nodes[4] key 5 ends the walk with two values.
            if (bound) {
                values.add(keyView.first[key]!!)
                hasKey = true
                index = key
                break
            }
        }
        if (!hasKey) return null
    }
    return values
}
