/*
 * Loads images into Android views through Glide, using the injected context for most requests. The
 * simple loaders hand the request straight to an ImageView. The other loaders go through a
 * CustomTarget, read the loaded image's size and resize the view or its container before setting
 * the image, hiding a shimmer or loader along the way. getAspectRatio reduces width and height to
 * a ConstraintLayout ratio string. The three nested classes form an SVG chain: a stream is decoded
 * to an SVG, the SVG is rendered to a PictureDrawable, and a listener switches the view's layer
 * type.
 */
package com.telnorio.hazer.util.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.telnorio.hazer.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageUtil @Inject constructor(
    private val context: Context
) {
    /**
     * Log tag used by the aspect-ratio loaders below.
     */
    private val TAG = ImageUtil::class.java.simpleName
    /**
     * Shared by the fixed-container loaders and loadImageWithRatioLowConsume. RGB_565 stores 2
     * bytes per pixel instead of ARGB_8888's 4, at the cost of alpha and some colour depth.
     */
    private val optimizedOptions = RequestOptions()
        .format(DecodeFormat.PREFER_RGB_565)

    /**
     * Each request is bound to the injected context, so its lifetime follows that context's
     * lifecycle rather than the target view's.
     */
    private fun getGlideInstance() = Glide.with(context)

    /**
     * Accepts any Glide model (URL string, Uri, resource id, file). Glide's own ImageViewTarget
     * sizes and scales the result to the view.
     */
    fun loadImage(imageView: ImageView, url: Any) {
        getGlideInstance()
            .load(url)
            .into(imageView)
    }

    /**
     * Same as the Any overload but restricted to strings. Kotlin picks this one for String
     * arguments over the Any version.
     */
    fun loadImageNormal(imageView: ImageView, url: String) {
        getGlideInstance()
            .load(url)
            .into(imageView)
    }

    /**
     * The shop placeholder is shown while loading. With no error drawable set, Glide also shows it
     * if the load fails.
     */
    fun loadImageNormalWithShoPlaceHolder(imageView: ImageView, url: String) {
        getGlideInstance()
            .load(url)
            .placeholder(R.drawable.shop_place_holder)
            .into(imageView)
    }

    /**
     * Decodes at 80×80 px instead of the view size, because the drawable goes to the end icon of a
     * TextInputLayout rather than into an ImageView.
     */
    fun loadImage(textInputLayout: TextInputLayout, image: Any) {
        getGlideInstance()
            .load(image)
            .apply(RequestOptions().override(80, 80))
            .into(object : CustomTarget<Drawable>() {
                // Left empty, so when Glide clears this request the end icon keeps the last
                // drawable.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    textInputLayout.endIconDrawable = resource
                }

            })


    }

    // Loads an SVG on the main thread
    fun loadImage(imageView: ImageView, imageUri: String?) {
        // Each call starts a new scope that nothing cancels. The coroutine only builds the request
        // and contains no suspension.
        CoroutineScope(Dispatchers.Main).launch {
            val factory = DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()
            // Requests a PictureDrawable rather than a Bitmap, so the SVG stays vector and must be
            // drawn on a software layer. SvgSoftwareLayerSetter switches the layer when the load
            // finishes.
            val requestBuilder = getGlideInstance()
                .`as`(PictureDrawable::class.java)
                .listener(SvgSoftwareLayerSetter())
            requestBuilder.load(imageUri)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(imageView)
        }
    }

    /**
     * Overload for a drawable resource id. The loaded drawable decides the container's height
     * through a ConstraintLayout ratio, as in the String overload.
     */
    fun loadImage(
        imageView: ImageView,
        imageUri: Int?,
        container: View,
        shimmerFrameLayout: ShimmerFrameLayout? = null
    ) {
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        // dontTransform keeps the image's native proportions, so intrinsicWidth and
        // intrinsicHeight below reflect the real aspect ratio.
        getGlideInstance()
            .load(imageUri)
            .dontTransform()
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(object : CustomTarget<Drawable>() {
                // Empty, so a cleared request leaves the last image in the view.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    shimmerFrameLayout?.stopShimmer()
                    shimmerFrameLayout?.hideShimmer()
                    // The container is expected to start hidden, for example behind a shimmer, and
                    // only appears once an image is ready.
                    container.visibility = View.VISIBLE
                    // Throws ClassCastException unless the container's parent is a
                    // ConstraintLayout.
                    val constraintLayoutParams =
                        container.layoutParams as ConstraintLayout.LayoutParams
                    val aspectRatio =
                        getAspectRatio(resource.intrinsicWidth, resource.intrinsicHeight)
                    // The "H," prefix tells ConstraintLayout to derive height from width. For a
                    // 1920×1080 image, getAspectRatio returns "16:9", giving "H,16:9".
                    constraintLayoutParams.dimensionRatio = "H,$aspectRatio"
                    // Reassigning layoutParams is what triggers a relayout with the new ratio.
                    container.layoutParams = constraintLayoutParams
                    imageView.setImageDrawable(resource)
                }

            })
    }

    /**
     * Sizes the ImageView itself to the full screen width and derives its height from the image
     * ratio. It does not use any container.
     */
    fun loadImageWithAspectRatioOfImageView(imageView: ImageView, imageUri: String?) {
        Log.i(TAG, "loadImageWithAspectRatioOfImageView: ")
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        getGlideInstance()
            .load(imageUri)
            .dontTransform()
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {

                    // A fresh params object replaces the view's existing ones. Any constraints
                    // declared for the view in its layout are not carried into it. The -1 values
                    // (MATCH_PARENT) are overwritten just below.
                    val constraintLayoutParams =
                        ConstraintLayout.LayoutParams(-1, -1)

                    // Float division. For a 1200×800 image the ratio is 1.5.
                    val ratio = resource.intrinsicWidth / resource.intrinsicHeight.toFloat()
                    Log.i(TAG, "loadImageWithAspectRatioOfImageView : onResourceReady: ratio : $ratio")
                    constraintLayoutParams.width = context.resources.displayMetrics.widthPixels
                    // With a 1080 px wide screen and a ratio of 1.5, height = 1080 / 1.5 = 720 px,
                    // truncated by toInt.
                    constraintLayoutParams.height =
                        (context.resources.displayMetrics.widthPixels / ratio).toInt()

                    imageView.layoutParams = constraintLayoutParams
                    imageView.setImageDrawable(resource)
                }

            })
    }

    /**
     * Same sizing as loadImageWithAspectRatioOfImageView, with a Lottie loader shown during the
     * request and a caller-supplied placeholder resource used on failure.
     */
    fun loadImageWithAspectRatioOfImageViewWithEwanoLoading(
        imageView: ImageView,
        imageUri: String?,
        loadingView: LottieAnimationView,
        placeHolder: Int
    ) {
        Log.i(TAG, "loadImageWithAspectRatioOfImageView: ")
        // Loader is shown and the image hidden until onResourceReady swaps them; on failure
        // onLoadFailed swaps them back and shows the placeholder.
        loadingView.visibility = View.VISIBLE
        imageView.visibility = View.GONE
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        // Glide passes the placeholder to the target's onLoadStarted, which a CustomTarget doesn't
        // show here. The view is GONE at that point anyway.
        getGlideInstance()
            .load(imageUri)
            .dontTransform()
            .placeholder(placeHolder)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // A CustomTarget does nothing to the view on failure, so the swap back and the
                // placeholder are applied by hand.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loadingView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(placeHolder)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    loadingView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE


                    // As in the method above, the new params replace whatever constraints the view
                    // had.
                    val constraintLayoutParams =
                        ConstraintLayout.LayoutParams(-1, -1)

                    val ratio =
                        resource.intrinsicWidth / resource.intrinsicHeight.toFloat()
                    Log.i(TAG, "loadImageWithAspectRatioOfImageView : onResourceReady: ratio : $ratio")
                    constraintLayoutParams.width =
                        context.resources.displayMetrics.widthPixels
                    constraintLayoutParams.height =
                        (context.resources.displayMetrics.widthPixels / ratio).toInt()

                    imageView.layoutParams = constraintLayoutParams
                    imageView.setImageDrawable(resource)
                }

            })
    }

    /**
     * String-model version of the resource-id overload. The same ConstraintLayout precondition on
     * the container applies.
     */
    fun loadImage(
        imageView: ImageView,
        imageUri: String?,
        container: View,
        shimmerFrameLayout: ShimmerFrameLayout? = null
    ) {
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        getGlideInstance()
            .load(imageUri)
            .dontTransform()
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Stops the animation and hides the shimmer overlay before revealing the real
                    // content.
                    shimmerFrameLayout?.stopShimmer()
                    shimmerFrameLayout?.hideShimmer()
                    container.visibility = View.VISIBLE

                    val constraintLayoutParams =
                        container.layoutParams as ConstraintLayout.LayoutParams
                    val aspectRatio =
                        getAspectRatio(resource.intrinsicWidth, resource.intrinsicHeight)
                    constraintLayoutParams.dimensionRatio = "H,$aspectRatio"
                    container.layoutParams = constraintLayoutParams
                    imageView.setImageDrawable(resource)
                }

            })
    }

    /**
     * Identical to the String loadImage except for the shop placeholder. That placeholder only
     * reaches onLoadStarted, which this CustomTarget leaves empty.
     */
    fun loadImageWithShopPlaceHolder(
        imageView: ImageView,
        imageUri: String?,
        container: View,
        shimmerFrameLayout: ShimmerFrameLayout? = null
    ) {
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        getGlideInstance()
            .load(imageUri)
            .dontTransform()
            .placeholder(R.drawable.shop_place_holder)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    shimmerFrameLayout?.stopShimmer()
                    shimmerFrameLayout?.hideShimmer()
                    container.visibility = View.VISIBLE

                    val constraintLayoutParams =
                        container.layoutParams as ConstraintLayout.LayoutParams
                    val aspectRatio =
                        getAspectRatio(resource.intrinsicWidth, resource.intrinsicHeight)
                    constraintLayoutParams.dimensionRatio = "H,$aspectRatio"
                    container.layoutParams = constraintLayoutParams
                    imageView.setImageDrawable(resource)
                }

            })
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 2.75, 64 dp gives 64
     * × 2.75 + 0.5 = 176.5, so 176 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun loadImageForFixedContainer(imageView: ImageView, url: String?) {
        // Clear previous request to avoid old image flashing
        getGlideInstance().clear(imageView)
        // Blanking the view before the empty-URL check means a null or empty URL leaves the view
        // empty rather than showing the previous image.
        imageView.setImageDrawable(null)
        
        if (url.isNullOrEmpty()) return

        // Set fixed size in PIXELS (64dp)
        val sizeInPx = dpToPx(64)

        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        // Decodes within a 64 dp square. centerInside scales the image down to fit without
        // cropping and never scales it up. RESOURCE disk caching stores this downsampled result
        // rather than the original source.
        getGlideInstance()
            .load(url)
            .apply(optimizedOptions)
            .override(sizeInPx, sizeInPx)
            .centerInside()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(imageView)
    }

    /**
     * Same as loadImageForFixedContainer, plus the shop placeholder while the request runs.
     */
    fun loadImageForFixedContainerWithShopPlaceHolder(imageView: ImageView, url: String?) {
        // Cancels any request still bound to this view, so a recycled view does not receive a late
        // result.
        getGlideInstance().clear(imageView)
        imageView.setImageDrawable(null)
        
        if (url.isNullOrEmpty()) return

        val sizeInPx = dpToPx(64)

        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        getGlideInstance()
            .load(url)
            .apply(optimizedOptions)
            .override(sizeInPx, sizeInPx)
            .centerInside()
            .placeholder(R.drawable.shop_place_holder)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(imageView)
    }

    /**
     * Banner loading.
     * Uses FitCenter to ensure the entire banner is visible without cropping, preserving its original aspect ratio.
     * Includes RoundedCorners.
     */
    fun loadBanner(imageView: ImageView, imageUrl: String?, ratio: String = "16:9") {
        (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Applied only when the parent is a ConstraintLayout. Otherwise the safe cast yields
            // null and the view keeps its own size.
            dimensionRatio = ratio
            imageView.layoutParams = this
        }
        imageView.setImageDrawable(null)

        // The corner radius comes from a dimension resource in pixels, so it scales with screen
        // density.
        val radius = imageView.context.resources.getDimensionPixelSize(R.dimen.space16)

        // Bound to the view rather than the injected context, so the request is cleared when the
        // view is detached or its host is destroyed.
        Glide.with(imageView)
            .load(imageUrl)
            .apply(RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .transform(
                    MultiTransformation(
                        FitCenter(), // Shows the whole image without cropping
                        RoundedCorners(radius)
                    )
                ))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Loads the bitmap with RGB_565 decoding and sets the view's dimension ratio to the image's ratio.
     */
    fun loadImageWithRatioLowConsume(imageView: ImageView, imageUri: String?, onImageLoaded: ((Bitmap) -> Unit)? = null) {
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        // asBitmap yields the decoded bitmap, whose width and height are read directly. Loading
        // into an Any or String model here would otherwise give a Drawable.
        Glide.with(context)
            .asBitmap()
            .load(imageUri)
            .apply(optimizedOptions)
            .dontTransform() 
            .transition(BitmapTransitionOptions.withCrossFade(factory))
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The ratio is not reduced. An 1200×800 bitmap gives "1200:800", which
                    // ConstraintLayout treats the same as "3:2". A zero dimension falls back to
                    // 16:9.
                    val ratio = if (resource.width > 0 && resource.height > 0) {
                        "${resource.width}:${resource.height}"
                    } else "16:9"

                    (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        dimensionRatio = ratio
                        imageView.layoutParams = this
                    }
                    imageView.setImageBitmap(resource)
                    // Called after the bitmap is set, so the callback sees the view already
                    // showing it.
                    onImageLoaded?.invoke(resource)
                }
            })
    }

    /**
     * Same as loadImageWithRatioLowConsume but decodes at Glide's default format, without the
     * RGB_565 options.
     */
    fun loadImageWithRatio(imageView: ImageView, imageUri: String?, onImageLoaded: ((Bitmap) -> Unit)? = null) {
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        Glide.with(context)
            .asBitmap()
            .load(imageUri)
            .dontTransform()
            .transition(BitmapTransitionOptions.withCrossFade(factory))
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Same fallback as above: a bitmap with a zero width or height gets a 16:9
                    // ratio.
                    val ratio = if (resource.width > 0 && resource.height > 0) {
                        "${resource.width}:${resource.height}"
                    } else {
                        "16:9"
                    }
                    (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        dimensionRatio = ratio
                        imageView.layoutParams = this
                    }
                    imageView.setImageBitmap(resource)
                    onImageLoaded?.invoke(resource)
                }
            })
    }

    /**
     * Reduces width:height by their greatest common divisor. Equal sides return "1:1" directly, so
     * the loop below only runs when the sides differ.
     */
    fun getAspectRatio(resourceWidth: Int, resourceHeight: Int): String {
        return if (resourceHeight == resourceWidth) {
            "1:1"
        } else {
            var numerator = -1
            var denominator = -1
            var remainder: Int
            // Orders the pair so the larger side is the numerator. The Euclidean loop is then
            // started with larger % smaller.
            if (resourceHeight > resourceWidth) {
                numerator = resourceHeight
                denominator = resourceWidth
            }
            if (resourceWidth > resourceHeight) {
                numerator = resourceWidth
                denominator = resourceHeight
            }
            // Euclidean algorithm for the greatest common divisor
            while (true) {
                // Trace for 1920×1080: 1920%1080=840, 1080%840=240, 840%240=120, 240%120=0. The
                // loop stops with denominator 120 as the gcd, giving "16:9".
                remainder = numerator % denominator
                if (remainder == 0) {
                    break
                }
                numerator = denominator
                denominator = remainder
            }
            val gcd = denominator
            "${(resourceWidth / gcd)}:${(resourceHeight / gcd)}"
        }
    }

    /**
     * Cancels the view's pending request and releases its resources through the injected context's
     * Glide manager.
     */
    fun clear(imageView: ImageView) {
        getGlideInstance().clear(imageView)
    }

    // Renders SVGs in software, as PictureDrawable needs a software layer
    class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
        /**
         * Resets the layer to none when the load fails. Returning false lets Glide continue its
         * normal failure handling on the target.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<PictureDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            (target as ImageViewTarget<*>).view.setLayerType(View.LAYER_TYPE_NONE, null)
            return false
        }

        /**
         * Returning false lets Glide go on to set the PictureDrawable on the view after the layer
         * type changes. The cast assumes the request was loaded into an ImageView, as loadImage
         * does.
         */
        override fun onResourceReady(
            resource: PictureDrawable,
            model: Any,
            target: Target<PictureDrawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            (target as ImageViewTarget<*>).view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            return false
        }
    }

    // Converts a decoded SVG into a PictureDrawable
    class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
        /**
         * renderToPicture records the SVG's drawing commands into a Picture. PictureDrawable
         * replays them at draw time, so the result stays vector.
         */
        override fun transcode(
            toTranscode: Resource<SVG>,
            options: Options
        ): Resource<PictureDrawable> {
            val svg = toTranscode.get()
            val picture = svg.renderToPicture()
            val drawable = PictureDrawable(picture)

            // SimpleResource just holds the drawable. Its size and recycling are not pooled by
            // Glide.
            return SimpleResource(drawable)
        }

    }

    // Decodes an SVG from a stream
    class SvgDecoder : ResourceDecoder<InputStream, SVG> {
        /**
         * Claims every stream, so a non-SVG input is only rejected when decode fails to parse it.
         */
        override fun handles(source: InputStream, options: Options): Boolean {
            return true
        }

        @Throws(IOException::class)
        override fun decode(
            source: InputStream,
            width: Int,
            height: Int,
            options: Options
        ): Resource<SVG> {
            return try {
                val svg: SVG = SVG.getFromInputStream(source)
                // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL. In that case the SVG keeps its
                // own document size; otherwise it is sized to the requested width and height.
                if (width != Int.MIN_VALUE) svg.documentWidth = width.toFloat()
                if (height != Int.MIN_VALUE) svg.documentHeight = height.toFloat()
                SimpleResource<SVG>(svg)
            } catch (ex: SVGParseException) {
                // Rewrapping the parse error as IOException matches the declared throws, so Glide
                // reports it as a load failure rather than an unexpected crash.
                throw IOException("Cannot load SVG from stream", ex)
            }
        }
    }
}
