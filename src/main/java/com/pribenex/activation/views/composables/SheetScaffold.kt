/*
 * Arranges six caller-supplied slots in one centred column for a sheet: a header row, the hero,
 * the title and subtitle, then the action button. Each slot is a bare composable, so the scaffold
 * fixes only spacing, padding and vertical offsets while callers choose the pieces. The previews
 * fill it with a logo, close button, Hero, texts and a pill button, for a priced offer and for an
 * activation-in-progress screen.
 */
package com.pribenex.activation.views.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pribenex.R

/**
 * Sheet layout: a top row with [logo] on the left and [closeButton] on the
 * right, a centered [hero], a centered [title] and [subtitle], and the
 * [actionButton] pinned near the sheet bottom.
 */
@Composable
fun SheetScaffold(
    logo: @Composable () -> Unit,
    closeButton: @Composable () -> Unit,
    hero: @Composable () -> Unit,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    actionButton: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween with two children pushes logo to the start edge and closeButton to the end,
        // each 32dp inside the sheet, both centred on the taller of the two.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 32.dp, end = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            logo()
            closeButton()
        }
        // The hero box is shifted up by 16dp; the title and subtitle are
        // shifted up a further 24dp (40dp in total).
        Box(
            modifier = Modifier.size(HERO_BOX_SIZE).offset(y = -16.dp),
            contentAlignment = Alignment.Center,
        ) {
            hero()
        }
        // offset moves only where the box is drawn, not the space the column gives it, so the
        // title is drawn 24dp over the lower edge of the hero box and a 40dp empty band is left
        // under the subtitle.
        Box(
            modifier = Modifier
                .offset(y = -40.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            title()
        }
        // Title and subtitle share the same -40dp offset, so this gap stays 12dp on screen.
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .offset(y = -40.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            subtitle()
        }
        Spacer(modifier = Modifier.weight(1f, fill = false))
        // The side padding makes the button area 96dp narrower than the column, and the 42dp
        // bottom padding keeps it above the sheet's lower edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 48.dp, top = 0.dp, end = 48.dp, bottom = 42.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            actionButton()
        }
    }
}

/**
 * Same 200dp as the size Hero sets on itself, so a Hero circle fills this box exactly.
 */
private val HERO_BOX_SIZE = 200.dp

@Preview
@Composable
private fun SheetScaffoldPreview() {
    // The surface-coloured Box wraps the scaffold, showing the background the layout is meant to
    // sit on.
    Box(
        modifier = Modifier.background(colorResource(R.color.surface)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The dollar signs in the button text are escaped so Kotlin keeps them as text rather than
        // reading them as string templates.
        SheetScaffold(
            logo = { Logo() },
            closeButton = { CloseButton() },
            hero = {
                Hero()
            },
            title = { Title(text = "Get AI Tools to Do More With Ease") },
            subtitle = { Subtitle(text = "Good as new!") },
            actionButton = {
                PillButton(text = "Get Started for \$0.99 / Week")
            },
        )
    }
}

/**
 * Same layout with another subtitle and action button label.
 */
@Preview
@Composable
private fun DarkSheetScaffoldPreview() {
    Box(
        modifier = Modifier.background(colorResource(R.color.surface)),
        contentAlignment = Alignment.TopStart,
    ) {
        SheetScaffold(
            logo = { Logo() },
            closeButton = { CloseButton() },
            hero = {
                Hero()
            },
            title = { Title(text = "Get AI Tools to Do More With Ease") },
            subtitle = { Subtitle(text = "250 Credits Instantly!") },
            actionButton = {
                PillButton(text = "Get 250 of Credits for \$0.98")
            },
        )
    }
}

/**
 * Fills the hero circle with AppIcon and shows the activation-in-progress texts, with no
 * background behind the scaffold.
 */
@Preview
@Composable private fun ScaffoldPreview() = SheetScaffold(
  logo = { Logo() },
  closeButton = { CloseButton() },
  hero = {
    Hero(
      content = {
        AppIcon()
      },
    )
  },
  title = { Title(text = "Activating...") },
  subtitle = { Subtitle(text = "Please wait a moment while your Sample Suite app is activated.") },
  actionButton = { PillButton(onClick = { }, text = "Processing...".uppercase()) },
)

/**
 * Same content as ScaffoldPreview.
 */
@Preview
@Composable private fun ScaffoldExpandedPreview() = SheetScaffold(
  logo = { Logo() },
  closeButton = { CloseButton() },
  hero = {
    Hero(
      content = {
        AppIcon()
      },
    )
  },
  title = { Title(text = "Activating...") },
  subtitle = { Subtitle(text = "Please wait a moment while your Sample Suite app is activated.") },
  actionButton = { PillButton(onClick = { }, text = "Processing...".uppercase()) },
)
