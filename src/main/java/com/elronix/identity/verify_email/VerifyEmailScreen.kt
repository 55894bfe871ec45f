/*
 * Shows the confirmation line for the email passed in.
 */
package com.elronix.identity.verify_email

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun VerifyEmailScreen(email: String) {
    Text("Code sent to $email")
}
