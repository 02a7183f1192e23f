package sdk.main.core;

import java.util.UUID;

/**
 * The id this install is counted under: made once and kept in the SDK's preferences.
 */
public class DeviceId {
    static final String PREF_DEVICE_ID = "ir.[Intrack].android.api.DeviceId.id";
    private String id;

    DeviceId(SharedPref sharedPref) {
        id = sharedPref.getPreference(PREF_DEVICE_ID);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sharedPref.setPreference(PREF_DEVICE_ID, id);
        }
    }

    public String getId() {
        return id;
    }

    /** True while no id is held; requests then wait for one. */
    public boolean temporaryIdModeEnabled() {
        return id == null;
    }
}
