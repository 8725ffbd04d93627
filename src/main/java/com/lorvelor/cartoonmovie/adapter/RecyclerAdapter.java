/*
 * RecyclerView adapter that shows a thumbnail for each Video in a private copy of the given list.
 * The copy has the first Video appended to its end. The constructor also configures the shared
 * ImageLoader singleton. onBindViewHolder then builds each thumbnail URL from the Video ID and
 * hands it to that loader.
 */
package com.lorvelor.cartoonmovie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelor.cartoonmovie.R;
import com.lorvelor.cartoonmovie.adapter.DB.Video;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.AdapterItem> {
    /**
     * Filled only in the constructor, so later changes to the caller's list are not seen.
     */
    List<Video> items=new ArrayList<>();
    Context context;
    public RecyclerAdapter(List<Video> ls, Context context) {
        // The loop copies every element, and the first one is then added again at the end. For
        // example, [A, B, C] becomes [A, B, C, A], so getItemCount reports 4. An empty input stays
        // empty because of the isEmpty check.
        for(int i=0;i<ls.size();i++) {
            items.add(ls.get(i));
        }
        if (!ls.isEmpty()) {
            items.add(ls.get(0));
        }
        this.context=context;
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.plceholder)
                .showImageOnLoading(R.drawable.loading)
                .showImageOnFail(R.drawable.plceholder)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context)
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        // The same singleton is initialised by InfiniteCardAdapter.
        ImageLoader.getInstance().init(config);
    }


    @NonNull
    @Override
    public RecyclerAdapter.AdapterItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rcy_adpter_item,parent,false);
        return new RecyclerAdapter.AdapterItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerAdapter.AdapterItem holder, int position) {
        // Only the thumbnail is bound here; the image is loaded from a URL made from the ID, the
        // same way as in InfiniteCardAdapter.
        String imgurl="https://i.ytimg.com/vi/"+items.get(position).getID()+"/hqdefault.jpg";
        ImageLoader.getInstance().displayImage(imgurl, holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up both child views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class AdapterItem extends RecyclerView.ViewHolder{
        ImageView image;TextView tv_title;
        public AdapterItem(View view) {
            super(view);
            image=view.findViewById(R.id.iv_big_screen);tv_title=view.findViewById(R.id.tv_title);
        }
    }
}
