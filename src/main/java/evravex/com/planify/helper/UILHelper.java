/*
 * Wraps the Universal Image Loader singleton with ready-made display option sets, builders for
 * fresh options, thin display and load pass-throughs, and lazy initialisation. get and checkInit
 * initialise the loader only when it is not yet inited. Once a configuration is set, later calls
 * keep it.
 */
package evravex.com.planify.helper;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class UILHelper {
    /**
     * This displayer is shared by every builder that getFadeBuilder returns. It fades images in
     * over 300 ms when they come from the network or disk, but not when they come from the memory
     * cache.
     */
    private static final FadeInBitmapDisplayer fadeDisplayer = new FadeInBitmapDisplayer(300, true, true, false);
    /**
     * Caches in memory and on disk and ignores EXIF orientation. It applies the same 300 ms fade
     * through its own displayer instance and waits 50 ms after the request before loading.
     */
    public static final DisplayImageOptions BASE_OPTIONS_WITH_FADE = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(false)
            .displayer(new FadeInBitmapDisplayer(300, true, true, false))
            .delayBeforeLoading(50).build();
    /**
     * Same as the fade set, but with a 25 ms fade and no delay before loading.
     */
    public static final DisplayImageOptions BASE_OPTIONS_WITH_FADE_INSTANT = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(false)
            .displayer(new FadeInBitmapDisplayer(25, true, true, false))
            .delayBeforeLoading(0).build();
    /**
     * Caching only, using the library's default displayer.
     */
    public static final DisplayImageOptions BASE_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public static ImageLoader get(Context context)
    {
        //make sure the loader is initialised
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(getDefaultConfiguration(context));
        }
        return ImageLoader.getInstance();
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options)
    {
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }

    public static void displayImage(ImageLoader loader, String uri, ImageView imageView, DisplayImageOptions options)
    {
        loader.displayImage(uri, imageView, options);
    }

    public static void loadImage(ImageLoader loader, final String uri, DisplayImageOptions options, ImageLoadingListener listener)
    {
        loader.loadImage(uri, options, listener);
    }

    private static DisplayImageOptions.Builder getDefaultBuilder() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true);
    }

    /**
     * Returns a new builder on each call, so callers can add options before build without changing
     * the constant option sets.
     */
    public static DisplayImageOptions.Builder getFadeBuilder() {
        return getDefaultBuilder()
                .displayer(fadeDisplayer);
    }


    private static ImageLoaderConfiguration getDefaultConfiguration(Context context)
    {
       return new ImageLoaderConfiguration.Builder(context).build();
    }

    public static ImageLoader checkInit(Context context)
    {
        return checkInit(ImageLoader.getInstance(), context, null);
    }

    public static ImageLoader checkInit(Context context, InitConfigurationsInterface initConfigurations)
    {
        return checkInit(ImageLoader.getInstance(), context, initConfigurations);
    }

    /**
     * A null loader comes back as null. A supplied configuration replaces the default only when
     * the loader is not yet inited.
     */
    public static ImageLoader checkInit(ImageLoader imageLoader, Context context, InitConfigurationsInterface initConfigurations)
    {
        if (imageLoader != null && !imageLoader.isInited()) {
            if (initConfigurations != null) {
                imageLoader.init(initConfigurations.getConfigurations());
            } else {
                imageLoader.init(getDefaultConfiguration(context));
            }
        }
        return imageLoader;
    }

    public interface InitConfigurationsInterface {
        public ImageLoaderConfiguration getConfigurations();
    }
}
