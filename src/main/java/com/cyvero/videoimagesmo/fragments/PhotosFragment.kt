/*
 * Lists every file under the "photos" folder of Utils.rootFolder in a three-column grid, and a tap
 * opens that file in PhotoVideoViewActivity. onCreateView returns the inflated view at once and
 * starts a coroutine tied to the view's lifecycle. That coroutine calls scanRootFolder, which
 * walks the folder tree on the IO dispatcher, and back on the main thread the result is handed to
 * FolderItemsAdapter.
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
import com.cyvero.videoimagesmo.databinding.FragmentPhotosBinding
import com.cyvero.videoimagesmo.models.PhotoModel
import com.cyvero.videoimagesmo.utils.LanguageUtils
import com.cyvero.videoimagesmo.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotosFragment : Fragment() {

    lateinit var binding: FragmentPhotosBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        LanguageUtils(requireContext()).loadLocale()
        binding= FragmentPhotosBinding.inflate(layoutInflater,container,false)


        // The layout is returned before the scan ends, so the grid stays empty until this
        // coroutine finishes; the coroutine is cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch {

            val dir= File(Utils.rootFolder,"photos")
            val list=scanRootFolder(dir)
            binding.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 3)
            binding.recyclerView.adapter =
                FolderItemsAdapter(
                    requireContext(),"photos",true,list,true,{ model ->
                        startActivity(Intent(requireContext(),
                            PhotoVideoViewActivity::class.java)
                            .putExtra("model", model)
                            .putExtra("type","photos")
                            .putExtra("where","recover"))

                    },{ model, _: Boolean->})

        }

        return binding.root
    }


    // Collects all files below the folder, descending into subfolders
    private suspend fun scanRootFolder(folder: File): MutableList<PhotoModel> = withContext(Dispatchers.IO) {
        val fileList = mutableListOf<PhotoModel>()
        // A missing path or a plain file yields an empty list, and so does listFiles returning
        // null when the folder cannot be read.
        if (!folder.exists() || !folder.isDirectory) return@withContext fileList
        folder.listFiles()?.let { files ->
            for (file in files) {
                when (file.isFile) {
                    true ->{
                        // folderName and folderPath are the file's immediate folder, not the
                        // photos root.
                        val model= PhotoModel(file.name, path = file.absolutePath,
                            size = file.length(),
                            createdDate = file.lastModified(),
                            folderName = folder.name,
                            folderPath = folder.absolutePath)
                        fileList.add(model)

                    }
                    else -> if (file.isDirectory) {
                        // Subfolder results are spliced in where the subfolder appears in
                        // listFiles order; for example, photos/a.jpg and photos/trip/b.jpg get
                        // folderName "photos" and "trip".
                        fileList.addAll(scanRootFolder(file))
                    }
                }
            }
        }
        return@withContext fileList

    }

}
