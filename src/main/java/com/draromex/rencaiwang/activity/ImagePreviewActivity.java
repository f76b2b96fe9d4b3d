/*
 * Shows a swipeable full-screen gallery of image URLs passed in the launching Intent, opening at a
 * given page. initView reads the "position" and "imageList" extras, binds the views and then calls
 * initAdapter, which builds a PagerAdapter that creates one zoomable PhotoView per page and loads
 * its image with Glide. A page-change listener keeps the current-page label in step with the
 * pager, and the save button hands the URL of the page on screen to saveBit, which works on a
 * background thread and reports the outcome in a toast.
 */
package com.draromex.rencaiwang.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.draromex.rencaiwang.base.BaseBindingActivity;
import com.draromex.rencaiwang.databinding.ActivityImagePreviewBinding;
import com.draromex.rencaiwang.util.FileUtils;
import com.draromex.rencaiwang.view.CustomSimpleTarget;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseBindingActivity<ActivityImagePreviewBinding> {
    /**
     * Zero-based index of the page to open first; the label shows it one-based.
     */
    private int currentPager;
    /**
     * Replaced by the Intent's list in initView, so the empty list made here is only the starting
     * value.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    TextView mTvTotalPager;
    TextView mTvCurrentPager;
    TextView tvSave;
    ViewPager mPager;
    @Override
    protected void initView() {
        // Falls back to the first page when the caller passes no "position".
        currentPager = getIntent().getIntExtra("position", 0);
        imageList = getIntent().getStringArrayListExtra("imageList");
    
        mTvTotalPager = getBinding().tvTotalPager;
        mTvCurrentPager = getBinding().tvCurrentPager;
        tvSave = getBinding().tvSave;
        mPager = getBinding().viewPager;
    
        // Must come after the assignments above, because initAdapter writes to these TextViews and
        // the ViewPager.
        initAdapter();
    }

    @Override
    protected void initListener() {
        getBinding().imageFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
    
    /**
     * Needs imageList to be loaded already, since both the total label and getCount read its size.
     */
    private void initAdapter() {
        mTvTotalPager.setText("" + imageList.size());
        // A 15dp gap between pages, converted to pixels by screen density; at density 3 it is
        // 45px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the PhotoView itself, so identity comparison matches a page
                // to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final PhotoView view = new PhotoView(ImagePreviewActivity.this);
                view.enable();
                container.addView(view);
                Glide.with(ImagePreviewActivity.this)
                        .load(imageList.get(position))
                        .listener(new RequestListener<Drawable>() {
                            // Returning false from both callbacks lets Glide go on to deliver the
                            // result to the target below.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
    
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(new CustomSimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // The drawable is put on this page's own PhotoView, captured as a
                                // final local.
                                view.setImageDrawable(resource);
                            }
                        });
                // The view is attached at once and returned before its image arrives, so
                // destroyItem always removes it, whether the image loaded or not.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Jumps to the requested page after the adapter is set; the listener is added only
        // afterwards, so the label for this first page is set by hand on the next line.
        mPager.setCurrentItem(currentPager);
        mTvCurrentPager.setText("" + (currentPager + 1));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
    
            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to a one-based label, e.g. position 0 shows 1.
                mTvCurrentPager.setText("" + (position + 1));
            }
    
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the page currently on screen, which may differ from the page opened first.
                saveBit(imageList.get(mPager.getCurrentItem()));
            }
        });
    }

    /**
     * Runs on a new thread so fetching the image stays off the main thread; the result of
     * getBitMBitmap for the URL goes to saveImageToGallery, whose boolean result picks the success
     * or failure toast.
     */
    public void saveBit(String save_url){
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved=FileUtils.saveImageToGallery(ImagePreviewActivity.this,FileUtils.getBitMBitmap(ImagePreviewActivity.this,save_url));
                if (saved){
                    ToastUtils.showShort("保存成功");
                }else {
                    ToastUtils.showShort("保存失败");
                }
            }
        }).start();
    }
    

}
