/*
 * Declares the storage operations for Video records: insert, delete, update, lookup by category
 * and a full listing.
 */
package com.lorvelor.cartoonmovie.adapter.DB;

import java.util.List;

public interface VideoDao {
    Long insert(Video video);

    void delete(Video video);

    void update(Video video);

    List<Video> getList(String cat);


    List<Video> getall();


}
