/*
 * Hosts the identity flow as a Compose navigation graph that starts at Login and can reach
 * VerifyEmail, CreateId and a WebView route. One UserViewModel, scoped to the activity, is handed
 * to CreateId and supplies the email VerifyEmail shows, so the address typed on CreateId carries
 * over to the next screen.
 */
package com.elronix.identity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.elronix.identity.create_id.CreateIdScreen
import com.elronix.identity.main.UserViewModel
import com.elronix.identity.verify_email.VerifyEmailScreen
import com.elronix.identity.web_view.WebViewScreen

class IdentityActivity : ComponentActivity() {

    private val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            NavHost(navController, Route.Login.name) {
                composable(Route.Login.name) { IdentityNavGraphContent(navController, Modifier)(this, it) }
                // The email is read as state during composition, so this shows whatever was last
                // written to the view model.
                composable(Route.VerifyEmail.name) { VerifyEmailScreen(userViewModel.email) }
                composable(Route.CreateId.name) {
                    // Back calls close on the activity: it pops to the previous destination, or
                    // finishes the activity when CreateId is the only entry.
                    CreateIdScreen(userViewModel, { close(navController) }) {
                        navController.navigate(Route.VerifyEmail.name)
                    }
                }
                // A missing url argument falls back to an empty string rather than null.
                composable("${Route.WebView.name}/{url}") { WebViewScreen(it.arguments?.getString("url").orEmpty()) }
            }
        }
    }
}
