/*
 * TextureView that plays the path given to setVideoPath in a loop: when its surface texture
 * becomes available it builds a MediaPlayer on that surface, prepares it asynchronously and starts
 * it once prepared, and when the texture is destroyed it releases the player. setVideoPath must be
 * called before the surface appears, since the path is only read at that moment.
 */
package com.valsaria.jianpan.module.skin.set

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/**
 * Plays one video in a loop; the overlay window shows video skins with it.
 */
class TextureVideoView2(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener {
    enum class ScaleType { CENTER_CROP, TOP, BOTTOM }

    private var path: String? = null
    private var player: MediaPlayer? = null

    init {
        surfaceTextureListener = this
    }

    /**
     * Playback starts once the view's surface exists.
     */
    fun setVideoPath(path: String) {
        this.path = path
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        player = MediaPlayer().apply {
            setDataSource(context, Uri.parse(path))
            setSurface(Surface(surface))
            isLooping = true
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player?.release()
        player = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
