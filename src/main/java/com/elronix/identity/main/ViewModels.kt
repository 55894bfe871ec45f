/*
 * Holds the state shared by the identity screens.
 */
package com.elronix.identity.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

// LoginScreen needs no state of it yet
internal class MainViewModel : ViewModel()

internal class UserViewModel : ViewModel() {
    /**
     * Compose state, so screens reading it recompose on every edit; starts empty.
     */
    var email by mutableStateOf("")
}
