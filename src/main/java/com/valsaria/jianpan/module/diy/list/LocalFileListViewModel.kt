/*
 * Queries the media store for images or videos, newest first, and returns their file paths as
 * LocalFile items for the list base class. The view model is registered on EventBus from
 * construction until onCleared, so a PermissionGrantedEvent can trigger a reload while it is
 * alive.
 */
package com.valsaria.jianpan.module.diy.list

import android.app.Application
import android.os.Bundle
import android.provider.MediaStore
import com.valsaria.jianpan.data.bean.LocalFile
import com.valsaria.jianpan.module.base.MYBaseListViewModel
import event.PermissionGrantedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalFileListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<LocalFile>(app) {

    /**
     * Read once from the fragment arguments: 1 selects images, and any other value, including the
     * 0 returned for a missing key, selects videos.
     */
    val fileType = bundle.getInt("INTENT_FILE_TYPE")

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    override suspend fun loadData(): ArrayList<LocalFile> {
        val result = ArrayList<LocalFile>()
        val uri =
            if (fileType == 1) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // DATE_ADDED and DATA come from MediaStore.MediaColumns, so these Images column names also
        // work against the video URI; a null cursor yields an empty list.
        val cursor = getApplication<Application>().contentResolver.query(
            uri, null, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                // 图片绝对路径
                val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (index > -1) {
                    val imagePath = it.getString(index)
                    if (!imagePath.contains("keyboard-skin")) {
                        // 过滤保存的图片
                        result.add(LocalFile(imagePath))
                    }
                }
            }
        }
        return result
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PermissionGrantedEvent) {
        refresh()
    }



    override fun isLoadOnCreate(): Boolean {
        return true
    }
}
