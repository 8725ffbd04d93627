/*
 * Supplies ViewPager pages from a list of Video entries, one card per video showing a thumbnail
 * and the title, and plays the video when its card is tapped. The constructor keeps the list,
 * creates an AppUtil helper and sets up the shared ImageLoader with placeholder, loading and
 * failure images. instantiateItem inflates a card, fills it, adds it to the container and returns
 * the view itself as the page key. isViewFromObject and destroyItem rely on that key.
 */
package com.lorvelor.cartoonmovie.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvelor.cartoonmovie.R;
import com.lorvelor.cartoonmovie.adapter.DB.Video;
import com.lorvelor.cartoonmovie.helper.AppUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class InfiniteCardAdapter extends PagerAdapter {
    /**
     * The caller's list is stored by reference, so a change to it must be followed by
     * notifyDataSetChanged for the pager to see the new count.
     */
    List<Video> items;
    Context context;
    AppUtil helper;
    public InfiniteCardAdapter(List<Video> ls, Context context) {
        items=ls;
        this.context=context;
        helper=new AppUtil(this.context);
        // The empty-URI and failure cases both show the placeholder image; the loading image shows
        // while a download is in progress.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.plceholder)
                .showImageOnLoading(R.drawable.loading)
                .showImageOnFail(R.drawable.plceholder)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context)
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        ImageLoader.getInstance().init(config);
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the inflated view itself as the page object.
        return view == o;
    }


    /**
     * Throws for positions outside 0 to size minus 1.
     */
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup)  LayoutInflater.from(context).inflate(R.layout.adapter_item,container, false);
        Video video = (Video) getItem(position);
        ImageView img = view.findViewById(R.id.iv_big_screen);
        CardView ll_item = view.findViewById(R.id.ll_item);
        // Declared final so the click listener below can capture the id.
        final String videoId=video.getID();
        // The thumbnail address is built from the video id alone; a null id puts the text "null"
        // into the path.
        String imgurl="https://i.ytimg.com/vi/"+videoId+"/hqdefault.jpg";
        TextView tv_title = view.findViewById(R.id.tv_title);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "font/unicorn.ttf");
        tv_title.setTypeface(typeface);
        ImageLoader.getInstance().displayImage(imgurl, img);
        tv_title.setText(video.getTITLE());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.playVideo(videoId);
            }
        });
        // The view is attached here, because the inflate call above passed false and did not
        // attach it to the container.
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }

}
