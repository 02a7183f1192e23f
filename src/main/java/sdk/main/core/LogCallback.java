/*
 * Single-method callback that receives a tag and a message string.
 */
package sdk.main.core;

public interface LogCallback {
    void LogHappened(String tag, String message);
}
