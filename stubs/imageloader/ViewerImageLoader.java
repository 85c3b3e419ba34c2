package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.king.image.imageviewer.loader.ImageLoader;

/**
 * Stand-in for the jenly ImageViewer library's Glide loader, under the name the app uses: loads a
 * picture into the viewer with Glide.
 */
public class ViewerImageLoader implements ImageLoader {
    /** The int the app passes selects nothing here. */
    public ViewerImageLoader(int kind) {
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Object data) {
        Glide.with(context).load(data).into(imageView);
    }
}
