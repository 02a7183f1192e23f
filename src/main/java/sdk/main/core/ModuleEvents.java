/*
 * Events from the host and from the SDK itself go through one path: checked, stored as JSON text
 * in the shared preferences, passed to listeners with an internal flag, then sent through
 * CoreInternal.sendEventsForced once the stored count reaches eventQueueSizeThreshold. System
 * events recorded by push handling, custom channels and cached push events take this same path.
 */
package sdk.main.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Records events: each is queued with its time and segmentation, listeners are told of it, and
 * the queue is sent once it reaches the configured size.
 */
public class ModuleEvents extends ModuleBase {
    public interface InTrackEventListener {
        void onEventRaised(String key, Map<String, Object> segmentation, UserDetails userDetails, UtilsTime.Instant ts, boolean processed, boolean internal);
    }

    private final List<InTrackEventListener> listeners = new ArrayList<>();

    ModuleEvents(CoreInternal cly) {
        super(cly);
    }

    void addListener(InTrackEventListener listener) {
        listeners.add(listener);
    }

    public void recordEvent(String key, Map<String, Object> segmentation) {
        recordEventInternal(key, segmentation, false);
    }

    public void recordSystemEvent(String key, Map<String, Object> segmentation) {
        recordEventInternal(key, segmentation, true);
    }

    private void recordEventInternal(String key, Map<String, Object> segmentation, boolean internal) {
        if (!_int.isInitialized()) {
            throw new IllegalStateException("init must be called before recordEvent");
        }
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Valid event key is required");
        }
        // A null segmentation becomes an empty map, so both the stored JSON and the listeners get
        // a map.
        Map<String, Object> seg = segmentation == null ? new HashMap<>() : segmentation;
        // One instant supplies the timestamp, hour and weekday, so the three always agree, and the
        // listeners get the same instant.
        UtilsTime.Instant instant = UtilsTime.Instant.get(UtilsTime.currentTimestampMs());
        try {
            JSONObject event = new JSONObject();
            event.put("key", key);
            event.put("count", 1);
            event.put("segmentation", new JSONObject(seg));
            event.put("timestamp", instant.timestampMs);
            event.put("hour", instant.hour);
            event.put("dow", instant.dow);
            // Any failure up to and including storing skips the listeners and the size check.
            _int.connectionQueue_.getSharedPref().addEvent(event.toString());
        } catch (Exception e) {
            _int.L.e("[ModuleEvents] couldn't queue event " + key, e);
            return;
        }
        _int.L.d("[ModuleEvents] recorded event " + key);
        for (InTrackEventListener listener : listeners) {
            listener.onEventRaised(key, seg, null, instant, false, internal);
        }
        // Example: with the default threshold of 10, the tenth stored event sends all ten as one
        // request.
        if (_int.connectionQueue_.getSharedPref().eventsCount() >= _int.config_.eventQueueSizeThreshold) {
            _int.sendEventsForced();
        }
    }
}
