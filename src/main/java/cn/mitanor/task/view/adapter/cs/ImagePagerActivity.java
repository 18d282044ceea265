/*
 * Reads the URL list from the intent in onCreate and shows it in the pager. Each page is built on
 * demand as an ImageView loaded by Glide and is removed when the pager drops it. initViews and
 * initData both read urls, which onCreate always sets to a non-null list. The indicator text is
 * set once for the start page and then again on every page change.
 */
package cn.mitanor.task.view.adapter.cs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mitanor.task.R;
import cn.mitanor.task.view.BaseActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 看大图：EXTRA_IMAGE_URLS 里的图片左右滑动浏览，从 EXTRA_IMAGE_INDEX 那张开始，indicator 显示“第几张/共几张”
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * Expects an ArrayList<String> put with putStringArrayListExtra; the index extra is an int
     * read with a default of 0.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @BindView(R.id.indicator)
    TextView indicator;
    @BindView(R.id.pager)
    HackyViewPager pager;

    private ArrayList<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // With no URL extra the list is empty, so the pager has no pages.
        if (urls == null) {
            urls = new ArrayList<>();
        }
    }

    @Override
    public void initViews() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // This check works because instantiateItem returns the ImageView itself as the
                // page key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so each page's view exists
                // only while the pager keeps it.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so page 2 of 5 shows "3/5".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
    }

    @Override
    public void initData() {
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        pager.setCurrentItem(index);
        // The text is set directly because setCurrentItem(0) on a fresh pager is already at 0 and
        // fires no onPageSelected; for example, index 0 of 4 shows "1/4".
        indicator.setText((index + 1) + "/" + urls.size());
    }
}
