/*
 * Serializable data class holding two optional strings, each defaulting to null when omitted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RequestExt(
    val configExtension: String? = null,
    val adExt: String? = null
)
