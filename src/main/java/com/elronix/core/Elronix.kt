/*
 * Holds one process-wide flag, false until the host app sets it.
 */
package com.elronix.core

import kotlinx.coroutines.flow.MutableStateFlow

object Elronix {
    // Set by the host app
    val canSpend = MutableStateFlow(false)
}
