/*
 * Holds an empty placeholder cell, inflating R.layout.cell_empty into the given parent when
 * constructed.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class TileEmptyViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_empty))
