// Stand-in for the Compose runtime's error of a failed recorded apply pass under the renamed name
// app.applier.ApplyException: it keeps the unreplayed operation buffers and the index of the failing operation.
package app.applier

import androidx.collection.MutableIntList
import androidx.collection.MutableObjectList

class ApplyException(
    val objects: MutableObjectList<Any?>,
    val forgotten: MutableObjectList<Any?>,
    val operations: MutableIntList,
    val failedAt: Int,
    cause: Throwable,
) : RuntimeException("Applier operation $failedAt failed", cause)
