/*
 * Shows a set of web image URLs in a swiping, full-screen pager with an "n/total" counter.
 * initDatas reads the URL array and finds the views, and configViews depends on both: it installs
 * the adapter, the counter listener and the starting page. Each page inflates its own zoomable
 * view, fills it through Glide and closes the activity when the image is touched.
 */
package com.renlania.swine52.aizhubao.activity;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renlania.swine52.Listener.OnImageTouchedListener;
import com.renlania.swine52.R;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.view.CircleImageView.ZoomableImageView;

/**
 * 文章图片浏览: extras "images" (every image of the article) and "image" (the one tapped, shown
 * first). A tap on an image closes the viewer.
 */
public class ShowWebImageActivity extends BaseActivity {
    private String[] images;
    private ViewPager pager;
    private TextView imageTextView;

    @Override public int getLayoutId() {
        return R.layout.activity_show_webimage;
    }

    @Override protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override public void initDatas() {
        images = getIntent().getStringArrayExtra("images");
        // A missing extra becomes an empty array, so the pager gets no pages and the counter is
        // left empty instead of failing on length.
        if (images == null) images = new String[0];
        pager = (ViewPager) findViewById(R.id.show_webimage_pager);
        imageTextView = (TextView) findViewById(R.id.show_webimage_imagepath_textview);
    }

    @Override public void configViews() {
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() {
                return images.length;
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // The inflated root is added to the container and also returned as the page key, so
            // the identity test in isViewFromObject and the removal in destroyItem both find it.
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View view = View.inflate(ShowWebImageActivity.this, R.layout.item_show_webimage, null);
                container.addView(view);
                final ZoomableImageView imageView = (ZoomableImageView) view.findViewById(R.id.show_webimage_imageview);
                // The bitmap is set on the zoomable view by hand through a SimpleTarget, and
                // Glide.with(this activity) ties the load to the activity's lifecycle.
                Glide.with(ShowWebImageActivity.this).load(images[position]).asBitmap().placeholder(R.drawable.loading)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                imageView.setImageBitmap(resource);
                            }
                        });
                imageView.setOnImageTouchedListener(new OnImageTouchedListener() {
                    @Override public void onImageTouched() {
                        finish();
                    }
                });
                return view;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                imageTextView.setText((position + 1) + "/" + images.length);
            }
        });
        // The start page is the last entry equal to the "image" extra, or 0 when nothing matches
        // or the extra is absent. For example, with five images and a match at index 2, the pager
        // opens on the third page and shows "3/5".
        int index = 0;
        String image = getIntent().getStringExtra("image");
        for (int i = 0; i < images.length; i++) {
            if (images[i].equals(image)) index = i;
        }
        pager.setCurrentItem(index);
        // The label is set here because ViewPager sends no selection callback when it is already
        // on page 0. An empty array gives an empty label instead of "1/0".
        imageTextView.setText(images.length == 0 ? "" : (index + 1) + "/" + images.length);
    }
}
