// Stand-in for the TextDrawable library's ColorGenerator (not served here): picks a colour from a
// fixed palette by the key's hash, so the same key always gets the same colour.
package com.amulyakhare.textdrawable.util

class ColorGenerator private constructor(private val colors: IntArray) {

    fun getColor(key: Any?): Int = colors[Math.floorMod(key.hashCode(), colors.size)]

    companion object {
        /** Material design palette (the 500 shades). */
        @JvmField
        val MATERIAL = ColorGenerator(
            intArrayOf(
                0xFFF44336.toInt(), 0xFFE91E63.toInt(), 0xFF9C27B0.toInt(), 0xFF673AB7.toInt(),
                0xFF3F51B5.toInt(), 0xFF2196F3.toInt(), 0xFF03A9F4.toInt(), 0xFF00BCD4.toInt(),
                0xFF009688.toInt(), 0xFF4CAF50.toInt(), 0xFF8BC34A.toInt(), 0xFFCDDC39.toInt(),
                0xFFFFC107.toInt(), 0xFFFF9800.toInt(), 0xFFFF5722.toInt(), 0xFF795548.toInt(),
            )
        )
    }
}
