/*
 * Draws the ID-creation screen as a column whose texts and labels come from lambda_N fields of
 * `ComposableSingletons$CreateIdScreenKt`, with the email field bound to the shared UserViewModel.
 * Each numbered object below wraps one composable block in INSTANCE; those with a RowScope or
 * AnimatedContentScope receiver point at private functions rather than lambdas. Create fires
 * onCreate only for a non-blank email, and onBack comes from the caller.
 */
package com.elronix.identity.create_id

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.elronix.identity.main.UserViewModel

// Not named CreateIdScreen.kt, whose generated singletons would clash with the object drawn here
@Composable
internal fun CreateIdScreen(userViewModel: UserViewModel, onBack: () -> Unit, onCreate: () -> Unit) =
    with(`ComposableSingletons$CreateIdScreenKt`) {
        Column {
            TextButton(onClick = onBack, content = lambda_2.composable())
            Surface(content = lambda_1.composable())
            Surface(content = lambda_8.composable())
            Row(content = lambda_10.composable())
            // Every keystroke is written straight into userViewModel.email, a state value, so this
            // field and the AnimatedContent below recompose with it.
            OutlinedTextField(
                userViewModel.email, { userViewModel.email = it }, label = lambda_4.composable(),
                placeholder = lambda_5.composable(), leadingIcon = lambda_7.composable(),
                supportingText = lambda_6.composable()
            )
            // Keyed on the email text, so each change swaps content with an animation; the content
            // block receives the new email as its argument.
            AnimatedContent(targetState = userViewModel.email, content = lambda_3.composable())
            // Blank includes whitespace only: typing three spaces and pressing leaves the screen
            // as it is.
            Button({ if (userViewModel.email.isNotBlank()) onCreate() }, content = lambda_9.composable())
            Surface(content = lambda_11.composable())
        }
    }

// What the singletons' fields wrap. Blocks of arity 3 or 4 are function references: a composable
// lambda would become a ComposableLambdaImpl, which fails the arity check of the one wrapping it.
internal open class Instance<T>(val INSTANCE: T)

internal object `ComposableSingletons$CreateIdScreenKt$1` : Instance<@Composable () -> Unit>({ Text("Create ID") })

/**
 * Button and TextButton content runs in RowScope, which is why the label objects carry that
 * receiver.
 */
internal object `ComposableSingletons$CreateIdScreenKt$2` :
    Instance<@Composable RowScope.() -> Unit>(RowScope::StepLabel)

@Composable
private fun RowScope.StepLabel() = Text("Step 1 of 2")

internal object `ComposableSingletons$CreateIdScreenKt$3` :
    Instance<@Composable () -> Unit>({ Text("A code is sent to this email") })

internal object `ComposableSingletons$CreateIdScreenKt$4` :
    Instance<@Composable RowScope.() -> Unit>(RowScope::BackLabel)

@Composable
private fun RowScope.BackLabel() = Text("Back")

internal object `ComposableSingletons$CreateIdScreenKt$5` :
    Instance<@Composable AnimatedContentScope.(String) -> Unit>(AnimatedContentScope::EmailHint)

@Composable
private fun AnimatedContentScope.EmailHint(email: String) {
    // Draws nothing once the email has any non-space character; the receiver and String parameter
    // match the content type AnimatedContent expects.
    if (email.isBlank()) Text("Enter an email to create your ID")
}

internal object `ComposableSingletons$CreateIdScreenKt$6` : Instance<@Composable () -> Unit>({ Text("Email") })

internal object `ComposableSingletons$CreateIdScreenKt$7` :
    Instance<@Composable () -> Unit>({ Text("name@example.com") })

internal object `ComposableSingletons$CreateIdScreenKt$8` : Instance<@Composable () -> Unit>({ Text("Required") })

internal object `ComposableSingletons$CreateIdScreenKt$9` : Instance<@Composable () -> Unit>({ Text("@") })

internal object `ComposableSingletons$CreateIdScreenKt$10` :
    Instance<@Composable () -> Unit>({ Text("One ID for every app") })

internal object `ComposableSingletons$CreateIdScreenKt$11` :
    Instance<@Composable RowScope.() -> Unit>(RowScope::CreateLabel)

@Composable
private fun RowScope.CreateLabel() = Text("Create")
