package sdk.main.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the dynamic config as one JSON object serialized into SharedPref. Every read and write
 * reloads and reparses the stored string, and no copy is held between calls.
 */
class ModuleDynamicConfig extends ModuleBase{
    ModuleLog L;

    public class DynamicConfig {
        /**
         * Gets all stored dynamic config values
         *
         * @return map containing all dynamic config values
         */
        public Map<String, Object> getAllValues() {
            // Locks on the core instance, so this read is serialized with any other code that
            // locks _int.
            synchronized (_int) {
                L.i("[DynamicConfig] Calling 'getAllValues'");
                return getAllDynamicConfigValuesInternal();
            }
        }
    }

    DynamicConfig dynamicConfigInterface = null;

    ModuleDynamicConfig(CoreInternal intrackcore, Config config) {
        super(intrackcore);
        L = intrackcore.L;
        intrackcore.L.v("[ModuleDynamicConfig] Initialising");

        dynamicConfigInterface = new DynamicConfig();
    }

    /**
     * Updates local dynamic config values and saves them
     *
     * @param newDCV the new dynamic config values that will need to be stored
     * @param merge merge the new values into the old ones; if false, the old values are cleared first
     */
    void updateDynamicConfigValues(JSONObject newDCV, Boolean merge){
        // merge is a Boolean that gets unboxed below, so passing null throws NullPointerException.
        L.d("[ModuleDynamicConfig] Updating dynamic config values");

        DynamicConfigValueStore dcv = loadConfig();

        // Replace mode drops every key absent from newDCV. With merge false and newDCV null, the
        // saved store ends up empty.
        if(!merge) {
            dcv.values = new JSONObject();
        }
        // Example: stored {"a":1,"b":2} merged with {"b":3} gives {"a":1,"b":3}.
        dcv.mergeValues(newDCV);

        CoreInternal.sharedInstance().L.d("[ModuleDynamicConfig] Finished dynamic config processing, starting saving");
        saveConfig(dcv);
        CoreInternal.sharedInstance().L.d("[ModuleDynamicConfig] Finished dynamic config saving");
    }

    Object getValue(String key)
    {
        DynamicConfigValueStore dcv = loadConfig();
        // Returns null when the key is missing.
        return dcv.getValue(key);
    }

    /**
     * Saves the dynamic config values to storage
     *
     * @param dcv dynamic config value store
     */
    void saveConfig(DynamicConfigValueStore dcv){
        _int.connectionQueue_.getSharedPref().setDynamicConfigValues(dcv.dataToString());
    }

    /**
     * Loads dynamic config values from storage
     *
     * @return dynamic config value store
     */
    DynamicConfigValueStore loadConfig(){
        SharedPref cs = _int.connectionQueue_.getSharedPref();
        String dcvString = cs.getDynamicConfigValues();

        DynamicConfigValueStore dcv = DynamicConfigValueStore.dataFromString(dcvString);
        return dcv;
    }

    /**
     * Empty the dynamic config value store
     */
    void clearValueStore(){
        // An empty string is read back by dataFromString as an empty store.
        _int.connectionQueue_.getSharedPref().setDynamicConfigValues("");
    }

    /**
     * Internal
     */
    Map<String, Object> getAllDynamicConfigValuesInternal(){
        DynamicConfigValueStore dcv = loadConfig();
        return dcv.getAllValues();
    }

    /**
     * The class encapsulating storing and modifying the dynamic config values
     */
    static class DynamicConfigValueStore{
        public JSONObject values = new JSONObject();

        private DynamicConfigValueStore(JSONObject DCV){
            values = DCV;
        }

        /**
         * Create a new dynamic config value store instance from a string
         * If the string can't be decoded, the json object will be empty
         *
         * @param dcvString - dynamic config values that will be copied
         */
        public static DynamicConfigValueStore dataFromString(String dcvString)
        {
            JSONObject tempDCV;

            // Missing or unparsable stored data yields an empty store rather than an error. The
            // next save then overwrites the unparsable string.
            if(dcvString == null || dcvString.isEmpty()){
                return new DynamicConfigValueStore(new JSONObject());
            }

            try {
                tempDCV = new JSONObject(dcvString);
            } catch (JSONException e) {
                CoreInternal.sharedInstance().L.e("[DynamicConfigValueStore] Couldn't decode DynamicConfigValueStore successfully: " + e.toString());
                tempDCV = new JSONObject();
            }

            return new DynamicConfigValueStore(tempDCV);
        }

        /**
         * Adds new values, overwriting existing ones with the same key
         *
         * @param newValues - the new values to be added to the existing one
         */
        public void mergeValues(JSONObject newValues){
            if(newValues == null){
                return;
            }

            Iterator<String> iter = newValues.keys();

            while (iter.hasNext()) {
                String key = iter.next();
                // A failing key is logged and skipped, and the remaining keys still merge.
                try {
                    Object value = newValues.get(key);
                    values.put(key, value);
                } catch (Exception e) {
                    CoreInternal.sharedInstance().L.e("[DynamicConfigValueStore] Failed merging new dynamic config values");
                }
            }
        }

        public Object getValue(String key)
        {
            return values.opt(key);
        }

        /**
        * Returns all key/value pairs in a map with string keys and object value types.
        *
        * @return All values stored in the dynamic config
        */
        public Map<String, Object> getAllValues(){
            Map<String, Object> ret = new HashMap<>();

            Iterator<String> keys = values.keys();

            while(keys.hasNext()){
                String currentKey = keys.next();
                try {
                    // Values keep their org.json types: nested objects stay JSONObject or
                    // JSONArray, and JSON null stays JSONObject.NULL. The map is built fresh on
                    // each call, so changes to it are never saved.
                    ret.put(currentKey, values.get(currentKey));
                } catch (Exception ex) {
                    CoreInternal.sharedInstance().L.e("[DynamicConfigValueStore] Got JSON exception while calling 'getAllValues': " + ex.toString());
                }
            }

            return ret;
        }

        public String dataToString(){
            return values.toString();
        }
    }

    @Override
    public void initFinished(Config config) {
        L.d("[Init] Automatically updating dynamic config values");

        // Uses the application context, which outlives any single Activity.
        MqttController.INSTANCE.init(config.context.getApplicationContext());
    }

    @Override
    public void halt() {
        // After halt, dynamicConfigInterface is null for anyone reading the field.
        dynamicConfigInterface = null;
    }
}
