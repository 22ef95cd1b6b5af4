/* Stand-in for an action run on a future's success under an obfuscated name. */
package M

fun interface h_2 {
    fun run()
}
