/*
 * Renders the login destination of the identity navigation graph by wiring view models and
 * navigation callbacks into LoginScreen. The Elronix.canSpend flow is collected with lifecycle
 * awareness, and each new value hands off to canSpendEffect with the nav controller. Callbacks are
 * remembered, so LoginScreen receives the same lambdas across recompositions.
 */
package com.elronix.identity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elronix.core.Elronix
import com.elronix.identity.main.LoginScreen
import com.elronix.identity.main.MainViewModel
import com.elronix.identity.main.UserViewModel

/**
 * Keeps the controller and modifier so an instance can be invoked as a destination body.
 */
internal class IdentityNavGraphContent(
    private val navController: NavHostController,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val context = LocalContext.current

        val canSpend by Elronix.canSpend.collectAsStateWithLifecycle()
        // Keyed on canSpend, so the effect runs on first composition and restarts whenever the
        // value changes.
        LaunchedEffect(canSpend) { canSpendEffect(navController, canSpend) }

        // Uses the ambient ViewModelStoreOwner, unlike userViewModel below.
        val mainViewModel = viewModel<MainViewModel>()
        // Shared with the hosting activity when there is one, otherwise scoped to this back stack entry
        val userViewModel = viewModel<UserViewModel>(
            viewModelStoreOwner = (context.activity ?: entry) as ViewModelStoreOwner
        )

        // Rebuilt only when context or navController changes, since close needs both.
        val onClose = remember(context, navController) { { context.close(navController) } }
        val onVerifyEmail = remember(navController) { { navController.navigate(Route.VerifyEmail.name) } }
        val onCreateId = remember(navController) { { navController.navigate(Route.CreateId.name) } }
        val onWebView = remember(navController) {
            { url: String -> navController.navigate(Route.WebView.createRoute(url)) }
        }

        LoginScreen(
            modifier,
            mainViewModel,
            userViewModel,
            onClose,
            onVerifyEmail,
            onCreateId,
            onWebView
        )
    }
}
