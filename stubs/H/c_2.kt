/* Stand-in for a future's callback (failure w, success y) under an obfuscated name. */
package H

interface c_2<V> {
    fun w(error: Throwable)
    fun y(result: V)
}
