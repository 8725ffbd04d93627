package com.lorvelor.cartoonmovie.adapter.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvelor.cartoonmovie.adapter.DB.VideoDao;

/**
 * The app's Room database, holding video_master. Room builds VideoDatabase_Impl in its place.
 */
public abstract class VideoDatabase extends RoomDatabase {
    public abstract VideoDao videoDao();

    /**
     * Main-thread queries are allowed, since the screens read the rows on the next line.
     */
    public static VideoDatabase getDatabase(Context context) {
        return Room.databaseBuilder(context, VideoDatabase.class, "video_database")
                .allowMainThreadQueries()
                .build();
    }
}
