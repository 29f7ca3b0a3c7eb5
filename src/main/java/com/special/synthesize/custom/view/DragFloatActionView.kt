/*
 * Image view the user can drag inside its parent that, on release, glides to the nearer left or
 * right edge. onTouchEvent records the parent's size on down, moves the view by raw-coordinate
 * deltas on move, and animates on up. dragging and isAtEdge decide whether the base class receives
 * the event, so a tap on a docked view still acts as a click.
 */
package com.special.synthesize.custom.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.sqrt

@Suppress("ClickableViewAccessibility")
class DragFloatActionView(context: Context, attrs: AttributeSet?) :
	AppCompatImageView(context, attrs) {
	/**
	 * Last raw screen coordinates, advanced only after a move of at least one whole pixel.
	 */
	@JvmField
	var lastTouchX = 0f
	@JvmField
	var lastTouchY = 0f
	/**
	 * Parent size captured on ACTION_DOWN; it stays zero until the first touch, and zero disables
	 * dragging.
	 */
	@JvmField
	var parentWidth = 0
	@JvmField
	var parentHeight = 0
	@JvmField
	var dragging: Boolean = false


	/**
	 * True only when not dragging and x sits exactly at 0 or at parentWidth minus the view's own
	 * width.
	 */
	val isAtEdge: Boolean
		get() {
			if (dragging) {
				return false
			}

			return x == 0.0f || x == (parentWidth - this.width).toFloat()
		}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		val currentX = event.rawX
		val currentY = event.rawY
		when (event.action and MotionEvent.ACTION_MASK) {
			MotionEvent.ACTION_DOWN -> {
				isPressed = true
				dragging = false
				// Keeps scrolling ancestors from taking over the gesture while the view is held.
				parent.requestDisallowInterceptTouchEvent(true)
				lastTouchX = currentX
				lastTouchY = currentY
				if (parent != null) {
					val parent = this.parent as ViewGroup
					parentHeight = parent.height
					parentWidth = parent.width
				}
			}

			MotionEvent.ACTION_MOVE -> {
				if (parentHeight <= 0 || parentWidth <= 0) {
					dragging = false
				} else {
					val deltaX = (currentX - lastTouchX).toInt()
					val deltaY = (currentY - lastTouchY).toInt()
					// Deltas are truncated to ints, so sub-pixel moves give 0 and lastTouch stays
					// put until they add up.
					val displacement =
						sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toInt()
					if (displacement != 0) {
						dragging = true
						var newX = x + deltaX
						var newY = y + deltaY
						// Clamps to the parent; for example, a parent 1080 wide and a view 120
						// wide limit x to 0..960.
						if (newX < 0.0f) {
							newX = 0.0f
						} else if (newX > (parentWidth - this.width).toFloat()) {
							newX = (parentWidth - this.width).toFloat()
						}
						if (newY < 0.0f) {
							newY = 0.0f
						} else if (newY + this.height > parentHeight) {
							newY = (parentHeight - this.height).toFloat()
						}
						x = newX
						y = newY
						lastTouchX = currentX
						lastTouchY = currentY
					} else {
						dragging = false
					}
				}
			}

			MotionEvent.ACTION_UP -> {
				if (!this.isAtEdge) {
					isPressed = false
					// Picks the side by the raw touch X against half the parent width, for example
					// 540 for a width of 1080.
					if (currentX >= (parentWidth / 2).toFloat()) {
						animate().setInterpolator(DecelerateInterpolator())
							.setDuration(500).xBy(
								(parentWidth - this.width).toFloat() - x
							).start()
					} else {
						@Suppress("ObjectAnimatorBinding")
						val objectAnimator =
							ObjectAnimator.ofFloat(this, "x", x, 0.0f)
						objectAnimator.interpolator = DecelerateInterpolator()
						objectAnimator.duration = 500
						objectAnimator.start()
					}
				}
			}
		}

		// A docked view that was not dragged passes events to the base class for click handling;
		// all other events are consumed.
		return if (this.isAtEdge) {
			super.onTouchEvent(event)
		} else {
			true
		}
	}
}
