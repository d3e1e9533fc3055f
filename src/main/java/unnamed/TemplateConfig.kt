/*
 * Holds a serializable heartbeat flag with a compact readable toString.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemplateConfig(val heartbeatEnabled: Boolean) {
    override fun toString() = "Template(heartbeatEnabled=$heartbeatEnabled)"
}
