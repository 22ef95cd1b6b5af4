/* Stand-in for a receiver of Q.e_2 events under an obfuscated name. */
package r3

interface b_2 {
    fun r(event: Q.e_2)
}
