/* Stand-in for a holder of two values (a frame's pointer list U, or a session with its executor) under an obfuscated name. */
package d2

class j_2(@JvmField val U: Any?, second: Any?)
