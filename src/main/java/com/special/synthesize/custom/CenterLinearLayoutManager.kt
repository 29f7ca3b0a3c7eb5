/*
 * Layout manager whose smooth scroll centers the target item horizontally, except near the list
 * start, where centering would need scrolling before the first item. smoothScrollToPosition hands
 * the position to the nested scroller, and onTargetFound computes the offset once the target view
 * is laid out.
 */
package com.special.synthesize.custom

import android.content.Context
import android.view.View
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager constructor() : LinearLayoutManager(null) {

	override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
		// Replaces the default scroller, so every smoothScrollToPosition call goes through
		// onTargetFound below.
		val scroller = CenterLinearSmoothScroller(recyclerView.context)
		scroller.targetPosition = position
		startSmoothScroll(scroller)
	}

	class CenterLinearSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

		/**
		 * Ease-out curve used for the 300 ms scroll.
		 */
		@JvmField
		val interpolator = PathInterpolator(0.15f, 0.25f, 0.15f, 1f)

		override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
			var dx = 0
			val layoutManager = layoutManager
			if (layoutManager != null && layoutManager.canScrollHorizontally()) {
				val layoutParams = targetView.layoutParams as RecyclerView.LayoutParams
				val left = layoutManager.getDecoratedLeft(targetView) - layoutParams.leftMargin
				val right = layoutManager.getDecoratedRight(targetView) + layoutParams.rightMargin
				val recyclerViewLeft = layoutManager.paddingLeft
				val recyclerViewRight: Int = layoutManager.width - layoutManager.paddingRight
				val childWidth = right - left
				val childHalfWidth = (childWidth / 2f).toInt()
				val viewCenter = left + childHalfWidth
				val recyclerViewWidth = recyclerViewRight - recyclerViewLeft
				val recyclerViewCenter = (recyclerViewWidth / 2f).toInt()
				// This is where the target's center would be if every item had this item's width
				// and the list were unscrolled; for example, width 200 at position 5 gives 100 +
				// 1000 = 1100.
				val targetViewCenter = childHalfWidth + targetPosition * childWidth
				val negativeTargetViewCenter = 0 - targetViewCenter
				// If that center lies left of the viewport center, the item cannot be centered, so
				// the view is only moved right to its unscrolled spot. Otherwise it is centered;
				// for example, a viewport center of 500 and a view center of 700 give dx = -200.
				dx = if (targetViewCenter < recyclerViewCenter) {
					if (viewCenter < targetViewCenter) targetViewCenter - viewCenter else 0
				} else if (targetViewCenter >= recyclerViewCenter) {
					recyclerViewCenter - viewCenter
				} else {
					val spaceRightOfView = recyclerViewRight - viewCenter
					if (spaceRightOfView < negativeTargetViewCenter) spaceRightOfView - negativeTargetViewCenter else 0
				}
			}

			if (dx != 0) {
				// dx is how far the view should move, so the scroll uses its negative: -(-200)
				// scrolls 200 px toward the end. Only horizontal layouts reach a nonzero dx.
				action.update(-dx, 0, 300, interpolator)
			}
		}
	}
}
