/* Stand-in for the value kind 29 builds from a B4.e_2 constant under an obfuscated name. */
package C4

class m_2(value: B4.e_2)
