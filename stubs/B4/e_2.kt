/* Stand-in for the constant C4.m_2 is built from under an obfuscated name. */
package B4

enum class e_2 { i }
