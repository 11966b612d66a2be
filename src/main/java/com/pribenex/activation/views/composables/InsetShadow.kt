/*
 * Draws a blurred shadow behind a composable by filling a rounded rectangle, inset from the draw
 * bounds, with a platform Paint that carries a shadow layer. The blur spreads past the rectangle's
 * edges, so only the halo stays visible once content is drawn over it. The preview box calls the
 * function from drawBehind, and the cyan background drawn after it hides the filled rectangle
 * itself.
 */
package com.pribenex.activation.views.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Insets, blur radius and corner radius are in Dp and get converted with the scope's density, but
 * dx and dy are raw pixel offsets passed straight to the Paint.
 */
fun DrawScope.drawInsetShadow(
    color: Color,
    insetTop: Dp,
    insetLeft: Dp,
    insetRight: Dp,
    insetBottom: Dp,
    radius: Dp,
    cornerRadius: Dp,
    dy: Float = 0f,
    dx: Float = 0f,
) {
    val shadowPaint = android.graphics.Paint()
    shadowPaint.color = color.toArgb()
    // The shadow reuses the paint's own ARGB color, and the blur radius must be in pixels, hence
    // toPx on the Dp value.
    shadowPaint.setShadowLayer(radius.toPx(), dx, dy, shadowPaint.color)

    val left = insetLeft.toPx()
    val top = insetTop.toPx()
    // Right and bottom are measured back from the far edges: a 200dp wide area with insetRight
    // 24dp gives right at 176dp, in pixels.
    val right = size.width - insetRight.toPx()
    val bottom = size.height - insetBottom.toPx()

    val canvas = drawContext.canvas
    val rect = Path()
    rect.addRoundRect(
        RoundRect(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            topLeftCornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
            topRightCornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
            bottomRightCornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
            bottomLeftCornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
        )
    )

    // The native canvas only accepts android.graphics.Path, so the Compose Path is cast to reach
    // it, and anything else throws. The fill also paints the rectangle solid, so content must
    // cover it.
    canvas.nativeCanvas.drawPath(
        (rect as? AndroidPath)?.internalPath ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
        shadowPaint,
    )

}

@Composable
private fun CustomInsetShadowBox() {
    val shadowColor = Color.Red
    val insetTop = 16.dp
    val insetLeft = 24.dp
    val insetRight = 24.dp
    val insetBottom = 8.dp
    val radius = 50.dp
    val cornerRadius = 12.dp

    Box(
        modifier = Modifier
            .size(200.dp, 100.dp)
            .drawBehind {
                // dx and dy keep their zero defaults, so the glow spreads evenly around the
                // 24/16/24/8dp inset rectangle.
                drawInsetShadow(
                    color = shadowColor,
                    insetTop = insetTop,
                    insetLeft = insetLeft,
                    insetRight = insetRight,
                    insetBottom = insetBottom,
                    radius = radius,
                    cornerRadius = cornerRadius,
                )
            }
            .background(Color.Cyan, RoundedCornerShape(cornerRadius)) // The actual shape
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewCustomInsetShadowBox() {
    Box(
        modifier = Modifier.size(500.dp, 400.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The larger centered container leaves room for the 50dp blur to show beyond the 200 by
        // 100dp box.
        CustomInsetShadowBox()
    }
}
