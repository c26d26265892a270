/*
 * Holds shared helpers: a fixed recovery folder path under the external Download directory, a
 * coroutine file copy that reports success as a Boolean, and a fixed list of language entries.
 */
package com.cyvero.videoimagesmo.utils

import android.os.Environment
import com.cyvero.videoimagesmo.models.LanguageModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Utils {
    /**
     * Building this File only forms a path and does not create the folder on disk.
     */
    val rootFolder = File(Environment.getExternalStorageDirectory().toString() + "/Download/PhotoVideoRecovery")

    suspend fun copyFile(sourceFile: File, destinationFolder: File) :Boolean{
        // The blocking copy runs on the IO dispatcher, and the block's last expression becomes the
        // returned Boolean.
        return withContext(Dispatchers.IO){
            //ensure destination folder exists

            if (!destinationFolder.exists()){
                // The mkdirs result is ignored; if the folder is still missing, opening the output
                // stream throws and the copy returns false.
                destinationFolder.mkdirs()
            }

            // The copy keeps the source name, so an existing file with that name is overwritten.
            val destinationFile = File(destinationFolder, sourceFile.name)

            try {
                // use closes both channels even when the transfer throws.
                FileInputStream(sourceFile).channel.use { source ->
                    FileOutputStream(destinationFile).channel.use { destination ->
                        destination.transferFrom(source, 0, source.size())
                    }
                }

                true

            }catch (e:IOException){
                // Any IOException, such as a missing source file, is logged and turned into false,
                // while other exceptions propagate.
                e.printStackTrace()
                false
            }
        }

    }



    /**
     * Each call builds a new list, so callers may change it freely; English comes first and is the
     * only entry given true.
     */
    fun getLanguages(): MutableList<LanguageModel> {
        val list = mutableListOf<LanguageModel>()
        list.add(LanguageModel("English", "English", "en", true))
        list.add(LanguageModel("Español", "Spanish", "es", false))
        list.add(LanguageModel("Français", "French", "fr", false))
        list.add(LanguageModel("Deutsch", "German", "de", false))
        list.add(LanguageModel("Italiano", "Italian", "it", false))
        list.add(LanguageModel("Indonesia", "Indonesian", "in", false))
        list.add(LanguageModel("Türkçe", "Turkish", "tr", false))
        list.add(LanguageModel("العربية", "Arabic", "ar", false))
        list.add(LanguageModel("Português", "Portuguese", "pt", false))
        list.add(LanguageModel("ไทย", "Thai", "th", false))
        list.add(LanguageModel("日本語", "Japanese", "ja", false))
        list.add(LanguageModel("Bahasa Melayu", "Malay", "ms", false))
        list.add(LanguageModel("Русский", "Russian", "ru", false))
        list.add(LanguageModel("Polski", "Polish", "pl", false))
        list.add(LanguageModel("中文 (中国)", "Chinese", "zh", false))
        return list
    }



}
