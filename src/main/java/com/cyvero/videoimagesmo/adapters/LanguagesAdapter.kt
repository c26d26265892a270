/*
 * Lists languages by their native names, styling each row by its isSelected flag: white text when
 * selected and blue_text otherwise. A tap passes only the row's position to operation. The caller
 * must then change the models and push each changed one back through updateItem, which redraws
 * only that row.
 */
package com.cyvero.videoimagesmo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvero.videoimagesmo.R
import com.cyvero.videoimagesmo.databinding.LanguageRvItemBinding
import com.cyvero.videoimagesmo.models.LanguageModel

class LanguagesAdapter (
    private val list: MutableList<LanguageModel>,
    private var operation: (Int) -> Unit
): RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder>() {

    /**
     * The index must be inside the list. The entry is replaced and only that row is rebound.
     */
    fun updateItem(index: Int, language: LanguageModel){
        list[index] = language
        notifyItemChanged(index)
    }

    inner class LanguageViewHolder(private val binding: LanguageRvItemBinding):
        RecyclerView.ViewHolder(binding.root){

            init {
                binding.languageText.setOnClickListener{
                    // The adapter leaves selection unchanged here; the row updates only after the
                    // caller calls updateItem.
                    operation(adapterPosition)
                }
            }

            fun bind(model: LanguageModel) {
                binding.languageText.text = model.nativeName
                // Setting the view's selected state lets state-list drawables on the text view
                // follow the model.
                binding.languageText.isSelected = model.isSelected

                if (!model.isSelected)
                    binding.languageText.setTextColor(binding.languageText.context.getColor(R.color.blue_text))
                else
                    binding.languageText.setTextColor(binding.languageText.context.getColor(R.color.white))
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(LanguageRvItemBinding.inflate(LayoutInflater.from(parent.context)))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) =
        holder.bind(list[position])
}
