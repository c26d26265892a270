/*
 * Shows every file found under the "videos" folder of Utils.rootFolder in a two-column grid, and a
 * tap opens that file in PhotoVideoViewActivity. The view is returned straight away, while a
 * coroutine bound to the view lifecycle runs scanRootFolder off the main thread. The recursive
 * walk builds one flat list of PhotoModel entries, which then becomes the data of a
 * FolderItemsAdapter on the main thread.
 */
package com.cyvero.videoimagesmo.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvero.videoimagesmo.PhotoVideoViewActivity
import com.cyvero.videoimagesmo.adapters.FolderItemsAdapter
import com.cyvero.videoimagesmo.databinding.FragmentVideosBinding
import com.cyvero.videoimagesmo.models.PhotoModel
import com.cyvero.videoimagesmo.utils.LanguageUtils
import com.cyvero.videoimagesmo.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideosFragment : Fragment() {
    lateinit var binding: FragmentVideosBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LanguageUtils(requireContext()).loadLocale()
        binding =
            FragmentVideosBinding.inflate(layoutInflater, container, false)
        // This runs in viewLifecycleOwner's scope, so the work stops when the view is destroyed.
        // The scan runs on IO inside scanRootFolder, and the lines after it resume on the main
        // thread, where the RecyclerView may be changed.
        viewLifecycleOwner.lifecycleScope.launch {

            val dir = File(Utils.rootFolder, "videos")
            val list = scanRootFolder(dir)
            binding.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 2)
            // The extras tell the viewer the item is a video opened from "recover"; putExtra with
            // a PhotoModel compiles only if that class is Parcelable or Serializable. The second
            // callback does nothing.
            binding.recyclerView.adapter =
                FolderItemsAdapter(
                    requireContext(), "videos", true, list, true,
                    { model ->
                        startActivity(
                            Intent(
                                requireContext(),
                                PhotoVideoViewActivity::class.java
                            )
                                .putExtra("model", model)
                                .putExtra("type", "videos")
                                .putExtra("where", "recover")
                        )

                    }, { model, _: Boolean -> })

        }

        return binding.root
    }

    // Collects all files below the folder, descending into subfolders
    private suspend fun scanRootFolder(folder: File): MutableList<PhotoModel> =
        withContext(Dispatchers.IO) {
            val fileList = mutableListOf<PhotoModel>()
            // Returns an empty list, not an error, when the folder is absent or is not a
            // directory; the adapter then gets nothing to show.
            if (!folder.exists() || !folder.isDirectory) return@withContext fileList
            // listFiles gives null on an I/O error, which also leaves the list empty; the order of
            // the files it returns is not defined, so the grid is not sorted.
            folder.listFiles()?.let { files ->
                for (file in files) {
                    when (file.isFile) {
                        true -> {
                            // The folder fields name the file's immediate folder, which for nested
                            // files is not the videos root.
                            val model = PhotoModel(
                                file.name, path = file.absolutePath,
                                size = file.length(),
                                createdDate = file.lastModified(),
                                folderName = folder.name,
                                folderPath = folder.absolutePath
                            )
                            fileList.add(model)

                        }

                        else -> if (file.isDirectory) {
                            // Each nested call re-enters withContext on the same IO dispatcher, so
                            // no thread switch happens; for videos/x.mp4 and videos/clips/y.mp4,
                            // x.mp4 comes first only if listFiles returns it before clips.
                            fileList.addAll(scanRootFolder(file))
                        }
                    }
                }
            }
            return@withContext fileList

        }

}
