/*
 * Scrolls a header view out of sight and then hands the rest of a fling to the first plain
 * RecyclerView inside the content area. onFinishInflate takes the header and content from a fixed
 * child layout, and onMeasure makes the content exactly as tall as this view. onNestedPreScroll
 * takes positive drags itself until the header is gone. fling records a positive velocity, and the
 * scroll listener sums the distance moved in totalDy. When scrollY reaches the header height, the
 * fling distance FlingHelper computes minus totalDy is turned back into a velocity for the list.
 */
package com.torrelin.benben.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.zs.test.nestedscroll.FlingHelper

class ZSNestedScrollView : NestedScrollView {

    /**
     * The last positive fling velocity, or 0 when there is no pending hand-off.
     */
    private var velocityY = 0
    private var mFlingHelper: FlingHelper? = null

    /**
     * Set by fling, so the next scroll change restarts totalDy from zero for that fling.
     */
    var isRecyclerViewStartFling = false
    var totalDy = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        mFlingHelper = FlingHelper(context)
        setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (isRecyclerViewStartFling) {
                    totalDy = 0
                    isRecyclerViewStartFling = false
                }
                // Once the top view is fully scrolled away, pass the remaining fling to the inner list
                if (scrollY == topView!!.measuredHeight) {
                    dispatchChildFling()
                }
                totalDy += scrollY - oldScrollY
            }

        })
    }

    private fun dispatchChildFling() {
        if (velocityY != 0) {
            // Example: if the spline distance is 1500 px and 600 px were already scrolled, the
            // list gets the velocity for the remaining 900 px.
            val splineFlingDistance = mFlingHelper!!.getSplineFlingDistance(velocityY)
            // If the outer scroll already used up the fling distance, nothing is passed on.
            if (splineFlingDistance > totalDy) {
                val velY = mFlingHelper!!.getVelocityByDistance(splineFlingDistance - totalDy)
                childFling(velY)
            }
        }
        // Both are cleared even when nothing was dispatched, so reaching the header height again
        // without a new fling does nothing.
        totalDy = 0
        velocityY = 0
    }

    private fun childFling(velY: Int) {
        if (contentView != null) {
            getChildRecyclerView(contentView!!)?.fling(0, velY)
        }
    }

    private var topView: View? = null
    private var contentView: ViewGroup? = null

    /**
     * A zero or negative fling clears the pending velocity, so only positive flings are ever
     * handed on.
     */
    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        if (velocityY <= 0) {
            this.velocityY = 0
        } else {
            isRecyclerViewStartFling = true
            this.velocityY = velocityY
        }
    }

    /**
     * Depth-first search that returns the first match. The exact class check skips RecyclerView
     * subclasses but still looks inside them.
     */
    private fun getChildRecyclerView(viewGroup: ViewGroup): RecyclerView? {
        for (i in 0 until viewGroup.childCount) {
            if (viewGroup.getChildAt(i) is RecyclerView && viewGroup.getChildAt(i)::class.java == RecyclerView::class.java) {
                return viewGroup.getChildAt(i) as RecyclerView?
            } else if (viewGroup.getChildAt(i) is ViewGroup) {
                val childRecyclerView = getChildRecyclerView(viewGroup.getChildAt(i) as ViewGroup)
                if (childRecyclerView != null) {
                    return childRecyclerView
                }
            }
        }
        return null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This requires child 0 to be a ViewGroup whose first child is the header and whose second
        // child is a ViewGroup. Any other layout throws a cast or index exception here.
        topView = (getChildAt(0) as ViewGroup).getChildAt(0)
        contentView =
            (((getChildAt(0) as ViewGroup).getChildAt(1)) as ViewGroup)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray,type: Int) {
        // While the top view is still visible, scrolling up is consumed by this view
        val shouldScroll = dy > 0 && scrollY < topView!!.measuredHeight
        if (shouldScroll) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    /**
     * Giving the content this view's height means the outer scroll range equals the header height,
     * which the hand-off check compares against.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = contentView!!.layoutParams
        layoutParams.height = measuredHeight
        contentView!!.layoutParams = layoutParams
    }
}
