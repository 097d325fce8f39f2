package com.evnelia.ardraw.ui.component.save

import com.bumptech.glide.Glide
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.dto.db.MediaResult
import com.evnelia.ardraw.databinding.ItemMyResultBinding
import com.evnelia.ardraw.ui.base.BaseViewHolder
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import com.evnelia.ardraw.utils.visible
import java.io.File

class SaveResultViewHolder(
    binding: ItemMyResultBinding,
    private val listener: OnMediaResultClickListener? = null
) : BaseViewHolder<ItemMyResultBinding>(binding) {

    /**
     * Holders are recycled, so every view and click handler is reset on each bind.
     */
    override fun loadData(data: Any, position: Int) {
        val mediaResult = data as MediaResult
        val path = mediaResult.path

        // Cập nhật icon trạng thái yêu thích
        val favResId = if (mediaResult.isFavorite) R.drawable.ic_favorite else R.drawable.ic_un_favorite
        binding.ivFavorite.setImageResource(favResId)

        // Cập nhật icon trạng thái tải xuống
        val downloadResId = if (mediaResult.isDownloaded) R.drawable.ic_download_blue else R.drawable.ic_download_save
        binding.ivDownload.setImageResource(downloadResId)

        when (mediaResult) {
            is MediaResult.Photo -> {
                // Hiển thị ảnh bằng Glide
                Glide.with(binding.root.context).load(File(path)).error(R.drawable.ic_img_error).into(binding.ivImage)
                // A recycled holder may still show the icon from a video.
                binding.ivVideo.gone() // Ẩn biểu tượng video
            }
            is MediaResult.Video -> {
                // Tạo thumbnail cho video; Glide decodes the first frame off the main thread and
                // shows the error icon for a missing or unreadable file.
                Glide.with(binding.root.context).load(File(path)).override(117, 117).error(R.drawable.ic_img_error).into(binding.ivImage)
                binding.ivVideo.visible() // Hiển thị biểu tượng video
            }
        }

        // Xử lý sự kiện nhấn nút tải xuống
        binding.ivDownload.setOnDebouncedClickListener (onClick = {
            listener?.onDownloadClick(mediaResult,binding)
        })

        binding.ivFavorite.setOnClickListener {
            // The listener sees the item before its favorite flag is toggled.
            listener?.onMediaFavoriteClick(mediaResult)
            when (mediaResult) {
                is MediaResult.Photo -> mediaResult.photo.isFavorite = !mediaResult.isFavorite
                is MediaResult.Video -> mediaResult.video.isFavorite = !mediaResult.isFavorite
            }
            val favResId = if (mediaResult.isFavorite) R.drawable.ic_favorite else R.drawable.ic_un_favorite
            binding.ivFavorite.setImageResource(favResId)
        }
    }
}
