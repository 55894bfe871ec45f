/*
 * Draws the login column: a close button, an email field bound to UserViewModel, Continue, Create
 * ID and a terms link. Navigation happens only through the callbacks, so the caller decides where
 * each leads.
 */
package com.elronix.identity.main

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal const val TERMS_URL = "https://www.elronix.com/terms"

@Composable
internal fun LoginScreen(
    modifier: Modifier,
    mainViewModel: MainViewModel,
    userViewModel: UserViewModel,
    onClose: () -> Unit,
    onVerifyEmail: () -> Unit,
    onCreateId: () -> Unit,
    onWebView: (String) -> Unit
) = Column(modifier) {
    TextButton(onClick = onClose) { Text("Close") }
    OutlinedTextField(userViewModel.email, { userViewModel.email = it }, label = { Text("Email") })
    // Continue does nothing while the email is blank or whitespace, keeping the user on this
    // screen.
    Button(onClick = { if (userViewModel.email.isNotBlank()) onVerifyEmail() }) { Text("Continue") }
    OutlinedButton(onClick = onCreateId) { Text("Create ID") }
    TextButton(onClick = { onWebView(TERMS_URL) }) { Text("Terms of use") }
}
