package imagepicker;

import com.evrodex.businessapp.R;

/**
 * View ids that the photo picker bindings look up.
 */
public final class ViewIds {
  private ViewIds() {
  }

  public static final int adjustmentImageView = R.id.adjustmentImageView;
  public static final int adjustmentSecondImageView = R.id.adjustmentSecondImageView;
  public static final int adjustmentTextView = R.id.adjustmentTextView;
  public static final int cropImageView = R.id.cropImageView;
  public static final int cropSecondImageView = R.id.cropSecondImageView;
  public static final int cropView = R.id.cropView;
  public static final int editImageView = R.id.editImageView;
  public static final int editLayout = R.id.editLayout;
  public static final int editSecondImageView = R.id.editSecondImageView;
  public static final int editSecondLayout = R.id.editSecondLayout;
  public static final int editSecondTextView = R.id.editSecondTextView;
  public static final int editSeekBar = R.id.editSeekBar;
  public static final int editTextView = R.id.editTextView;
  public static final int folderButton = R.id.folderButton;
  public static final int folderGridSecondTextView = R.id.folderGridSecondTextView;
  public static final int folderGridTextView = R.id.folderGridTextView;
  public static final int folderGridView = R.id.folderGridView;
  public static final int folderTabLayout = R.id.folderTabLayout;
  public static final int folderViewPager = R.id.folderViewPager;
  public static final int galleryProgressBar = R.id.galleryProgressBar;
  public static final int galleryRecyclerView = R.id.galleryRecyclerView;
  public static final int gridTextView = R.id.gridTextView;
  public static final int imageGridLayout = R.id.imageGridLayout;
  public static final int imageGridRecyclerView = R.id.imageGridRecyclerView;
  public static final int imageGridSecondLayout = R.id.imageGridSecondLayout;
  public static final int imageGridTextView = R.id.imageGridTextView;
  public static final int itemCheckBox = R.id.itemCheckBox;
  public static final int itemFrameLayout = R.id.itemFrameLayout;
  public static final int itemImageView = R.id.itemImageView;
  public static final int itemView = R.id.itemView;
  public static final int previewLinearLayout = R.id.previewLinearLayout;
  public static final int previewRecyclerView = R.id.previewRecyclerView;
  public static final int previewView = R.id.previewView;
  public static final int previewViewPager = R.id.previewViewPager;
  public static final int sheetImageView = R.id.sheetImageView;
  public static final int sheetRecyclerView = R.id.sheetRecyclerView;
  public static final int sheetSecondImageView = R.id.sheetSecondImageView;
  public static final int sheetTextView = R.id.sheetTextView;
  public static final int topBar = R.id.topBar;
}
