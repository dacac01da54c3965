/*
 * Pairs each frame style with an icon and a frame color. WarningFrameView picks a constant by
 * ordinal from an XML integer, so the order matters.
 */
package pl.lorlalio.common.customview.warningframe

import pl.lorlalio.R

enum class WarningFrameType(
    val iconRes: Int,
    val frameColorRes: Int,
) {
    WARNING(
        iconRes = R.drawable.ic_warning,
        frameColorRes = R.color.red_font,
    ),
    NOTICE(
        iconRes = R.drawable.ic_warning,
        frameColorRes = R.color.orange,
    ),
    INFO(
        iconRes = R.drawable.ic_info,
        frameColorRes = R.color.bluish_border,
    ),
}
