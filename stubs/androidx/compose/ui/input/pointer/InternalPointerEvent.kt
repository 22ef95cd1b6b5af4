/* Stand-in for Compose UI's InternalPointerEvent: a frame's merged pointer changes by id, with the event they came from. */
package androidx.compose.ui.input.pointer

import androidx.collection.LongSparseArray

class InternalPointerEvent(@JvmField val changes: LongSparseArray<PointerInputChange>, event: d2.j_2)
