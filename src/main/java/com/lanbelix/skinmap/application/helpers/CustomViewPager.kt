/*
 * A ViewPager whose swiping can be switched off at runtime. While it is disabled, both
 * interception and touch handling return false, so gestures pass on and the page cannot change.
 */
package com.lanbelix.skinmap.application.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    // When true, the pager ignores touch and swipe events
    private var disable: Boolean = false

    /**
     * A null context throws at the !! here.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return !disable && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !disable && super.onTouchEvent(event)
    }

    fun disableScroll(disable: Boolean) {
        this.disable = disable
    }
}
