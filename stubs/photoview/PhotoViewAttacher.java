// Stand-in for the PhotoView library's attacher (served by no registry under this package): only the tap
// listener that a PhotoView reports to.
package photoview;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        /** A tap on the photo, at x and y in the view's pixels. */
        void onViewTap(View view, float x, float y);

        /** The user asked to close the photo. */
        void onCloseRequested();
    }
}
