/* Stand-in for a session callback's platform adapters (API 26+ and older) and its session info under obfuscated names. */
package t2

import compat.wrapper.CompatWrapper

class d_2

class e_2(callback: CompatWrapper)

class f_2(callback: CompatWrapper)
