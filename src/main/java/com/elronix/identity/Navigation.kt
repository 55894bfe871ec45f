/*
 * Helpers that leave the current screen, popping the back stack when possible and otherwise
 * finishing the hosting activity.
 */
package com.elronix.identity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavHostController

/**
 * Unwraps ContextWrapper layers until an Activity turns up; a context that is neither yields null.
 */
internal val Context.activity: Activity?
    get() = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity

// One destination back, or, where there is none, the activity finishes
internal fun Context.close(navController: NavHostController) {
    if (navController.previousBackStackEntry != null) navController.popBackStack() else activity?.finish()
}

// Once the user can spend, the flow is done
internal fun canSpendEffect(navController: NavHostController, canSpend: Boolean) {
    // From the start destination this finishes the activity; from a deeper one it pops a single
    // level.
    if (canSpend) navController.context.close(navController)
}
