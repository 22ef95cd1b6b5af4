/* Stand-in for a state precondition check (IllegalStateException when false) under an obfuscated name. */
package G4

object d_2 {
    fun n(message: String, condition: Boolean) {
        check(condition) { message }
    }
}
