/*
 * Checks two rules that need no full screen. Utils.copyFile reports failure by returning false
 * rather than throwing. A FolderItemsAdapter item shows its play icon and checkbox according to
 * its type, its recovered flag and its date-wise flag. Items are made by calling the adapter's
 * create and bind directly with a FrameLayout parent, with no RecyclerView or layout pass.
 */
package com.cyvero.videoimagesmo

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import com.cyvero.videoimagesmo.adapters.FolderItemsAdapter
import com.cyvero.videoimagesmo.models.PhotoModel
import com.cyvero.videoimagesmo.utils.Utils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RulesTest : AppTestBase() {
    /** copyFile answers false, and throws nothing, when the source is missing or the folder can't be made. */
    @Test
    fun copyFileFailures() {
        val source = phoneFile("DCIM/a.jpg")
        val notAFolder = phoneFile("Download/file")
        runBlocking {
            // The source does not exist.
            assertFalse(Utils.copyFile(File(source.parent, "missing.jpg"), File(source.parent, "out")))
            // The destination is an existing regular file, so it cannot serve as a folder.
            assertFalse(Utils.copyFile(source, notAFolder))
            // A folder cannot be created beneath a regular file.
            assertFalse(Utils.copyFile(source, File(notAFolder, "sub")))
        }
    }

    /** A grid item: play icon for videos only; checkbox only in date-wise grids, never for recovered files; its tint follows the check. */
    @Test
    fun folderItemVisibility() {
        val file = phoneFile("DCIM/a.jpg")
        fun item(type: String, recovered: Boolean, dateWise: Boolean, selected: Boolean = false): View {
            // The last argument sets the model's selected state, which drives the checkbox and its
            // tint.
            val model = PhotoModel("a.jpg", file.path, 1, 1, "DCIM", file.parent!!, selected)
            val adapter = FolderItemsAdapter(app, type, recovered, mutableListOf(model), dateWise, {}, { _, _ -> })
            val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
            adapter.onBindViewHolder(holder, 0)
            return holder.itemView
        }
        fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

        assertEquals(listOf(false, true), listOf("photos", "videos").map { item(it, false, true).shown(R.id.playIcon) })
        // Pairs are (recovered, dateWise): the checkbox shows only for a file that is not
        // recovered and sits in a date-wise grid.
        assertEquals(listOf(true, false, false, false),
            listOf(false to true, false to false, true to true, true to false).map { (recovered, dateWise) ->
                item("photos", recovered, dateWise).shown(R.id.checkBox)
            })
        val tints = listOf(false, true).map {
            // The tint list's default colour is compared: grey unchecked, blue checked.
            item("photos", false, true, it).findViewById<CheckBox>(R.id.checkBox).buttonTintList!!.defaultColor
        }
        assertEquals(listOf(app.getColor(R.color.grey), app.getColor(R.color.blue)), tints)
    }
}
