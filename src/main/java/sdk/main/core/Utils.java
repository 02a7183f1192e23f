package sdk.main.core;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import sdk.main.core.pushmessaging.PushMessage;

public class Utils {
    /**
     * A silent push from the SDK's server carries a message id or tracking id and nothing to
     * show: neither a title nor a body.
     */
    public static boolean isSilentPushFromInTrack(Map<String, String> data) {
        if (data == null) return false;
        boolean fromInTrack = data.containsKey("id") || data.containsKey("trackingId");
        return fromInTrack && data.get("title") == null && data.get("message") == null;
    }

    /** True when the payload's "debug" value is "true". */
    public static boolean isMessageDebugActive(Map<String, String> data) {
        return data != null && "true".equalsIgnoreCase(data.get("debug"));
    }

    /** The cached push ids with their shown flags, as "id:true,id2:false". */
    public static String adaptCacheMessage4Log(Map<String, PushAmpCacheMessage> messages) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, PushAmpCacheMessage> entry : messages.entrySet()) {
            if (builder.length() > 0) builder.append(',');
            builder.append(entry.getKey()).append(':').append(entry.getValue().getShowed());
        }
        return builder.toString();
    }

    static ImageDownload startImageDownloadInBackground(String url) {
        ImageDownload download = new ImageDownload(url);
        new Thread(download).start();
        return download;
    }

    /** Waits up to 15 seconds for the image and shows it as the notification's big picture. */
    static void waitForAndApplyImageDownload(NotificationCompat.Builder builder, PushMessage message, ImageDownload download) throws Exception {
        Bitmap bitmap = download.get(15, TimeUnit.SECONDS);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setBigContentTitle(message.getTitle())
                    .setSummaryText(message.getMessage()));
        }
    }
}
