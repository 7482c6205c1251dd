package com.valsaria.jianpan.module.skin.set

class TextureVideoView2 {
    /**
     * Only cropping and top or bottom alignment are defined.
     */
    enum class ScaleType { CENTER_CROP, TOP, BOTTOM }
}
