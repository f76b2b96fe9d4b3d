/*
 * Robolectric tests of two image screens: the works gallery opened for a user id, and the
 * full-screen preview that pages through a list of image URLs. The gallery test finds the
 * ViewPager inside the binding's xbanner. It then checks that the first page's ImageView got a
 * Glide request for the URL built by image(). The preview test starts at position 1, reads the
 * counter, saves the current image and expects a success toast. It then moves to the third URL,
 * whose save must end in a failure toast.
 */
package com.draromex.rencaiwang.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.draromex.rencaiwang.AppHarness;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.activity.ImagePreviewActivity;
import com.draromex.rencaiwang.activity.IndividualWorksActivity;
import com.draromex.rencaiwang.databinding.ActivityImagePreviewBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorksAndPreviewTest extends AppHarness {

    @Test
    public void worksGalleryShowsEachPhoto() throws Exception {
        signIn("tok-qiye");
        ActivityController<IndividualWorksActivity> controller = Robolectric.buildActivity(IndividualWorksActivity.class,
                new Intent(app, IndividualWorksActivity.class).putExtra("userid", "2001")).setup();
        // The banner's first child is taken to be its ViewPager; the cast throws if that child is
        // anything else.
        final ViewPager pager = (ViewPager) controller.get().getBinding().xbanner.getChildAt(0);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both checks are needed: a count of 3 shows the server's list arrived, and a
                // child page must exist before getChildAt(0) below.
                return pager.getAdapter().getCount() == 3 && pager.getChildCount() > 0;
            }
        });
        assertEquals("个人作品", controller.get().getBinding().actionToolbar.tvTitle.getText().toString());
        ImageView image = pager.getChildAt(0).findViewById(R.id.img);
        // A new DrawableImageViewTarget on the same view reads back the request Glide stored on
        // it, so the model URL can be checked without reaching into the adapter.
        final Request request = new DrawableImageViewTarget(image).getRequest();
        assertTrue(request.toString().contains("model=" + image("2001-1.png")));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return request.isComplete();
            }
        });
        controller.destroy();
    }

    /**
     * For example image("2001-1.png") is server.url("/upload/works/") followed by 2001-1.png.
     */
    private String image(String name) {
        return server.url("/upload/works/") + name;
    }

    @Test
    public void previewPagesWithCounterAndSavesCurrentImage() throws Exception {
        Intent intent = new Intent(app, ImagePreviewActivity.class)
                .putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList(
                        image("2001-1.png"), image("2001-2.png"), image("missing"))))
                .putExtra("position", 1);
        ActivityController<ImagePreviewActivity> controller = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup();
        final ActivityImagePreviewBinding b = controller.get().getBinding();
        // each page is there at once, also the one whose picture fails
        assertEquals(3, b.viewPager.getChildCount());
        // The extra position 1 is zero-based, so the counter reads 2 of 3.
        assertEquals("2", b.tvCurrentPager.getText().toString());
        assertEquals("3", b.tvTotalPager.getText().toString());

        b.tvSave.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "保存成功".equals(latestToast());
            }
        });

        // Index 2 holds the "missing" URL, so saving it must end in the failure toast.
        b.viewPager.setCurrentItem(2);
        assertEquals("3", b.tvCurrentPager.getText().toString());
        b.tvSave.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "保存失败".equals(latestToast());
            }
        });

        b.imageFinish.performClick();
        assertEquals(true, controller.get().isFinishing());
        controller.destroy();
    }
}
