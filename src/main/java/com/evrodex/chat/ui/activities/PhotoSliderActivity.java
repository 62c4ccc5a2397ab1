/*
 * Shows the jpg and png images from a directory derived from a pair id in the intent as a
 * swipeable full-screen pager, opening on the named file. onCreate lists the matching files, sorts
 * them by the timestamp taken from each name, and gives the list to a state-saving pager adapter
 * that builds one PhotoSliderFragment per file path. It then selects the requested image and keeps
 * the title as a position-of-total count while paging. pagerOnClick toggles system UI, toolbar and
 * fullscreen together, and the call at the end of onCreate starts the screen with controls hidden.
 */
package com.evrodex.chat.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrodex.chat.ViewIds;
import com.evrodex.chat.databinding.ActivityPhotoSliderBinding;
import com.evrodex.chat.ui.fragments.PhotoSliderFragment;
import com.evrodex.chat.utils.ImageUtils;
import com.evrodex.chat.utils.UiUtils;
import systemui.SystemUiController;
import timber.log.Timber;
import ui.ParallaxPageTransformer;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Activity to host an image slider fragment
 */
public class PhotoSliderActivity extends BaseActivity {

    private static final String PAIR_ID_KEY = "pair_id";
    private static final String IMAGE_FILE_NAME = "image_file_name";

    private ActivityPhotoSliderBinding binding;
    /**
     * Created at the end of onCreate; pagerOnClick only changes system UI once it exists.
     */
    SystemUiController visibilityController;
    List<File> imageFiles = new ArrayList<>(0);
    private PagerAdapter pagerAdapter;
    String pairId = "";
    String imageFileName = "";
    /**
     * Starts true, so the initial pagerOnClick call in onCreate hides the controls.
     */
    boolean controlsVisible = true;

    static final String[] IMAGE_EXTENSIONS = new String[]{
            "jpg", "png"
    };

    /**
     * Matches by case-sensitive suffix, so names ending in .JPG or .jpeg are excluded.
     */
    static final FilenameFilter IMAGE_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(final File dir,
                              final String name) {
            for (final String ext : IMAGE_EXTENSIONS) {
                if (name.endsWith("." + ext)) {
                    return (true);
                }
            }
            return (false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.evrodex.chat.StyleIds.photoSliderTheme);
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoSliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        if (getIntent().hasExtra(PAIR_ID_KEY)){
            pairId = getIntent().getStringExtra(PAIR_ID_KEY);
            imageFileName = getIntent().getStringExtra(IMAGE_FILE_NAME);

        }

        File imageDirectory = new File(ImageUtils.getImageDirectory(pairId));
        // listFiles returns null if the directory is missing or unreadable; imageFiles then stays
        // empty and the pager has no pages.
        final File[] listedFiles = imageDirectory.listFiles(IMAGE_FILTER);
        if(listedFiles!=null && listedFiles.length>0){
            // Order is defined by UiUtils.compareLongs on timestamps extracted from the file
            // names.
            Arrays.sort(listedFiles, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    long firstTimestamp = UiUtils.extractTimestamp(file1.getName());
                    long secondTimestamp = UiUtils.extractTimestamp(file2.getName());
                    return UiUtils.compareLongs(firstTimestamp,secondTimestamp);
                }

            });
            imageFiles.addAll(Arrays.asList(listedFiles));
        }

        pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), imageFiles);
        binding.viewPager.setPageTransformer(true, new ParallaxPageTransformer(ViewIds.sliderImage));

        // The adapter must be set before setCurrentItem, so that the index refers to an existing
        // page.
        binding.viewPager.setAdapter(pagerAdapter);
        int indexOfImageFile = -1;
        // If no file name matches, the pager stays on the first page.
        for(int loopIndex =  0;loopIndex < imageFiles.size();loopIndex++){
            if(imageFiles.get(loopIndex).getName().equals(imageFileName)){
                indexOfImageFile = loopIndex;
                binding.viewPager.setCurrentItem(indexOfImageFile);
            }
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Position is zero-based. For example, the third of seven pages gives 3 of 7.
                PhotoSliderActivity.this.setTitle(String.format("%s of %s", position + 1, pagerAdapter.getCount()));
            }

            @Override
            public void onPageSelected(int index) {

            }

            @Override
            public void onPageScrollStateChanged(int index) { }

        });

        visibilityController = new SystemUiController(this, 3, 2);
        pagerOnClick(null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final View decorView = getWindow().getDecorView();
        // Logs the decor view height on every system UI visibility change; nothing else reacts
        // here.
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        final int height = decorView.getHeight();
                        Timber.i("Current height: " + height);
                    }
                });

    }


    /**
     * The view argument is unused, so onCreate can call this with null. The flag flips even when
     * visibilityController is null.
     */
    public void pagerOnClick(View view) {
        if (visibilityController != null) {
            if (controlsVisible) {
                visibilityController.hide();
                setExpanded(false,true);
                toggleFullscreen(true);
            } else {
                visibilityController.show();
                setExpanded(true,true);
                toggleFullscreen(false);

            }
        }
        controlsVisible = !controlsVisible;
    }

    /**
     * The state-saving adapter destroys off-screen fragments and keeps their saved state, so only
     * nearby pages stay in memory.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        List<File> files = new ArrayList<>(0);

        public PhotoPagerAdapter(FragmentManager fm, List<File> files) {
            super(fm);
            // Keeps the list reference it receives; in this activity that is the same list as
            // imageFiles.
            this.files = files;
        }

        @Override
        public int getCount() {
            // Treats a null list as zero pages.
            return files != null ? files.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return PhotoSliderFragment.newInstance(files.get(position).getPath());
        }
    }

    @Override
    protected void toolbarOnClick() {
        // no-op for photo slider activity
    }

}
