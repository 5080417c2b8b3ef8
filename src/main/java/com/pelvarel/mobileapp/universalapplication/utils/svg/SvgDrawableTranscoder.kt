/*
 * Turns a decoded SVG into a PictureDrawable for Glide by rendering it once to a Picture at a
 * pixel size taken from the root element. When width and height are both absolute, they are used
 * directly. When only one is usable, the other is derived from the viewBox aspect ratio, and
 * otherwise a 512 by 512 picture is drawn.
 */
package com.pelvarel.mobileapp.universalapplication.utils.svg

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG
import kotlin.math.ceil

/**
 * Class that wraps an SVG object in a Drawable for rendering
 */
class SvgDrawableTranscoder: ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable>? {
        val svg = toTranscode.get()
        val rootElement = svg.rootElement
        val documentViewBox = rootElement.viewBox
        val documentWidth = rootElement.width
        val documentHeight = rootElement.height
        val picture: Picture
        // Percent units are excluded because they give no absolute size without a containing
        // viewport.
        if (documentWidth != null && documentWidth.unit != SVG.Unit.percent && documentHeight != null && documentHeight.unit != SVG.Unit.percent) {
            val widthPx = documentWidth.floatValue()
            val heightPx = svg.getRootElement()!!.height.floatValue()
            // ceil rounds fractional sizes up, so a width of 10.2 renders 11 pixels wide rather
            // than 10.
            picture = svg.renderToPicture(ceil(widthPx.toDouble()).toInt(), ceil(heightPx.toDouble()).toInt())
        } else if (documentWidth != null && documentWidth.unit != SVG.Unit.percent && documentViewBox != null) {
            val widthPx = documentWidth.floatValue()
            // Example: width 100 with a viewBox 40 wide and 30 high gives height 100 * 30 / 40 =
            // 75.
            val heightPx = widthPx * documentViewBox!!.height / documentViewBox!!.width
            picture = svg.renderToPicture(ceil(widthPx.toDouble()).toInt(), ceil(heightPx.toDouble()).toInt())
        } else if (documentHeight != null && documentViewBox != null) {
            val heightPx = documentHeight.floatValue()
            // Example: height 50 with a viewBox 200 wide and 100 high gives width 50 * 200 / 100 =
            // 100.
            val widthPx = heightPx * documentViewBox!!.width / documentViewBox!!.height
            picture = svg.renderToPicture(ceil(widthPx.toDouble()).toInt(), ceil(heightPx.toDouble()).toInt())
        } else {
            // Reached when there is no absolute width and height and no viewBox to scale from.
            picture = svg.renderToPicture(512, 512)
        }
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
