/*
 * Checks how token JSON decodes with the default Json configuration.
 */
package com.elronix.core.entity

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TokenJsonTest {

    @Test
    fun tokenPatchReadsExpiresAtIntoExpiration() {
        val json = """{"id":"t1","status":"active","value":"abc","expires_at":1767225600}"""
        // The snake_case expires_at key must land in the fourth constructor field, compared with
        // equals.
        assertEquals(TokenPatch("t1", "active", "abc", 1767225600L), Json.decodeFromString<TokenPatch>(json))
    }

    @Test
    fun tokensResponseSuccessNeedsIdAndStatus() {
        val success = TokensResponse.Success("t1", "issued")
        assertEquals(success, Json.decodeFromString<TokensResponse.Success>("""{"id":"t1","status":"issued"}"""))
        // With status absent, decoding must throw, so status cannot gain a default value.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<TokensResponse.Success>("""{"id":"t1"}""")
        }
    }
}
