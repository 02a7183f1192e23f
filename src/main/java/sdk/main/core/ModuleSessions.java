/*
 * Keeps the start time of the current session and turns session and user changes into requests on
 * the core's connection queue and events. beginSession must come first: endSession does nothing
 * while no start is stored, and it clears the start, so a second end is ignored.
 */
package sdk.main.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Sessions and the signed-in user: a session starts with the first started activity and ends when
 * the last one stops; login and logout change the user the requests are sent for.
 */
public class ModuleSessions extends ModuleBase {
    private long sessionStartMs = 0;

    ModuleSessions(CoreInternal cly) {
        super(cly);
    }

    void beginSession() {
        sessionStartMs = UtilsTime.currentTimestampMs();
        _int.connectionQueue_.beginSession();
    }

    void endSession() {
        if (sessionStartMs == 0) return;
        // Whole seconds by integer division, e.g. 61999 ms gives 61.
        long durationSeconds = (UtilsTime.currentTimestampMs() - sessionStartMs) / 1000;
        sessionStartMs = 0;
        // Pending events are flushed before the end request is queued.
        _int.sendEventsForced();
        _int.connectionQueue_.endSession(durationSeconds);
    }

    public void recordLogin(UserDetails userDetails) {
        if (userDetails == null || userDetails.getUserId() == null || userDetails.getUserId().isEmpty()) {
            _int.L.w("[ModuleSessions] recordLogin without a user id, only the profile is sent");
        } else {
            _int.changeUserId(userDetails.getUserId());
        }
        Map<String, Object> segmentation = new HashMap<>();
        _int.events().recordSystemEvent("login", segmentation);
        if (userDetails != null) {
            _int.connectionQueue_.sendUserData(userDetails.toJSON());
        }
        _int.sendEventsForced();
    }

    public void recordLogout() {
        _int.events().recordSystemEvent("logout", new HashMap<>());
        _int.sendEventsForced();
        // The logout event is recorded and flushed while the old user id is still set.
        _int.changeUserId(null);
    }

    public void updateProfile(UserDetails userDetails) {
        if (userDetails == null) return;
        _int.connectionQueue_.sendUserData(userDetails.toJSON());
    }
}
