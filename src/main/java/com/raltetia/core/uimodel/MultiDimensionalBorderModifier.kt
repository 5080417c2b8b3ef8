/*
 * Paints a four-sided border over a composable's content, turning per-side widths and a corner
 * radius from dp into pixels with the current density and picking a dashed or solid stroke from
 * the border style. A cached draw block first renders the content, then walks the outline
 * clockwise from the top, alternating straight edges with quarter-circle arcs at the corners. Each
 * stroke is inset by half its width so it stays inside the bounds.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.min

// Draws a border whose four sides may have different widths, joined by rounded corners.
internal fun Modifier.multiDimensionalBorder(
    strokeWidths: List<Number>,
    strokeStyle: BorderStyleUiModel,
    cornerRadiusDp: Float,
    color: Color
): Modifier = composed {
    // Stays null for solid borders, so every line and arc below is drawn without a dash effect.
    var path: PathEffect? = null

    val density = LocalDensity.current
    // Each entry is read as dp and converted to pixels, so 2 at density 3 becomes 6 px; at least
    // four entries are needed, indexed as top, right, bottom and left.
    val widths = strokeWidths.map { with(density) { it.toFloat().dp.toPx() } }
    // A radius of 4 dp at density 2.5 becomes 10 px; the straight edges stop this far from each
    // end so the arcs fill the corners.
    val cornerRadius = with(density) { cornerRadiusDp.dp.toPx() }

    // Any style other than the solid instance gets the same pattern of 10 px dashes and 10 px
    // gaps.
    if (strokeStyle != BorderStyleUiModel.Solid.INSTANCE) {
        path = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
    }

    // Appending with then keeps the receiver's earlier modifiers and adds the border drawing after
    // them.
    this.then(
        Modifier.drawWithCache {
            onDrawWithContent {
                // Content is drawn first so the border sits on top of it.
                drawContent()
                // Inside this block, width and height are the pixel size of the drawing area; a 6
                // px top stroke centered at y = 3 covers 0 to 6. An edge whose width is zero is
                // drawn transparent. Each corner arc uses the thinner of its two adjoining widths.
                with(size) {
                    // Top Border
                    drawLine(
                        color = if (widths[0] > 0f) color else Color.Transparent,
                        start = Offset(cornerRadius + widths[3] / 2, widths[0] / 2),
                        end = Offset(width - cornerRadius - widths[1] / 2, widths[0] / 2),
                        strokeWidth = widths[0],
                        pathEffect = path
                    )

                    // Top-Right Corner
                    drawArc(
                        color = color,
                        startAngle = 270f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(width - cornerRadius * 2 - widths[1] / 2, widths[0] / 2),
                        size = Size(cornerRadius * 2, cornerRadius * 2),
                        style = Stroke(width = min(widths[0], widths[1]), pathEffect = path)
                    )

                    // Right Border
                    drawLine(
                        color = if (widths[1] > 0f) color else Color.Transparent,
                        start = Offset(width - widths[1] / 2, cornerRadius),
                        end = Offset(width - widths[1] / 2, height - cornerRadius),
                        strokeWidth = widths[1],
                        pathEffect = path
                    )

                    // Bottom-Right Corner
                    drawArc(
                        color = color,
                        startAngle = 0f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(width - cornerRadius * 2 - widths[1] / 2, height - cornerRadius * 2 - widths[2] / 2),
                        size = Size(cornerRadius * 2, cornerRadius * 2),
                        style = Stroke(width = min(widths[1], widths[2]), pathEffect = path)
                    )

                    // Bottom Border
                    drawLine(
                        color = if (widths[2] > 0f) color else Color.Transparent,
                        start = Offset(width - cornerRadius - widths[1] / 2, height - widths[2] / 2),
                        end = Offset(cornerRadius + widths[3] / 2, height - widths[2] / 2),
                        strokeWidth = widths[2],
                        pathEffect = path
                    )

                    // Bottom-Left Corner
                    drawArc(
                        color = color,
                        startAngle = 90f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(widths[3] / 2, height - cornerRadius * 2 - widths[2] / 2),
                        size = Size(cornerRadius * 2, cornerRadius * 2),
                        style = Stroke(width = min(widths[2], widths[3]), pathEffect = path)
                    )

                    // Left Border
                    drawLine(
                        color = if (widths[3] > 0f) color else Color.Transparent,
                        start = Offset(widths[3] / 2, height - cornerRadius),
                        end = Offset(widths[3] / 2, cornerRadius),
                        strokeWidth = widths[3],
                        pathEffect = path
                    )

                    // Top-Left Corner
                    drawArc(
                        color = color,
                        startAngle = 180f,
                        sweepAngle = 90f,
                        useCenter = false,
                        topLeft = Offset(widths[3] / 2, widths[0] / 2),
                        size = Size(cornerRadius * 2, cornerRadius * 2),
                        style = Stroke(width = min(widths[3], widths[0]), pathEffect = path)
                    )
                }
            }
        }
    )
}
