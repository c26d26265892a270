/*
 * Builds a list of named rows, each with its own grid of items. A holder wires the row tap once;
 * bind names the row, sets 3 columns for type "photos" and 2 otherwise, and gives
 * FolderItemsAdapter only the items whose rowOf key equals the row name. Both lists are read at
 * bind time, so edits to them show only after a rebind.
 */
package com.cyvero.videoimagesmo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvero.videoimagesmo.databinding.FolderRecyclerviewItemBinding
import com.cyvero.videoimagesmo.models.PhotoModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row per entry of folders, holding the items that belong to it in a nested grid. An item
 * belongs to a row by its folderName or, when isDateWise, by its createdDate (seconds) formatted
 * as the row names are.
 */
class FoldersRecyclerViewAdapter(
    private val context: Context,
    private val folders: MutableList<String>,
    private val items: MutableList<PhotoModel>,
    private val type: String,
    private val isDateWise: Boolean,
    private val onFolderClick: (String) -> Unit,
    private val onItemClick: (PhotoModel) -> Unit,
    private val onCheckBoxClick: (PhotoModel, Boolean) -> Unit
) : RecyclerView.Adapter<FoldersRecyclerViewAdapter.FolderViewHolder>() {

    /**
     * Key compared with row names; createdDate is in seconds, so createdDate 86400 becomes
     * 86400000 ms, one day past the epoch, formatted in the default locale and time zone.
     */
    private fun rowOf(item: PhotoModel): String =
        if (isDateWise)
            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(item.createdDate * 1000L))
        else
            item.folderName

    inner class FolderViewHolder(private val binding: FolderRecyclerviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder and reads adapterPosition at tap time, so a recycled holder
            // reports the row it currently shows.
            binding.root.setOnClickListener {
                onFolderClick(folders[adapterPosition])
            }
        }

        fun bind(folder: String) {
            binding.folderName.text = folder
            binding.itemsRecyclerView.layoutManager =
                GridLayoutManager(context, if (type == "photos") 3 else 2)
            // Gets a fresh filtered copy on every bind; a row name that no item maps to gets an
            // empty grid.
            binding.itemsRecyclerView.adapter = FolderItemsAdapter(
                context, type, false, items.filter { rowOf(it) == folder }.toMutableList(),
                isDateWise, onItemClick, onCheckBoxClick
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder =
        FolderViewHolder(FolderRecyclerviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Rows come from folders alone, so a name with no matching items still gets a row.
     */
    override fun getItemCount() = folders.size

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) =
        holder.bind(folders[position])
}
