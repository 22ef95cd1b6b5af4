/* Stand-in for an event type handed to r3.b_2 under an obfuscated name. */
package Q

class e_2
