/*
 * Plain JVM tests of CompatWrapper in other roles: merging pointer input frames, a depth-sorted
 * node set, session future callbacks, and a flow built from a block.
 */
package compat.wrapper

import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PositionCalculator
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class CompatWrapperTest {
    // Pointer 7 at `time`: screen position time * 10, position time.
    private fun frame(time: Long, down: Boolean) =
        d2.j_2(listOf(PointerInputEventData(7, time, time * 10, time, down, 1f, 1, emptyList<Any>(), 0, time)), null)

    @Test
    fun mergeKeepsDownPointersAndStartsReleasedOnesFresh() {
        val states = CompatWrapper(0)
        val screenToLocal = PositionCalculator { it + 1 }
        // Pointer 7 goes down at time 1, up at time 2 and down again at time 3, and each frame
        // passes through a calculator that adds 1.
        states.mergeFrameStates(frame(1, true), screenToLocal)
        val released = states.mergeFrameStates(frame(2, false), screenToLocal).changes.get(7)!!
        // The release carries 2 and false from its own frame, then 1, 11 and true from frame 1; 11
        // is screen position 10 plus 1.
        assertEquals(listOf(2L, false, 1L, 11L, true), listOf(released.b, released.d, released.f, released.g, released.h))
        val back = states.mergeFrameStates(frame(3, true), screenToLocal).changes.get(7)!!
        // After the release, the next down frame starts over: 3, 3 and false all come from frame
        // 3, and none come from frame 2.
        assertEquals(listOf(3L, 3L, false), listOf(back.f, back.g, back.h))
    }

    @Test
    fun depthSortedSetRefusesUnattachedNodes() {
        val set = CompatWrapper(22)
        val deep = v1.I_2(2, true)
        listOf(deep, v1.I_2(1, true), v1.I_2(1, true)).forEach(set::addNode)
        // Nodes added as depths 2, 1, 1 come out as 1, 1, 2, and two distinct nodes of equal depth
        // are both kept.
        assertEquals(listOf(1, 1, 2), (set.wrapped as v1.C0_2).map { it.depth })
        assertEquals(set.wrapped.toString(), set.toString())
        assertTrue(set.removeNode(deep))
        assertFalse(set.removeNode(deep))
        // A node built with false is refused with this message.
        val error = assertThrows(IllegalStateException::class.java) { set.addNode(v1.I_2(0, false)) }
        assertEquals("DepthSortedSet.add called on an unattached node", error.message)
    }

    @Test
    fun sessionFutureCallbacks() {
        val told = mutableListOf<r.l0_2>()
        val repository = object : r.b0_2() {
            override fun f(session: r.l0_2) {
                told += session
            }
        }
        var notified = 0
        val session = r.l0_2(repository, listOf(E.e0_2 { notified++ }), {})
        repository.e += session
        val callback = CompatWrapper(4, session)
        callback.onFailure(RuntimeException())
        // Calling onFailure twice runs the listed block once but hands the session to the
        // repository's f both times, and the session leaves repository.e.
        callback.onFailure(RuntimeException())
        assertEquals(1, notified)
        assertEquals(listOf(session, session), told)
        assertTrue(repository.e.isEmpty())
        var ran = false
        CompatWrapper(3, M.h_2 { ran = true }).onSuccess(null)
        assertTrue(ran)
    }

    @Test
    fun flowEmitsWhatItsBlockEmits() {
        assertEquals(listOf(1, 2), runBlocking { CompatWrapper { emit(1); emit(2) }.toList() })
    }
}
