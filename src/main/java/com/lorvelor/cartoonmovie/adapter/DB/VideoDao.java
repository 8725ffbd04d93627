/*
 * Contract for writing, deleting, updating and listing Video rows; VideoDao_Impl implements it on
 * Room.
 */
package com.lorvelor.cartoonmovie.adapter.DB;

import java.util.List;

public interface VideoDao {
    Long insert(Video opr);

    void delete(Video val);

    void update(Video val);

    List<Video> getList(String cat);


    List<Video> getall();


}
