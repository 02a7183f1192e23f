// Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner, not served by any registry here):
// only the members this app calls; it opens no camera and decodes nothing.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE
}
