/*
 * Robolectric tests that write through the view model and read back through it or through the DAO
 * from VideoDatabase. They check replace on insert, update, delete, the category filter and the
 * order of getAllVideos.
 */
package com.lorvelor.cartoonmovie.adapter.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvelor.cartoonmovie.adapter.DB.Video;
import com.lorvelor.cartoonmovie.adapter.DB.VideoDao;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoStoreTest {
    VideoViewModel model;
    VideoDao dao;

    @Before
    public void open() {
        model = new VideoViewModel(RuntimeEnvironment.getApplication());
        dao = VideoDatabase.getDatabase(RuntimeEnvironment.getApplication()).videoDao();
    }

    @Test
    public void insertReplacesTheSameVidUpdateChangesItDeleteRemovesIt() {
        model.insert(new Video("a", "Old", "1", "1"));
        // A second insert with the same first argument must leave one row holding the new title.
        model.insert(new Video("a", "New", "1", "1"));
        assertEquals("New", single().getTITLE());
        dao.update(new Video("a", "Changed", "2", "1"));
        assertEquals("Changed", single().getTITLE());
        assertEquals("2", single().getCAT());
        // Only the first argument is filled in, yet the row is still expected to go.
        dao.delete(new Video("a", null, null, null));
        assertTrue(model.getAllVideos().isEmpty());
    }

    @Test
    public void getListFiltersByCategoryAndGetallGivesNewestFirst() {
        model.insert(new Video("a", "A", "1", "2020"));
        model.insert(new Video("b", "B", "2", "2022"));
        model.insert(new Video("c", "C", "1", "2021"));
        // Expect "ac", because b is in category "2".
        assertEquals("ac", ids(dao.getList("1")));
        assertTrue(dao.getList(null).isEmpty());
        // Fourth arguments 2022, 2021 and 2020 give the order b, c, a.
        assertEquals("bca", ids(model.getAllVideos()));
    }

    /**
     * Fails the test unless exactly one row exists, then returns that row.
     */
    private Video single() {
        List<Video> all = model.getAllVideos();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /**
     * Joins the IDs in list order, so an order can be compared as one string.
     */
    private static String ids(List<Video> videos) {
        StringBuilder ids = new StringBuilder();
        for (Video video : videos) {
            ids.append(video.getID());
        }
        return ids.toString();
    }
}
