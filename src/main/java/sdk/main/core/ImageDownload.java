/*
 * Downloads an image URL and decodes it into a Bitmap when the task runs. As a FutureTask it runs
 * on whatever thread the caller picks, and get returns the bitmap or rethrows a network failure.
 */
package sdk.main.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A push message's image, downloaded on its own thread.
 */
class ImageDownload extends FutureTask<Bitmap> {
    ImageDownload(final String url) {
        super(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream()) {
                    // decodeStream returns null when the bytes are not an image it can decode.
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            }
        });
    }
}
