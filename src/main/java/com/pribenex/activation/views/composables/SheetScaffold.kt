package com.pribenex.activation.views.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Sample text and a no-op click fill every slot. The button label is uppercased in code, so the
 * literal itself stays in normal case.
 */
@Preview
@Composable private fun ScaffoldPreview() = Scaffold(
  topRow = { Logo() },
  actionButton = { CloseButton() },
  heroContent = {
    Hero(
      content = {
        AppIcon()
      },
    )
  },
  title = { Title(text = "Activating...") },
  subtitle = { Subtitle(text = "Please wait a moment while your Sample Suite app is activated.") },
  button = { PillButton(onClick = { }, text = "Processing...".uppercase()) },
)

@Preview
@Composable private fun ScaffoldExpandedPreview() = Scaffold(
  topRow = { Logo() },
  actionButton = { CloseButton() },
  heroContent = {
    Hero(
      content = {
        AppIcon()
      },
    )
  },
  title = { Title(text = "Activating...") },
  subtitle = { Subtitle(text = "Please wait a moment while your Sample Suite app is activated.") },
  button = { PillButton(onClick = { }, text = "Processing...".uppercase()) },
)
