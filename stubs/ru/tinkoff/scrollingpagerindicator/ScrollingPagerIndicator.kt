// Stand-in for the ScrollingPagerIndicator library (not served here): the indicator view the
// banner layout declares. The app never attaches it to a pager, so it only takes its place in the
// layout and draws nothing.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
