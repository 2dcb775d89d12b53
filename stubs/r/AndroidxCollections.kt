// Stand-in for androidx.collection MutableIntList, MutableObjectList and MutableObjectIntMap (b0_2) under the renamed names used by the decompiled Kotlin code: aliases of the real classes.
package r

typealias MutableIntList = androidx.collection.MutableIntList

typealias MutableObjectList<E> = androidx.collection.MutableObjectList<E>

typealias b0_2<K> = androidx.collection.MutableObjectIntMap<K>
