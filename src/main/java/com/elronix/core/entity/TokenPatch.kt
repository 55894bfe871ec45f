/*
 * Holds one token record for kotlinx.serialization, with the JSON key expires_at mapped onto
 * expiration.
 */
package com.elronix.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TokenPatch(
    val id: String,
    val status: String,
    val value: String,
    @SerialName("expires_at") val expiration: Long
)
