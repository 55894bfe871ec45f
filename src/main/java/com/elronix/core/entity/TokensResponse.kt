/*
 * Models a tokens reply as either a success carrying id and status or an error carrying code and
 * message.
 */
package com.elronix.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over these two cases needs no else branch.
 */
internal sealed class TokensResponse {

    @Serializable
    internal data class Success(val id: String, val status: String) : TokensResponse()
    internal data class Error(
        @SerialName("code") val code: String,
        @SerialName("message") val message: String
    ) : TokensResponse()
}
