/*
 * Holds a CCPA status string, serializable, with a compact readable toString.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CcpaConsent(val status: String) {
    override fun toString() = "CCPA(status=$status)"
}
