/*
 * Shows the running app's own launcher icon as a 64dp rounded square, with an optional status
 * badge on top. The icon is fetched from the package manager in a launched effect and held in
 * remembered state. Until it arrives, or if the lookup fails, a bundled logo is drawn instead and
 * no inset shadow is added. Both the icon layer and the badge layer sit inside one
 * AnimatedVisibility that fades and slides in once after the first composition, and z-index keeps
 * the badge above the icon.
 */
package com.pribenex.activation.views.composables

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.graphics.drawable.toBitmap
import com.pribenex.R

@Composable
fun AppIcon(
    modifier: Modifier = Modifier,
    status: StatusIcon = StatusIcon.NONE
)
{
    val context = LocalContext.current
    val packageName = context.packageName
    // Null means either no icon yet or a failed lookup; both cases pick the placeholder image and
    // skip the shadow.
    val appIcon = remember { mutableStateOf<Drawable?>(null) }

    // Keyed on the package name, so the lookup runs once per package name rather than on every
    // recomposition.
    LaunchedEffect(packageName) {
        try {
            appIcon.value = context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package leaves the state null, so the placeholder stays on screen instead
            // of the exception escaping the effect.
            appIcon.value = null
        }
    }

    // The caller's modifier comes first, then the fixed 64dp size. Both layers reuse this value,
    // but only the icon layer adds the shadow.
    val baseModifier = modifier.size(64.dp)

    // The inset shadow is only drawn once the real app icon is available
    val iconModifier = if (appIcon.value != null) {
        val shadowColor = colorResource(R.color.app_icon_shadow)
        // Remembered with the colour as key, so the same draw lambda is reused across
        // recompositions and rebuilt only when the resolved colour changes.
        val drawInsetShadow = remember<DrawScope.() -> Unit>(shadowColor) {
            {
                drawInsetShadow(
                    shadowColor,
                    12.dp,
                    8.dp,
                    8.dp,
                    8.dp,
                    8.dp,
                    16.dp
                )
            }
        }
        baseModifier.drawBehind(drawInsetShadow)
    } else {
        baseModifier
    }

    // Starting at false gives AnimatedVisibility a false-to-true change to animate; starting at
    // true would show the icon with no entry transition.
    val visibleAnim = remember { mutableStateOf(false) }

    // Start the entry animation once after the first composition
    LaunchedEffect(Unit) {
        visibleAnim.value = true
    }

    // The offset lambdas receive the content height in pixels. For the 64dp icon the slide starts,
    // or ends, one eighth lower, which is 8dp below its resting place, alongside a 400ms fade.
    AnimatedVisibility(
        visible = visibleAnim.value,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing)
        ) + slideInVertically(
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
            initialOffsetY = { it / 8 }
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing)
        ) + slideOutVertically(
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
            targetOffsetY = { it / 8 }
        )
    )
    {
        Box(
            modifier = iconModifier
                .fillMaxSize()
                .zIndex(0f)
        ) {
            val imageModifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
            // The !! below depends on this null check, made in the same composition pass.
            if (appIcon.value != null) {
                Image(
                    bitmap = appIcon.value!!.toBitmap().asImageBitmap(),
                    contentDescription = "App Icon",
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_logo),
                    contentDescription = "Placeholder Icon",
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop
                )
            }
        }

        // Drawn at zIndex 1 above the icon layer at 0, so a badge overlaps the icon's top-end
        // corner.
        Box(
            modifier = baseModifier
                .fillMaxSize()
                .zIndex(1f),
            contentAlignment = Alignment.TopEnd
        ) {
            // NONE falls to the else branch and draws nothing, which leaves an empty overlay.
            when (status) {
                StatusIcon.CHECKMARK -> {
                    StatusBadge(
                        R.drawable.ic_checkmark,
                        Modifier.align(Alignment.TopEnd)
                    )
                }

                StatusIcon.WARNING -> {
                    StatusBadge(
                        R.drawable.ic_warning,
                        Modifier.align(Alignment.TopEnd)
                    )
                }

                else -> Unit
            }
        }
    }
}

@Preview
@Composable
private fun AppIconPreview()
{
    // Shows the no-badge, checkmark and warning states stacked, with 16dp gaps between them.
    Column(modifier = Modifier.padding(16.dp)) {

        AppIcon()
        Spacer(modifier = Modifier.size(16.dp))
        AppIcon(status = StatusIcon.CHECKMARK)
        Spacer(modifier = Modifier.size(16.dp))
        AppIcon(status = StatusIcon.WARNING)
    }
}
