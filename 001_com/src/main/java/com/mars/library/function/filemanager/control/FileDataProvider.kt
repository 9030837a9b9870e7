package com.mars.library.function.filemanager.control

import android.os.Environment
import com.velraria.server.ctsweather.util.AppExecutors
import java.io.File

/**
 * The file manager's data: the files in the shared storage's public folders, read again off the
 * main thread on each load (it needs the storage permission).
 */
class FileDataProvider private constructor() {

    @Volatile
    private var files: List<File> = emptyList()

    fun loadData() {
        AppExecutors.execute {
            files = FOLDERS.flatMap { name ->
                Environment.getExternalStoragePublicDirectory(name).listFiles()?.filter { it.isFile } ?: emptyList()
            }
        }
    }

    companion object {
        private val FOLDERS = listOf(Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES,
            Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOCUMENTS)
        private val provider by lazy { FileDataProvider() }

        fun getInstance(): FileDataProvider = provider
    }
}
