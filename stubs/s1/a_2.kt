/* Stand-in for Compose's internal error helper under an obfuscated name. */
package s1

object a_2 {
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
