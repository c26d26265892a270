/*
 * Shows media files from a list of models as thumbnails that Glide decodes from each model's path,
 * with an optional play icon and selection checkbox. A row click passes the model to onClick. A
 * checkbox click writes the new checked state into the model, asks for that row to be redrawn,
 * then reports it through onCheckBoxClick. The checkbox shows only when isDateWise is true and
 * isFromRecovered is false. The play icon is hidden only for the "photos" type.
 */
package com.cyvero.videoimagesmo.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvero.videoimagesmo.R
import com.cyvero.videoimagesmo.databinding.FolderItemsItemBinding
import com.cyvero.videoimagesmo.models.PhotoModel
import com.bumptech.glide.Glide
import java.io.File

class FolderItemsAdapter(
    private val context: Context,
    private val type : String,
    private val isFromRecovered : Boolean,
    private var list: MutableList<PhotoModel>,
    private var isDateWise : Boolean,
    private val onClick: (PhotoModel) -> Unit,
    private val onCheckBoxClick : (PhotoModel , Boolean) -> Unit
): RecyclerView.Adapter<FolderItemsAdapter.FolderItemsViewHolder>() {

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row, so later clicks and
     * checkbox edits read from and write into this new list.
     */
    fun setList(list: MutableList<PhotoModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class FolderItemsViewHolder(private val binding : FolderItemsItemBinding):
        RecyclerView.ViewHolder(binding.root){

        init {
            binding.root.setOnClickListener{
                // The position is read when the click happens, not when the holder is built,
                // because RecyclerView reuses holders for different positions.
                onClick(list[adapterPosition])
            }

            binding.checkBox.setOnClickListener {
                Log.d("FolderItemsAdapterTag", "check box checked = ${binding.checkBox.isChecked}")

                val model = list[adapterPosition]
                // Changes the shared model object, so the caller's list sees the new selection
                // too.
                model.isSelected = binding.checkBox.isChecked
                list[adapterPosition] = model
                // Redrawing the row runs bind again, which changes the checkbox tint to blue when
                // selected and grey when not.
                notifyItemChanged(adapterPosition)

                 // Runs after the redraw request and passes the updated model with its new checked
                 // state.
                 onCheckBoxClick(list[adapterPosition], binding.checkBox.isChecked)
            }
        }

        fun bind(model: PhotoModel) {

            // Glide loads the image asynchronously into thumbImage, so the thumbnail may appear
            // after bind returns.
            val file = File(model.path)
            Log.d("FolderItemsAdapterTag", "bind: file name = ${file.name}")
            Glide.with(context).asBitmap()
                .load(file)
                .into(binding.thumbImage)

            // Checked state is reset on every bind so a reused holder does not keep the previous
            // row's check.
            binding.checkBox.isChecked = model.isSelected

            if (!model.isSelected)
                binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(context.getColor(R.color.grey))
            else
                binding.checkBox.buttonTintList =
                    ColorStateList.valueOf(context.getColor(R.color.blue))


            // Only the exact string "photos" hides the play icon; any other type, such as
            // "videos", shows it.
            if (type == "photos")
                binding.playIcon.visibility = View.GONE
            else
                binding.playIcon.visibility = View.VISIBLE

            if (isDateWise)
                binding.checkBox.visibility = View.VISIBLE
            else
                binding.checkBox.visibility = View.GONE

            // Comes after the isDateWise check so that recovered items always hide the checkbox,
            // even when the list is date-wise.
            if (isFromRecovered)
                binding.checkBox.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderItemsViewHolder =
        FolderItemsViewHolder(FolderItemsItemBinding.inflate(LayoutInflater.from(parent.context)))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: FolderItemsViewHolder, position: Int) =
        holder.bind(list[position])
}
