/*
 * Shows intro slides from a fixed list, one page per SliderModel, inflated from intro_layout_item.
 * The image view shows only when the slide's isImage is true and Glide loads imageId into it. The
 * title is set on every slide.
 */
package com.cyvero.videoimagesmo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvero.videoimagesmo.R
import com.cyvero.videoimagesmo.models.SliderModel
import com.bumptech.glide.Glide

class ViewPagerAdapter(private val list: List<SliderModel>)
    :RecyclerView.Adapter<ViewPagerAdapter.ViewPagerViewHolder>(){
    override fun getItemCount() = list.size

    inner class ViewPagerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * The views are looked up once when the holder is created, not on every bind.
         */
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder =
        ViewPagerViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.intro_layout_item, parent, false))


    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {

        if (list[position].isImage) {
            // Visibility is set back to VISIBLE because a reused holder may have been hidden by a
            // slide without an image.
            holder.image.visibility = View.VISIBLE

            Glide.with(holder.itemView.context)
                .load(list[position].imageId)
                .into(holder.image)
        }else {
            holder.image.visibility = View.GONE
        }

            // The title is set whether or not the slide has an image, so a reused page never keeps
            // an old title.
            holder.title.text = list[position].title
    }
}
