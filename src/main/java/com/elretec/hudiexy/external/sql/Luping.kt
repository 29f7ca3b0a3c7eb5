package com.elretec.hudiexy.external.sql

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.special.synthesize.layer.blayer.assist.BaseInfo

class Luping(
    val name: String?,
    var alias: String,
    val duration: String,
    val id: Int,
    val time: String?,
    val size: String,
    val date: String?,
    val img: String?,
) : BaseInfo() {
    companion object {
        @JvmStatic
        @BindingAdapter("Info")
        fun setImg(imageView: ImageView, img: String?) {
            // No image or invalid Base64 throws and clears the image; bytes that are not an image
            // make decodeByteArray return null, which also leaves the view empty.
            try {
                val bytes = Base64.decode(img, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                imageView.setImageBitmap(bitmap)
            } catch (_: Exception) {
                imageView.setImageBitmap(null)
            }

        }
    }
}
