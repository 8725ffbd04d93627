package com.lorvelor.cartoonmovie.adapter.room;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lorvelor.cartoonmovie.adapter.DB.Video;
import com.lorvelor.cartoonmovie.adapter.DB.VideoDao;

import java.util.List;

/**
 * The screens' access to video_master. Both calls run at once on the calling thread.
 */
public class VideoViewModel extends AndroidViewModel {
    private final VideoDao videoDao;

    public VideoViewModel(Application application) {
        super(application);
        videoDao = VideoDatabase.getDatabase(application).videoDao();
    }

    /**
     * Every row, newest timestamp first.
     */
    public List<Video> getAllVideos() {
        return videoDao.getall();
    }

    public void insert(Video video) {
        videoDao.insert(video);
    }
}
